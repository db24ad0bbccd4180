/*
 * Runs the word and idiom fetchers against a local server's pages and checks the beans they hand
 * back. Before each test the server is started and an activity is built under Robolectric to host
 * the fetchers. Each helper starts a fetcher on its own thread, lets its callback store the two
 * beans in a UiResult, and blocks until they arrive, returning them as {basic, detail}. The tests
 * cover a many-reading character, a two-character word, full and sparse idioms, and unknown
 * entries, which must still yield beans holding empty values.
 */
package app.fetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.raldeno.tgpc.z25.activity.about_we.AttentionActivity;
import com.raldeno.tgpc.z25.bean.BasicWordDataBean;
import com.raldeno.tgpc.z25.bean.DetailWordDataBean;
import com.raldeno.tgpc.z25.bean.idiom.BasicDataBean;
import com.raldeno.tgpc.z25.bean.idiom.DetailDataBean;
import com.raldeno.tgpc.z25.util.http.AppConstant;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.fetch.task.IdiomFetchTask;
import localserver.LocalServer;
import testsupport.UiResult;

/** Each fetcher on a worker thread, as the screens run it, against the local server's data. */
@RunWith(RobolectricTestRunner.class)
public class FetchersTest {

    private AttentionActivity activity;

    @Before
    public void setUp() throws Exception {
        // The server is started first so it is up before any fetcher in the test runs.
        LocalServer.startForApp();
        activity = Robolectric.buildActivity(AttentionActivity.class).setup().get();
    }

    private Object[] word(String word) throws InterruptedException {
        UiResult<Object[]> result = new UiResult<>();
        // The fetcher runs on a plain thread rather than the test thread, as the screens run it;
        // the callback's two arguments become the returned array's two slots.
        new Thread(new BasicWordFetcher(word, activity, (basic, detail) -> result.set(new Object[]{basic, detail}))).start();
        return result.await();
    }

    private Object[] idiom(String idiom) throws InterruptedException {
        UiResult<Object[]> result = new UiResult<>();
        new Thread(new IdiomFetchTask(idiom, activity, (basic, detail) -> result.set(new Object[]{basic, detail}))).start();
        return result.await();
    }

    private static boolean isRecording(String url) {
        return url.startsWith(AppConstant.Service_DOMAIN.replace("/hanyu/", "/audio/")) && url.endsWith(".wav");
    }

    @Test
    public void wordPageGivesEachWordItsOwnData() throws Exception {
        Object[] xing = word("行");
        BasicWordDataBean basic = (BasicWordDataBean) xing[0];
        assertEquals("行", basic.getTitle());
        assertEquals(Arrays.asList("xíng", "háng"), basic.getPinyin());
        assertEquals(Arrays.asList("彳", "6", "TFHH"), Arrays.asList(basic.getBushou(), basic.getBihua(), basic.getWubi()));
        assertEquals(2, basic.getPronunciation().size());
        assertTrue(isRecording(basic.getPronunciation().get(1)));
        // Each reading appears in brackets on its own line, followed by its meanings on the next
        // line, and every line ends in a newline.
        assertEquals("[ xíng ]\n走：步～。～走。 可以：～，就这么办。\n[ háng ]\n行列：双～。排～。 职业：～业。同～。\n",
                basic.getInterpretation());
        // The page ends its compounds with a "more" link, which is left out.
        assertEquals(Arrays.asList("行走", "银行", "行动", "一行"), basic.getWord());
        assertEquals(Collections.singletonList("双人街头，一丁站住（打一字）"), basic.getRiddles());
        String detail = ((DetailWordDataBean) xing[1]).getDetailData();
        // The detail text is passed as the assertion message so a failure shows it; the háng
        // section must come after the xíng meanings.
        assertTrue(detail, detail.startsWith("[ xíng ]") && detail.contains("〈动〉 走，行走。如：步行；行人。")
                && detail.indexOf("[ háng ]") > detail.indexOf("〈形〉 能干。"));

        BasicWordDataBean mashang = (BasicWordDataBean) word("马上")[0];
        assertEquals(Collections.singletonList("mǎ shàng"), mashang.getPinyin());
        // A word with no radical gives an empty string rather than null, and one with no compounds
        // gives an empty list.
        assertEquals("", mashang.getBushou());
        assertEquals("[ mǎ shàng ]\n立即，立刻：我～就来。\n", mashang.getInterpretation());
        assertEquals(Collections.singletonList("立刻"), mashang.getSynonyms());
        assertTrue(mashang.getWord().isEmpty());
    }

    @Test
    public void unknownWordGivesAnEmptyPage() throws Exception {
        Object[] miss = word("冇冇");
        BasicWordDataBean basic = (BasicWordDataBean) miss[0];
        assertNotNull(basic);
        assertTrue(basic.getPinyin().isEmpty() && basic.getPronunciation().isEmpty() && basic.getWord().isEmpty());
        assertEquals("", basic.getInterpretation());
        assertEquals("", ((DetailWordDataBean) miss[1]).getDetailData());
    }

    @Test
    public void idiomPageGivesTheIdiomsData() throws Exception {
        Object[] laoma = idiom("老马识途");
        BasicDataBean basic = (BasicDataBean) laoma[0];
        assertEquals("老马识途", basic.getTitle());
        // Idiom pinyin stays a single string with the page's brackets, unlike a word's pinyin,
        // which is split into a list of readings.
        assertEquals("[ lǎo mǎ shí tú ]", basic.getPinyin());
        assertTrue(isRecording(basic.getPronunciation()));
        assertEquals("老马认识走过的路。比喻有经验的人熟悉情况，能起引导作用。", basic.getInterpretation());
        assertTrue(basic.getSource().startsWith("《韩非子·说林上》"));
        assertTrue(basic.getStory().length() > 200);
        assertEquals("王师傅在厂里干了三十年，真是老马识途，什么毛病都难不倒他。", basic.getExample());
        DetailDataBean detail = (DetailDataBean) laoma[1];
        assertEquals("识：认识。途：道路。老马认得走过的道路，常用来称赞有经验的人。", detail.getExplain());
        assertEquals("作主语、谓语、宾语；含褒义。", detail.getGrammar());

        BasicDataBean yima = (BasicDataBean) idiom("一马当先")[0];
        assertEquals("", yima.getStory());
        assertEquals(Collections.singletonList("勇往直前"), yima.getSynonyms());
        assertEquals(Collections.singletonList("畏缩不前"), yima.getAntonyms());

        // An unknown idiom still produces both beans, left at their "" defaults.
        Object[] miss = idiom("冇冇冇冇");
        assertEquals("", ((BasicDataBean) miss[0]).getTitle());
        assertEquals("", ((DetailDataBean) miss[1]).getExplain());
    }
}
