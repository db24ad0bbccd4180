/*
 * On any broadcast, hides the held view and then detaches it from its parent ViewGroup. A null
 * context or view skips everything, and a view without a parent is only hidden.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

public class ViewRemovalReceiver extends BroadcastReceiver {
    
    public View view;
    
    public ViewRemovalReceiver(View view) {
        this.view = view;
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) return;
        if (view == null) return;
        view.setVisibility(View.GONE);
        if (view.getParent() == null) return;
        ((ViewGroup) view.getParent()).removeView(view);
    }
}
