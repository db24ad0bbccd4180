/*
 * Opens the detail screen for the word shown on the clicked TextView, using the adapter's activity
 * to launch it; clicks that the fast-double-click check rejects are ignored.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.raldeno.tgpc.z25.activity.detail.DetailActivity;

import app.ui.main.BaseSearchActivity;

public class DetailClickListener implements View.OnClickListener {
    public final DetailWordAdapter wordAdapter;

    public DetailClickListener(DetailWordAdapter wordAdapter) {
        this.wordAdapter = wordAdapter;
    }

    @Override
    public void onClick(View view) {
        if (BaseSearchActivity.isFastDoubleClick()) return;
        // The view must be a TextView. The word is read from its current text, not from the
        // adapter's list.
        DetailActivity.openWordDetail(wordAdapter.activity, ((TextView) view).getText().toString());
    }
}
