package f.t.a.a.c.search;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.search.LookupActivity;

import overlay.dialog.core.AnimationHelper;
import ms.bd.c.b0;

public class LookupAnimProvider implements AnimationHelper.AnimationProvider {

    public final LookupActivity lookupActivity;

    public LookupAnimProvider(LookupActivity activity) {
        this.lookupActivity = activity;
    }

    @Override
    public Animator inAnim(View inClcikedView) {
        return b0.a(inClcikedView);
    }

    @Override
    public Animator outAnim(View inClcikedView) {
        return b0.b(inClcikedView);
    }
}
