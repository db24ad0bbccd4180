/*
 * Keeps the idiom fragment passed in for use as a like-list listener; the class body adds no
 * behaviour beyond storing that reference.
 */
package app.ui.collect;

import app.idiom.click.LikeListAdapter;

import com.raldeno.tgpc.z25.fragment.collect.IdiomFragment;

public class IdiomChangeListener implements LikeListAdapter.LikeListener {
    public final IdiomFragment fragment;

    public IdiomChangeListener(IdiomFragment fragment) {
        this.fragment = fragment;
    }
}
