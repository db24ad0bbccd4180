/*
 * Receives both beans on the UI thread; either one is null when its request failed.
 */
package app.fetch;

import com.raldeno.tgpc.z25.bean.BasicWordDataBean;
import com.raldeno.tgpc.z25.bean.DetailWordDataBean;

public interface WordCallback {
    
    void onWordsLoaded(BasicWordDataBean basic, DetailWordDataBean detail);
}
