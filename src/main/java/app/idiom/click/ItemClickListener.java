/*
 * Handles clicks on idiom list rows. It reads the adapter's listener field at click time and, when
 * it is set, casts it to HomeIdiomItemListener.
 */
package app.idiom.click;

import android.view.View;

import app.home.listener.HomeIdiomItemListener;

public class ItemClickListener implements View.OnClickListener {

    public final IdiomListAdapter adapter;

    public ItemClickListener(IdiomListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        IdiomListAdapter.IdiomItemListener listener = adapter.listener;
        if (null != listener) {
            HomeIdiomItemListener binding = (HomeIdiomItemListener) listener;
        }
    }
}
