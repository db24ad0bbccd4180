/*
 * Opens the detail screen, from the adapter's activity, for the word a new-word row is currently
 * showing. The word is read from the holder's TextView at click time, so it follows whatever the
 * holder was last bound to. Clicks that the fast-double-click check rejects do nothing.
 */
package app.ui.adapter;

import android.view.View;

import com.raldeno.tgpc.z25.activity.detail.DetailActivity;

import app.ui.main.BaseSearchActivity;

public class NewWordLikeClickListener implements View.OnClickListener {
    public final NewWordLikeAdapter owner;
    public final NewWordLikeAdapter.NewWordLikeViewHolder holder;

    public NewWordLikeClickListener(NewWordLikeAdapter owner, NewWordLikeAdapter.NewWordLikeViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (BaseSearchActivity.isFastDoubleClick()) return;
        DetailActivity.openWordDetail(owner.activity, holder.wordText.getText().toString());
    }
}
