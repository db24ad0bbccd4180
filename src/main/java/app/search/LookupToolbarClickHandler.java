/*
 * Click handler for the lookup toolbar. The three tab views switch the lookup mode to 1, 2 or 3
 * and highlight the matching tab, and the close icon finishes the activity.
 */
package app.search;

import android.view.View;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.search.LookupActivity;

import app.ui.main.BaseSearchActivity;

public class LookupToolbarClickHandler implements BaseSearchActivity.ClickListener {

    public final LookupActivity lookupActivity;

    public LookupToolbarClickHandler(LookupActivity activity) {
        this.lookupActivity = activity;
    }

    @Override
    public void onClick(View clicked) {
        // A tap that follows the previous one too quickly is ignored, which stops a double tap
        // from switching the mode twice.
        if (BaseSearchActivity.isFastDoubleClick()) {
            return;
        }
        switch (clicked.getId()) {
            case R.id.tv_lookup_pinyin:
                // The mode is switched before the tabs are redrawn; these numbers are the same
                // lookupType values that LookupDataLoader checks.
                LookupActivity.switchLookupType(lookupActivity, 1);
                lookupActivity.updateTabs(1);
                break;
            case R.id.tv_lookup_bushou:
                LookupActivity.switchLookupType(lookupActivity, 2);
                lookupActivity.updateTabs(2);
                break;
            case R.id.tv_lookup_bihua:
                LookupActivity.switchLookupType(lookupActivity, 3);
                lookupActivity.updateTabs(3);
                break;
            case R.id.img_lookup_close:
                lookupActivity.finish();
                break;
            // Clicks from any other view id do nothing.
            default:
        }
    }
}
