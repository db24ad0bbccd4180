/*
 * Keeps a reference to the home fragment and serves as the idiom list adapter's item listener,
 * declaring no methods of its own.
 */
package app.home.listener;

import com.raldeno.tgpc.z25.fragment.home.HomeFragment;

import app.idiom.click.IdiomListAdapter;

public class HomeIdiomItemListener implements IdiomListAdapter.IdiomItemListener {

    public final HomeFragment fragment;

    public HomeIdiomItemListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
