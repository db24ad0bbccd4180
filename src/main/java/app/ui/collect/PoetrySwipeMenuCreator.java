/*
 * Builds the swipe menu for each poetry favourites row: one delete item with bold white text on
 * the like_del_bg background, on the right side, and nothing on the left. Putting it on the right
 * is what makes PoetryItemDeleteListener act, because that listener deletes only for
 * RIGHT_DIRECTION.
 */
package app.ui.collect;

import android.graphics.Typeface;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.fragment.collect.PoetryFragment;

import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

public class PoetrySwipeMenuCreator implements SwipeMenuCreator {
    public final PoetryFragment fragment;

    public PoetrySwipeMenuCreator(PoetryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(fragment.requireActivity());
        deleteItem.setBackground(fragment.requireActivity().getDrawable(R.mipmap.like_del_bg));
        deleteItem.setText("删除");
        deleteItem.setTextColor(fragment.getResources().getColor(R.color.white));
        deleteItem.setTextTypeface(Typeface.DEFAULT_BOLD);
        rightMenu.addMenuItem(deleteItem);
    }
}
