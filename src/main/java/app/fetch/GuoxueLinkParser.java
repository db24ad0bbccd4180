/*
 * Parses the given HTML without any network access. Each anchor's text and its href, prefixed with
 * AppConstant.Guoxue_DOMAIN, go into two parallel lists, so name.get(i) labels url.get(i). Both
 * lists are then shown on the UI thread through SikuTitleDetailActivity.showBooks.
 */
package app.fetch;

import android.app.Activity;

import com.raldeno.tgpc.z25.activity.siku.SikuTitleDetailActivity;
import com.raldeno.tgpc.z25.util.http.AppConstant;

import app.siku.listener.TitleDetailCallback;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public final class GuoxueLinkParser implements Runnable {

    public final String html;

    public final Activity activity;

    public final TitleListCallback callback;

    public GuoxueLinkParser(String html, Activity activity, TitleListCallback callback) {
        this.html = html;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        //获取所有内链
        ArrayList<Element> urllist = Jsoup.parse(html).select("a");
        List<String> name = new ArrayList<>();
        List<String> url = new ArrayList<>();
        for (int i = 0; i < urllist.size(); i++) {
            //URL上的字符串
            name.add(urllist.get(i).text());
            //超级链接的URL地址
            url.add(AppConstant.Guoxue_DOMAIN + urllist.get(i).attr("href"));
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // callback must be a TitleDetailCallback, or this cast throws ClassCastException
                // on the UI thread.
                SikuTitleDetailActivity.showBooks(((TitleDetailCallback) callback).activity, name, url);
            }
        });
    }
}
