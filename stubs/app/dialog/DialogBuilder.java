// Stand-in for the AnyLayer dialog library: an overlay over the activity's content, holding a
// background in the given colour and the inflated content placed by gravity.
package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

public class DialogBuilder {
    public final Dialog dialog = new Dialog();

    private final Activity activity;
    private int layoutId;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private int backgroundColor;
    private int gravity = Gravity.CENTER;
    private long animDuration = -1;
    private AnimationHelper.AnimationProvider animationProvider;
    private AnimationHelper.DialogShowListener showListener;
    private final SparseArray<AnimationHelper.DialogClickListener> clickListeners = new SparseArray<>();
    private final SparseArray<AnimationHelper.DialogClickListener> dismissListeners = new SparseArray<>();
    private FrameLayout overlay;
    private View content;

    public DialogBuilder(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        activity = (Activity) context;
    }

    public DialogBuilder setContentView(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /** Whether BACK closes the dialog. */
    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /** Whether a touch on the background closes the dialog. */
    public DialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public DialogBuilder setBackgroundColor(@ColorInt int color) {
        this.backgroundColor = color;
        return this;
    }

    public DialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogBuilder setAnimDuration(long ms) {
        this.animDuration = ms;
        return this;
    }

    public DialogBuilder setAnimationProvider(AnimationHelper.AnimationProvider provider) {
        this.animationProvider = provider;
        return this;
    }

    public DialogBuilder setOnShowListener(AnimationHelper.DialogShowListener listener) {
        this.showListener = listener;
        return this;
    }

    public DialogBuilder setOnClickListener(@IdRes int id, AnimationHelper.DialogClickListener listener) {
        clickListeners.put(id, listener);
        return this;
    }

    public DialogBuilder setOnClickToDismiss(@IdRes int id, AnimationHelper.DialogClickListener listener) {
        dismissListeners.put(id, listener);
        return this;
    }

    public DialogBuilder setOnClickToDismiss(@IdRes int id, int... ids) {
        dismissListeners.put(id, null);
        for (int other : ids) {
            dismissListeners.put(other, null);
        }
        return this;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(backgroundColor);
        overlay.setOnClickListener(v -> {
            if (canceledOnTouchOutside) {
                dialog.dismiss();
            }
        });
        overlay.setFocusableInTouchMode(true);
        overlay.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (cancelable && event.getAction() == KeyEvent.ACTION_UP) {
                dialog.dismiss();
            }
            return true;
        });
        content = LayoutInflater.from(activity).inflate(layoutId, overlay, false);
        content.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(content.getLayoutParams());
        params.gravity = gravity;
        overlay.addView(content, params);
        for (int i = 0; i < clickListeners.size(); i++) {
            AnimationHelper.DialogClickListener listener = clickListeners.valueAt(i);
            findView(clickListeners.keyAt(i)).setOnClickListener(v -> listener.onClick(this, v));
        }
        for (int i = 0; i < dismissListeners.size(); i++) {
            AnimationHelper.DialogClickListener listener = dismissListeners.valueAt(i);
            findView(dismissListeners.keyAt(i)).setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(this, v);
                }
            });
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) {
            root = (ViewGroup) activity.getWindow().getDecorView();
        }
        root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.requestFocus();
        if (showListener != null) {
            showListener.onShow(this);
        }
        start(animationProvider == null ? null : animationProvider.inAnim(content));
    }

    public boolean isShowing() {
        return overlay != null;
    }

    public View findView(@IdRes int id) {
        return content == null ? null : content.findViewById(id);
    }

    private void start(Animator animator) {
        if (animator != null) {
            if (animDuration >= 0) {
                animator.setDuration(animDuration);
            }
            animator.start();
        }
    }

    public class Dialog {
        /** Removes the overlay, after the out-animator when there is one. */
        public void dismiss() {
            if (overlay == null) {
                return;
            }
            View removed = overlay;
            overlay = null;
            Animator out = animationProvider == null ? null : animationProvider.outAnim(content);
            if (out == null) {
                ((ViewGroup) removed.getParent()).removeView(removed);
                return;
            }
            out.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (removed.getParent() != null) {
                        ((ViewGroup) removed.getParent()).removeView(removed);
                    }
                }
            });
            start(out);
        }
    }
}
