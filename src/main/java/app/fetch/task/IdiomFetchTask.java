/*
 * Fetches one idiom's entry on a background thread and returns it on the UI thread. Jsoup makes a
 * GET request, which adds a wd parameter with the idiom, and parses the page. CSS selectors then
 * pull each section's text into a BasicDataBean and a DetailDataBean. The result is passed to the
 * callback through the activity.
 */
package app.fetch.task;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldeno.tgpc.z25.bean.idiom.BasicDataBean;
import com.raldeno.tgpc.z25.bean.idiom.DetailDataBean;
import com.raldeno.tgpc.z25.util.http.AppConstant;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Runs off the UI thread: loads the idiom's page, then calls back on the UI thread with its basic
 * and detailed data; both are null if the request failed.
 */
public final class IdiomFetchTask implements Runnable {

    public final String idiom;

    public final BFYBaseActivity activity;

    public final IdiomDataCallback callback;

    public IdiomFetchTask(String idiom, BFYBaseActivity activity, IdiomDataCallback callback) {
        this.idiom = idiom;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        BasicDataBean basic = null;
        DetailDataBean detail = null;
        try {
            // maxBodySize(0) lifts Jsoup's body size cap so long pages are read whole, and
            // timeout(5000) gives up after five seconds, which ends in the IOException branch.
            Document doc = Jsoup.connect(AppConstant.Service_DOMAIN + "s?wd=idiom&ptype=zici#basicmean")
                    .data("wd", idiom)
                    .maxBodySize(0)
                    .timeout(5000)
                    .get();
            // A selector that matches nothing gives an empty Elements, so its field becomes an
            // empty string or an empty list rather than null; eachText gives one string for each
            // matched link.
            basic = new BasicDataBean(doc.select("h2 strong").text(),
                    doc.select("h2 b").text(),
                    doc.select("h2 a").attr("url"),
                    doc.select("div#basicmean-wrapper dd").text(),
                    doc.select("div#source-wrapper p").text(),
                    doc.select("div#story-wrapper div.tab-content").text(),
                    // The "～" placeholder in the examples stands for the idiom.
                    doc.select("div#liju-wrapper p").text().replace("～", idiom),
                    new ArrayList<>(doc.select("div#synonym a").eachText()),
                    new ArrayList<>(doc.select("div#antonym a").eachText()));
            detail = new DetailDataBean(doc.select("div#detailmean-wrapper dd").text(),
                    doc.select("div#usage-wrapper p").text());
        } catch (IOException e) {
            // Only IOException is caught here, and it leaves both beans null, so the callback is
            // still made.
            e.printStackTrace();
        }
        // These copies exist because a lambda may only capture effectively final locals, and basic
        // and detail are assigned inside the try.
        BasicDataBean finalBasic = basic;
        DetailDataBean finalDetail = detail;
        // The callback runs on the UI thread even though run() itself does not.
        activity.runOnUiThread(() -> callback.onDataLoaded(finalBasic, finalDetail));
    }
}
