/*
 * Fetches example sentences for word on a background thread. The query is built by
 * RealmHelper.withSuffix with a fixed suffix and sent as wd to AppConstant.Service_DOMAIN. The
 * text of each matching p.content is collected in page order and passed to
 * callback.onSentencesLoaded on the UI thread.
 */
package app.fetch;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldeno.tgpc.z25.util.http.AppConstant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import app.util.RealmHelper;

public final class SentenceFetcher implements Runnable {

    public final String word;

    public final BFYBaseActivity activity;

    public final SentenceCallback callback;

    public SentenceFetcher(String word, BFYBaseActivity activity, SentenceCallback callback) {
        this.word = word;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        String word_new = RealmHelper.withSuffix(word, "造句"); //查询包含__的句子
        List<String> data = new ArrayList<>();
        try {
            Document doc = Jsoup.connect(AppConstant.Service_DOMAIN + "s?wd=string&from=poem")
                    .data("wd", word_new)
                    .maxBodySize(0)
                    .timeout(5000)
                    .get();
            if (doc != null) {
                ArrayList<Element> elements = doc.select("div.poem-item-list-body.zici-item-list-body").select("div.zici-item.zaoju-item").select("p.content");
                for (Element element : elements) {
                    data.add(element.text());
                }
            } else {
                data = null;
            }
        } catch (IOException e) {
            // After an IOException, data is still the empty list, so the callback gets an empty
            // list rather than null.
            e.printStackTrace();
        }
        List<String> finalData = data;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onSentencesLoaded(finalData);
            }
        });
    }
}
