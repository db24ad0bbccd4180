/*
 * Loads one text page at url on a background thread with a 3000 ms timeout. It extracts a title,
 * cleaned body text and the previous and next page links into a SikuDetailDataBean. On the UI
 * thread the result fills the activity reached through callback, which must be a
 * SikuDetailCallback. If the bean is null, SikuDetailDataActivity.onLoadFailed is called instead.
 */
package app.fetch;

import android.app.Activity;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.siku.SikuDetailCallback;
import com.raldeno.tgpc.z25.activity.siku.SikuDetailDataActivity;
import com.raldeno.tgpc.z25.bean.SikuDetailDataBean;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public final class SikuDetailFetcher implements Runnable {

    public final String url;
    public final Activity activity;
    public final DetailCallback callback;

    public SikuDetailFetcher(String url, Activity activity, DetailCallback callback) {
        this.url = url;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        SikuDetailDataBean detail = null;
        try {
            Document doc = Jsoup.connect(url)
                    .maxBodySize(0)
                    .timeout(3000)
                    .get();
            if (doc != null) {
                //获取标题
                String dataTitle = doc.select("div#ArtContent").select("h1").text();
                //获取文章内容
                String content = doc.select("div#infozj_txt").html()
                        .replace("<br>", "")
                        .replace("\n\n", "\n")
                        .replace("<em>", "")
                        .replace("</em>", "")
                        .replace("□", "")
                        .replace("{\u8279?}，", "")
                        .replace("{\u8279?}", "");
                // Keeps only the segment after the first "-->", e.g. "a-->b-->c" gives "b".
                // The limit -1 keeps an empty last segment: "a-->" (nothing after the marker) gives "".
                if (content.contains("-->")) {
                    content = content.split("-->", -1)[1];
                }
                //上一页
                String lastUrl = doc.select("dl").select("a:contains(前一)").attr("abs:href");
                //下一页
                String nextUrl = doc.select("dl").select("a:contains(后一)").attr("abs:href");
                detail = new SikuDetailDataBean(dataTitle, content, lastUrl, nextUrl);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        SikuDetailDataBean finalDetail = detail;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SikuDetailCallback detailCallback = (SikuDetailCallback) callback;
                if (finalDetail != null) {
                    detailCallback.activity.tv_title.setText(finalDetail.getTitle());
                    detailCallback.activity.tv_data.setText(finalDetail.getData());
                    // lastPage and nextPage keep the neighbour URLs for later paging.
                    detailCallback.activity.lastPage = finalDetail.getLastUrl();
                    detailCallback.activity.nextPage = finalDetail.getNextUrl();
                    detailCallback.activity.title = finalDetail.getTitle();
                    detailCallback.activity.data = finalDetail.getData();
                    // Scrolls back to the top so the new page starts at its beginning.
                    detailCallback.activity.scrollView.smoothScrollTo(0, 0);
                    boolean liked = SikuDetailDataActivity.isLiked(detailCallback.activity);
                    detailCallback.activity.img_like.setImageResource(liked ? R.mipmap.siku_like_selected : R.mipmap.siku_like);
                } else {
                    // finalDetail is null after an IOException or when doc was null.
                    SikuDetailDataActivity.onLoadFailed(detailCallback.activity);
                }
            }
        });
    }
}
