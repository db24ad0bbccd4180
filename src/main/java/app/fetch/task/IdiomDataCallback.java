package app.fetch.task;

import com.raldeno.tgpc.z25.bean.idiom.BasicDataBean;
import com.raldeno.tgpc.z25.bean.idiom.DetailDataBean;

public interface IdiomDataCallback {

    /**
     * Called on the UI thread; both arguments are null when the page request failed.
     */
    void onDataLoaded(BasicDataBean basic, DetailDataBean detail);
}
