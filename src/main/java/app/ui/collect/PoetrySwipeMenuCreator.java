package app.ui.collect;

import android.graphics.Typeface;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.fragment.collect.PoetryFragment;

import f.w.a.l_2;
import f.w.a.n_2;
import f.w.a.o_2;

public class PoetrySwipeMenuCreator implements n_2 {
    public final PoetryFragment fragment;

    public PoetrySwipeMenuCreator(PoetryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(l_2 leftMenu, l_2 rightMenu, int position) {
        o_2 deleteItem = new o_2(fragment.requireActivity());
        deleteItem.b = fragment.requireActivity().getDrawable(R.mipmap.like_del_bg);
        deleteItem.c = "删除";
        deleteItem.a(fragment.getResources().getColor(R.color.white));
        deleteItem.e = Typeface.DEFAULT_BOLD;
        rightMenu.c.add(deleteItem);
    }
}
