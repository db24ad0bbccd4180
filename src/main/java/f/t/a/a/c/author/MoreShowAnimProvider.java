package f.t.a.a.c.author;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.poetry.MoreShowActivity;

import overlay.dialog.core.AnimationHelper;
import ms.bd.c.b0;

/**
 * Supplies dialog animators for the clicked view: inAnim comes from b0.a and outAnim from b0.b.
 */
public class MoreShowAnimProvider implements AnimationHelper.AnimationProvider {

    public final MoreShowActivity moreShowActivity;

    public MoreShowAnimProvider(MoreShowActivity activity) {
        this.moreShowActivity = activity;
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
