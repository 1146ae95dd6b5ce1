/*
 * Finishes any activity whose class name contains "AdActivity" about 12 seconds after it is
 * created, but only on API levels 26 and 27. Registered as lifecycle callbacks, it acts only in
 * onActivityCreated, where scheduleIfNeeded stores the new activity in a weak reference and posts
 * a delayed task. That task re-reads the shared reference when it runs, not when it was posted. A
 * later creation on those API levels replaces the target, so a pending task finishes whichever
 * activity was created last, and only if that activity is still an ad activity.
 */
package app.ui3;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import kotlin.ResultKt;

import java.lang.ref.WeakReference;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdActivityWatchdog implements Application.ActivityLifecycleCallbacks {

    /**
     * Weak, so a destroyed activity can still be garbage collected while a task is pending; it
     * starts empty, so isAdActivity returns false until an activity is stored.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);

    // Only on API 26 and 27: an ad activity still open after 12 seconds gets finished.
    private final void scheduleIfNeeded(Activity activity) {
        if (Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) {
            return;
        }
        this.activityRef = new WeakReference<>(activity);
        if (isAdActivity()) {
            // new Handler() binds to the calling thread's looper, and lifecycle callbacks arrive
            // on the main thread, so the finish runs there; the task captures only the watchdog,
            // never the activity.
            new Handler().postDelayed(() -> closeAdActivity(AdActivityWatchdog.this), 12000L);
        }
    }

    private static final void closeAdActivity(AdActivityWatchdog watchdog) {
        Intrinsics.checkNotNullParameter(watchdog, "watchdog");
        // Checked again when the task runs: if a newer activity replaced the reference, or the ad
        // activity was collected, nothing is finished.
        if (watchdog.isAdActivity()) {
            try {
                Activity activity = watchdog.activityRef.get();
                if (activity != null) {
                    activity.finish();
                }
            } catch (Throwable th) {
                // Any exception from finish() is wrapped and dropped, so the delayed task never
                // throws into the looper.
                ResultKt.createFailure(th);
            }
        }
    }

    private final boolean isAdActivity() {
        boolean isAd;
        Activity activity = this.activityRef.get();
        if (activity != null) {
            String className = activity.getClass().getName();
            Intrinsics.checkNotNullExpressionValue(className, "getName(...)");
            // Case-sensitive substring match because ignoreCase is false: "x.y.AdActivity" and
            // "MyAdActivityHost" match, "adactivity" does not.
            isAd = StringsKt.contains(className, "AdActivity", false);
        } else {
            isAd = false;
        }
        return isAd;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        scheduleIfNeeded(activity);
    }

    /**
     * The remaining callbacks only check their arguments and change no state.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
