/*
 * Grid span rule for LookupActivity's content list that makes section headers fill a whole row and
 * gives each item one cell.
 */
package app.search;

import androidx.recyclerview.widget.GridLayoutManager;

import com.raldeno.tgpc.z25.activity.search.LookupActivity;

public class LookupSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final LookupActivity lookupActivity;

    public LookupSpanSizeLookup(LookupActivity activity) {
        this.lookupActivity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // Section headers span the whole row
        if (lookupActivity.contentAdapter.getItemIndex(position) < 0) {
            // Returning the layout manager's full span count sends a header to its own row; with a
            // span count of 5, a header takes all 5 cells and each item takes 1.
            return lookupActivity.layoutManager.getSpanCount();
        } else {
            return 1;
        }
    }
}
