/*
 * Opens the idiom detail screen for a tapped synonym item, ignoring taps that
 * BaseSearchFragment.isFastDoubleClick reports as too fast.
 */
package app.view.listener;

import android.view.View;
import android.widget.AdapterView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldeno.tgpc.z25.activity.detail.idiom.IdiomDetailActivity;
import com.raldeno.tgpc.z25.fragment.idiom.SynonymFragment;

import app.ui.main.BaseSearchFragment;

/**
 * 近义词界面 查看某个近义词点击监听类
 */
public class SynonymItemClickListener implements AdapterView.OnItemClickListener {

    public final SynonymFragment fragment;

    public SynonymItemClickListener(SynonymFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (BaseSearchFragment.isFastDoubleClick()) {
            return;
        }
        // Removes all curly braces, then drops the first four characters, so "{abcdefg}" gives
        // "efg". The text must keep at least four characters after brace removal, or substring
        // throws.
        String data0 = parent.getItemAtPosition(position).toString()
                .replaceAll("[\\{\\}]", "").substring(4);
        IdiomDetailActivity.launchWithAdGate((BFYBaseActivity) fragment.requireActivity(), data0);
    }
}
