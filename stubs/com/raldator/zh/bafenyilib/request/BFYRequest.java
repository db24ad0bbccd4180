// Stands in for the maker's SDK server requests (com.raldator.zh.bafenyilib, not served):
// the maker's server can't be had, so there are no more-app pictures.
package com.raldator.zh.bafenyilib.request;

import java.util.ArrayList;

public final class BFYRequest {

    public static void getMoreAppPic(BFYRequestListener.getMoreAppPicResult listener) {
        listener.onResult(false, new ArrayList<>());
    }
}
