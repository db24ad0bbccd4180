// Stands in for the maker's SDK request callbacks (com.raldator.zh.bafenyilib, not served).
package com.raldator.zh.bafenyilib.request;

import java.util.ArrayList;

public interface BFYRequestListener {

    interface getMoreAppPicResult {
        void onResult(boolean result, ArrayList<String> moreAppPics);
    }
}
