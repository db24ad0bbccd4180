/*
 * Loads a word entry with two blocking jsoup GET requests to AppConstant.Service_DOMAIN, each
 * sending word as the wd parameter with a 5000 ms timeout and no body size limit. The first page
 * is scraped into a BasicWordDataBean and the second into a DetailWordDataBean. Each request has
 * its own try block, so a failed first request does not stop the second. Both beans are posted to
 * the UI thread for callback.onWordsLoaded, and either one is null when its request threw
 * IOException.
 */
package app.fetch;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldeno.tgpc.z25.bean.BasicWordDataBean;
import com.raldeno.tgpc.z25.bean.DetailWordDataBean;
import com.raldeno.tgpc.z25.util.http.AppConstant;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class BasicWordFetcher implements Runnable {

    public final String word;

    public final BFYBaseActivity activity;

    public final WordCallback callback;

    public BasicWordFetcher(String word, BFYBaseActivity activity, WordCallback callback) {
        this.word = word;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Stays null if the request or parse below throws IOException, and the callback then
        // receives null.
        BasicWordDataBean basic = null;

        try {
            Document doc = Jsoup.connect(AppConstant.Service_DOMAIN + "s?wd=idiom&ptype=zici#basicmean")
                    .data("wd", word)
                    .maxBodySize(0)
                    .timeout(5000)
                    .get();

            String kw = doc.select("input#kw").attr("value");
            ArrayList<Element> pyElements = doc.select("div#pinyin").select("b");
            ArrayList<String> piny = new ArrayList<>();
            for (Element element : pyElements) {
                // Strips the brackets around each reading, e.g. "[ ma ]" and "[ma]" both give
                // "ma".
                String py = element.text().replace("[ ", "").replace(" ]", "").replace("[", "").replace("]", "");
                piny.add(py);
            }
            String bushou = doc.select("li#radical").select("span").text();
            String bihua = doc.select("li#stroke_count").select("span").text();
            String wubi = doc.select("li#wubi").select("span").text();
            ArrayList<Element> urlElements = doc.select("div#pinyin").select("a");
            ArrayList<String> urls = new ArrayList<>();
            for (Element element : urlElements) {
                urls.add(element.attr("url"));
            }

            ArrayList<Element> pys = doc.select("div#basicmean-wrapper").select("dt.pinyin");
            ArrayList<Element> pys_descriptions = doc.select("div#basicmean-wrapper").select("dd");
            String means = "";
            // If pinyin b elements exist, each dt.pinyin is paired with the dd at the same index
            // and written as "reading\ntext\n". Otherwise the wrapper's paragraphs are taken.
            if (pyElements.size() > 0) {
                for (int i = 0; i < pys.size(); i++) {
                    means = means + pys.get(i).text() + "\n" + pys_descriptions.get(i).text() + "\n";
                }
            } else {
                means = doc.select("div#basicmean-wrapper").select("p").text();
            }

            // There are two fallbacks for an empty result: first the wrapper's paragraphs, then
            // the baike wrapper's paragraphs with a fixed label removed. means can still end up
            // empty.
            if (means.length() < 1) {
                means = doc.select("div#basicmean-wrapper").select("p").text();
            }
            if (means.length() < 1) {
                means = doc.select("div#baike-wrapper").select("p").text().replace("查看百科", "");
            }

            ArrayList<Element> zuciElements = doc.select("div#zuci-wrapper").select("a");
            ArrayList<String> zuci = new ArrayList<>();
            // With two or more anchors, every anchor but the last is kept, so a, b, c gives [a,
            // b]. A single anchor is kept, and none gives an empty list.
            if (zuciElements.size() > 1) {
                for (int i = 0; i < zuciElements.size() - 1; i++) {
                    zuci.add(zuciElements.get(i).text());
                }
            } else if (zuciElements.size() == 1) {
                zuci.add(zuciElements.get(0).text());
            }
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
            ArrayList<String> miyu = new ArrayList<>();
            for (Element element : doc.select("div#miyu-wrapper").select("p")) {
                miyu.add(element.text());
            }
            basic = new BasicWordDataBean(kw, piny, bushou, bihua, wubi, urls, means, zuci, tongyi, fanyi, miyu);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Built independently of basic, and stays null if this second request throws IOException.
        DetailWordDataBean detail = null;
        try {
            Document doc = Jsoup.connect(AppConstant.Service_DOMAIN + "s?wd=string&ptype=zici#detailmean")
                    .data("wd", word)
                    .maxBodySize(0)
                    .timeout(5000)
                    .get();

            ArrayList<Element> key = doc.select("div#detailmean-wrapper").select("dl").select("dt").select("a");
            ArrayList<Element> mean = doc.select("div#detailmean-wrapper").select("dd").select("ol");
            String detailData = "";
            // Each dt anchor at index i is joined with the ol at the same index, so mean must hold
            // at least as many elements as key.
            if (key != null && key.size() > 0) {
                for (int i = 0; i < key.size(); i++) {
                    // Deletes the list and paragraph tags and turns each closing p into a newline,
                    // so "<ol><li><p>x</p></li></ol>" gives "x\n", then "x\n\n" after the added
                    // newline. The single replace pass turns three newlines into two.
                    String val = mean.get(i).toString()
                            .replace("<li>", "")
                            .replace("<p> ", "")
                            .replace("<p>", "")
                            .replace("</p>", "\n")
                            .replace("</li>", "")
                            .replace("<ol>", "")
                            .replace("</ol>", "")
                            .replace("\n\n", "\n") + "\n";
                    detailData = detailData + key.get(i).text() + val;
                }
            } else if (mean != null && mean.size() > 0) {
                for (int i = 0; i < mean.size(); i++) {

                }
            }
            // If nothing was built above, every li in the wrapper is added as its own line.
            if (detailData.length() < 1) {
                ArrayList<Element> li = doc.select("div#detailmean-wrapper").select("li");
                if (li != null && li.size() > 0) {
                    for (Element element : li) {
                        detailData = detailData + element.text() + "\n";
                    }
                }

            }
            detail = new DetailWordDataBean(detailData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // These effectively final copies are required because the anonymous Runnable cannot
        // capture basic or detail, which are reassigned above.
        BasicWordDataBean finalBasic = basic;
        DetailWordDataBean finalDetail = detail;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onWordsLoaded(finalBasic, finalDetail);
            }
        });
    }
}
