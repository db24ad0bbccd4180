/*
 * Loads the page at url on a background thread and turns every anchor in div.info_cate.clearfix
 * into a SikuBookBean holding its text and absolute link. On the UI thread it then installs a
 * vertical LinearLayoutManager and a SikuBookTitleAdapter on rlv_book_data_title. That list
 * belongs to the activity reached through callback, which must be a BookDetailCallback.
 */
package app.fetch;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldeno.tgpc.z25.activity.siku.SikuBookDetailActivity;
import com.raldeno.tgpc.z25.bean.SikuBookBean;

import app.siku.listener.BookDetailCallback;
import app.ui.adapter.SikuBookTitleAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class SikuBookListFetcher implements Runnable {

    public final String url;
    public final Activity activity;
    public final BookListCallback callback;

    public SikuBookListFetcher(String url, Activity activity, BookListCallback callback) {
        this.url = url;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<SikuBookBean> title = new ArrayList<>();
        try {
            Document doc = Jsoup.connect(url)
                    .maxBodySize(0)
                    .timeout(5000)
                    .get();
            if (doc != null) {
                ArrayList<Element> ulData = doc.select("div.info_cate.clearfix").select("a");
                for (int j = 0; j < ulData.size(); j++) {
                    //URL上的字符串
                    String str = ulData.get(j).text();
                    //超级链接的URL地址
                    String strHref = ulData.get(j).attr("abs:href");
                    title.add(new SikuBookBean(str, strHref));
                }
            } else {
                title = null;
            }
        } catch (IOException e) {
            // On IOException, title keeps its empty list, so an empty adapter is still installed.
            e.printStackTrace();
        }
        List<SikuBookBean> finalTitle = title;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BookDetailCallback bookCallback = (BookDetailCallback) callback;
                LinearLayoutManager manager = new LinearLayoutManager(bookCallback.activity);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                bookCallback.activity.rlv_book_data_title.setLayoutManager(manager);
                SikuBookDetailActivity detailActivity = bookCallback.activity;
                // The adapter also receives the activity's bookName along with the titles.
                SikuBookTitleAdapter adapter = new SikuBookTitleAdapter(detailActivity, detailActivity.bookName, finalTitle);
                bookCallback.activity.rlv_book_data_title.setAdapter(adapter);
            }
        });
    }
}
