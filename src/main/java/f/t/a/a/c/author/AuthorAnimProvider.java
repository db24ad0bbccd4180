package f.t.a.a.c.author;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.poetry.AuthorAllPoetryActivity;

import overlay.dialog.core.AnimationHelper;
import ms.bd.c.b0;

/**
 * Supplies dialog animators for the clicked view: inAnim comes from b0.a and outAnim from b0.b.
 */
public class AuthorAnimProvider implements AnimationHelper.AnimationProvider {

    public final AuthorAllPoetryActivity authorActivity;

    public AuthorAnimProvider(AuthorAllPoetryActivity activity) {
        this.authorActivity = activity;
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
