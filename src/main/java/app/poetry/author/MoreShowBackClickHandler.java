/*
 * Click listener that finishes MoreShowActivity on any click, without checking the view id and
 * without filtering fast double clicks.
 */
package app.poetry.author;

import android.view.View;

import com.raldeno.tgpc.z25.activity.poetry.MoreShowActivity;

public class MoreShowBackClickHandler implements View.OnClickListener {

    public final MoreShowActivity moreShowActivity;

    public MoreShowBackClickHandler(MoreShowActivity activity) {
        this.moreShowActivity = activity;
    }

    @Override
    public void onClick(View clicked) {
        moreShowActivity.finish();
    }
}
