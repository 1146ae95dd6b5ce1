/*
 * Static helpers written as Kotlin extension functions on views, dialogs and animators, each
 * checking its receiver for null first. The bounce helpers form a loop in which each scale
 * animation's end action starts the next one, alternating between the target scale and 1. The loop
 * continues until cancelAnimations cancels the view's property animator, because a cancelled
 * ViewPropertyAnimator does not run its end action.
 */
package app.ui2;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Interpolator;

import com.nlorenzo.learntheanimals.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewExtensionsKt {
    public static final androidx.appcompat.app.AlertDialog createSlideDialog(androidx.appcompat.app.AlertDialog.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes;
        if (window != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }

        // The attributes object is changed in place; if the dialog has no window, it is returned
        // without the style or background.
        if (attributes != null) {
            attributes.windowAnimations = R.style.CustomAnimations_slide;
        }

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawableResource(R.drawable.bg_round_transparent);
        }

        return dialog;
    }

    public static final void disableView(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setEnabled(false);
        view.setClickable(false);
    }

    public static final void enableView(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setEnabled(true);
        view.setClickable(true);
    }

    public static final ValueAnimator addUpdateListener(ValueAnimator animator, kotlin.jvm.functions.Function1 update) {
        Intrinsics.checkNotNullParameter(animator, "<this>");
        Intrinsics.checkNotNullParameter(update, "update");
        animator.addUpdateListener((it) -> {
            updateFromAnimator(update, it);
        });
        return animator;
    }

    private static final void updateFromAnimator(kotlin.jvm.functions.Function1 update, ValueAnimator it) {
        Intrinsics.checkNotNullParameter(update, "update");
        Intrinsics.checkNotNullParameter(it, "it");
        update.invoke(it.getAnimatedValue());
    }

    public static final void playBounceAnimation(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Mask 7 sets bits 1, 2 and 4, so all three zero arguments are replaced: scale 1.15 on
        // both axes over 500 ms.
        playBounceAnimation(view, 0.0F, 0.0F, 0L, 7, null);
    }

    /** Scales the view to the target and back to normal size, over and over. */
    public static final void playBounceAnimation(View view, float newScaleX, float newScaleY, long duration) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        float scaleX;
        // An axis already above 1 animates back to 1, and otherwise it grows to the target. With
        // the defaults, a view at scale 1 grows to 1.15; the end action then sees 1.15 > 1 and
        // shrinks it back to 1.
        if (view.getScaleX() > 1.0F) {
            scaleX = 1.0F;
        } else {
            scaleX = newScaleX;
        }

        float scaleY;
        if (view.getScaleY() > 1.0F) {
            scaleY = 1.0F;
        } else {
            scaleY = newScaleY;
        }

        Interpolator interpolator;
        // Growing uses the decelerate curve and shrinking the accelerate curve; if either axis is
        // above 1, the whole step counts as shrinking.
        if (!(view.getScaleX() > 1.0F) && !(view.getScaleY() > 1.0F)) {
            interpolator = Interpolators.INSTANCE.getDecelerate();
        } else {
            interpolator = Interpolators.INSTANCE.getAccelerate();
        }

        // The end action calls this method again with the same arguments, which makes the bounce
        // repeat without end.
        view.animate().scaleX(scaleX).scaleY(scaleY).setInterpolator(interpolator).setDuration(duration).withEndAction(() -> {
            bounceAnimationEnd(view, newScaleX, newScaleY, duration);
        });
    }

    /**
     * Each mask bit replaces one argument with its default: 1 for newScaleX, 2 for newScaleY, 4
     * for duration. marker is not read.
     */
    public static void playBounceAnimation(View view, float newScaleX, float newScaleY, long duration, int mask, Object marker) {
        if ((mask & 1) != 0) {
            newScaleX = 1.15F;
        }

        if ((mask & 2) != 0) {
            newScaleY = 1.15F;
        }

        if ((mask & 4) != 0) {
            duration = 500L;
        }

        playBounceAnimation(view, newScaleX, newScaleY, duration);
    }

    private static final void bounceAnimationEnd(View view, float newScaleX, float newScaleY, long duration) {
        Intrinsics.checkNotNullParameter(view, "view");
        playBounceAnimation(view, newScaleX, newScaleY, duration);
    }

    public static final void cancelAnimations(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Cancelling the property animator also ends the bounce loop; after that, any view
        // Animation is cancelled and cleared.
        view.animate().cancel();
        Animation animation = view.getAnimation();
        if (animation != null) {
            animation.cancel();
        }

        view.clearAnimation();
    }
}
