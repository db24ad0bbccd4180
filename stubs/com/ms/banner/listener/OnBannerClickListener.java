// Stand-in for the Banner library's click listener (com.ms:Banner-androidx, not served): it hears
// a tap on a page, with all the pages' data and the tapped page's position.
package com.ms.banner.listener;

import java.util.List;

public interface OnBannerClickListener {
    default void onBannerClick(List datas, int position) {
    }
}
