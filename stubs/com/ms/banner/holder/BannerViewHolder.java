// Stand-in for the Banner library's page holder (com.ms:Banner-androidx, not served): it makes the
// view of one page from that page's data.
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

public interface BannerViewHolder<T> {
    View createView(Context context, int position, T data);
}
