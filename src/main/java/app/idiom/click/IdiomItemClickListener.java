/*
 * Opens the idiom detail screen for a tapped row, dropping taps that isFastDoubleClick flags and
 * passing the row's cleaned text with the list's context, cast to BFYBaseActivity.
 */
package app.idiom.click;

import android.view.View;
import android.widget.AdapterView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldeno.tgpc.z25.activity.detail.idiom.IdiomDetailActivity;

import app.ui.main.BaseSearchActivity;

public class IdiomItemClickListener implements AdapterView.OnItemClickListener {

    private final IdiomDetailAdapter host;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (BaseSearchActivity.isFastDoubleClick()) {
            return; // 双击事件
        }

        String word = parent.getItemAtPosition(position).toString();
        // delete { }
        word = word.replaceAll("[\\{\\}]", "");
        // Drops the first four characters left after brace removal, e.g. "{ab}cdef" becomes
        // "abcdef" and then "ef"; text shorter than four characters throws here.
        word = word.substring(4);
        IdiomDetailActivity.launchWithAdGate((BFYBaseActivity) parent.getContext(), word);
    }

    public IdiomItemClickListener(IdiomDetailAdapter host) {
        this.host = host;
    }
}
