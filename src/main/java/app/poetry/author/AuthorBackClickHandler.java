/*
 * Toolbar click handler for the author poem list that closes the activity when the back icon is
 * tapped.
 */
package app.poetry.author;

import android.view.View;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.poetry.AuthorAllPoetryActivity;

import app.ui.main.BaseSearchActivity;

public class AuthorBackClickHandler implements BaseSearchActivity.ClickListener {

    public final AuthorAllPoetryActivity authorActivity;

    public AuthorBackClickHandler(AuthorAllPoetryActivity activity) {
        this.authorActivity = activity;
    }

    @Override
    public void onClick(View clicked) {
        // Taps that come too quickly after the previous one are dropped before the view id is
        // checked.
        if (BaseSearchActivity.isFastDoubleClick()) {
            return;
        }
        // Only iv_back has a case, so clicks from any other view id do nothing.
        switch (clicked.getId()) {
            case R.id.iv_back:
                authorActivity.finish();
                break;
        }
    }
}
