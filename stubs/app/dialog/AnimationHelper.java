// Stand-in for the AnyLayer dialog library's callback interfaces (animators, data binding, clicks).
package app.dialog;

import android.animation.Animator;
import android.view.View;

public final class AnimationHelper {

    public interface AnimationProvider {
        Animator inAnim(View view);

        Animator outAnim(View view);
    }

    public interface DialogShowListener {
        void onShow(DialogBuilder dialog);
    }

    public interface DialogClickListener {
        void onClick(DialogBuilder dialog, View view);
    }
}
