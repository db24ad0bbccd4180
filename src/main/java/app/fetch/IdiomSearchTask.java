/*
 * Looks up idioms for the given text on a background thread and shows the resulting titles on the
 * UI thread. After the text is normalised, its length picks one of two requests to
 * AppConstant.Service_DOMAIN. One is a direct entry lookup whose only used output is the entry
 * title; the other is a search that keeps results of exactly four characters. A non-empty list is
 * shown in a two-column staggered grid on the view holder reached through callback.
 */
package app.fetch;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldeno.tgpc.z25.bean.BasicIdiomDataBean;
import com.raldeno.tgpc.z25.util.http.AppConstant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import app.ui.adapter.DetailWordAdapter;
import app.word.adapter.IdiomLoadCallback;
import app.word.adapter.WordDetailAdapter;
import app.util.RealmHelper;

public final class IdiomSearchTask implements Runnable {

    public final String text;
    public final BFYBaseActivity activity;
    public final IdiomCallback callback;

    public IdiomSearchTask(String text, BFYBaseActivity activity, IdiomCallback callback) {
        this.text = text;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Removes full-width and ASCII commas and periods and all ASCII spaces, e.g. "a, b."
        // becomes "ab".
        String str = text
                .replace("，", "")
                .replace(",", "")
                .replace(".", "")
                .replace("。", "")
                .replace(" ", "");
        // A four-character input is cut to its first three characters, so it is searched at length
        // 3 and never reaches the direct lookup.
        if (str.length() == 4) {
            str = str.substring(0, 3);
        }
        List<String> list = null;
        // Only the stripped lengths 8, 10 and 16 take the direct lookup; every other length goes
        // to the search branch.
        if (str.length() == 8 || str.length() == 10 || str.length() == 16) {
            BasicIdiomDataBean basic = null;
            try {
                Document doc = Jsoup.connect(AppConstant.Service_DOMAIN + "s?wd=idiom&ptype=zici#basicmean")
                        .data("wd", str)
                        .maxBodySize(0)
                        .timeout(5000)
                        .get();
                String idiom = doc.select("h2").select("strong").text();
                String jianpin = doc.select("h2").select("b").text();
                String url = doc.select("h2").select("a").attr("url");
                String meaning = doc.select("dd p").text();
                String source = doc.select("div#source-wrapper p").text();
                String story = doc.select("div#story-wrapper").select("div.tab-content").text().replace("\\", "");
                // Each "～" placeholder in the example text is replaced by the stripped query.
                String example = doc.select("div#liju-wrapper p").text().replace("～", str);
                ArrayList<String> tongyi = new ArrayList<>();
                ArrayList<String> fanyi = new ArrayList<>();
                ArrayList<Element> synonymElements = doc.select("div#synonym").select("a");
                ArrayList<Element> antonymElements = doc.select("div#antonym").select("a");
                for (Element element : synonymElements) {
                    tongyi.add(element.text());
                }
                for (Element element : antonymElements) {
                    fanyi.add(element.text());
                }
                basic = new BasicIdiomDataBean(idiom, jianpin, url, meaning, source, story, example, tongyi, fanyi);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The list holds at most the entry title, and stays empty if the request threw.
            list = new ArrayList<>();
            if (basic != null) {
                list.add(basic.getTitle());
            }
        } else {
            String query = RealmHelper.withSuffix(str, "的成语"); //查询包含__的成语
            List<String> name = new ArrayList<>();
            try {
                Document doc = Jsoup.connect(AppConstant.Service_DOMAIN + "s?&wd=string")
                        .data("wd", query)
                        .data("pn", "1")
                        .maxBodySize(0)
                        .timeout(5000)
                        .get();
                if (doc != null) {
                    ArrayList<Element> elements = doc.select("div#data-container").select("div.poem-list-item").select("[data-click]");
                    for (Element element : elements) {
                        // Only results whose text is exactly four characters long are kept.
                        if (element.text().length() == 4) {
                            name.add(element.text());
                        }
                    }
                    list = name;
                }
            } catch (IOException e) {
                e.printStackTrace();
                // The failure happens inside get(), so name is still empty here.
                list = name;
            }
        }
        List<String> finalList = list;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IdiomLoadCallback loadCallback = (IdiomLoadCallback) callback;
                // An empty list leaves the RecyclerView untouched, so a failed or empty search
                // shows nothing new.
                if (finalList.size() > 0) {
                    loadCallback.viewHolder.recyclerView.setHasFixedSize(true);
                    // Two spans.
                    loadCallback.viewHolder.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    WordDetailAdapter.ViewHolder holder = loadCallback.viewHolder;
                    // The new adapter's context is taken from the holder's existing adapter and
                    // cast to BFYBaseActivity.
                    holder.recyclerView.setAdapter(new DetailWordAdapter((BFYBaseActivity) holder.adapter.context, finalList));
                }
            }
        });
    }
}
