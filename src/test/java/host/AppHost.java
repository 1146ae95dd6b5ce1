package host;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * Runs the app under Robolectric as a child would: starts the launcher, taps views by id name,
 * lets the main looper and the background work settle after each step, and saves a picture of
 * the screen.
 */
public final class AppHost extends org.junit.rules.ExternalResource {
    static {
        // The offers stand-in runs for the whole test run; the app's client is pointed at it
        // before it is first loaded.
        try {
            System.setProperty("lta.api.base.url", new server.OffersServer(0).baseUrl());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private ActivityController<? extends Activity> controller;
    private final java.util.ArrayDeque<ActivityController<? extends Activity>> below = new java.util.ArrayDeque<>();
    private final java.util.ArrayDeque<android.content.Intent> startedBy = new java.util.ArrayDeque<>();

    /** Starts the launcher and waits for the first-start work to offer Play; false if it never does. */
    public boolean startHome() {
        start(com.example.ignacio.learntheanimals.home.presentation.ui.MainActivity.class);
        return waitFor(() -> find("btn_start_app").isEnabled());
    }

    /** Each test starts its own app, so the Koin of the one before is stopped. */
    @Override
    protected void after() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    public Activity start(Class<? extends Activity> launcher) {
        forgetDatabase();
        // Robolectric's media player plays any sound as half a second of nothing.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(500, 0));
        org.robolectric.shadows.ShadowLog.stream = System.out;
        attachProcessLifecycle();
        controller = Robolectric.buildActivity(launcher).setup();
        settle();
        return controller.get();
    }

    /**
     * On Android the manifest's startup provider ties the process lifecycle to the new app before
     * its first screen; Robolectric starts no providers and keeps the owner of an earlier test.
     */
    private static void attachProcessLifecycle() {
        Object owner = androidx.lifecycle.ProcessLifecycleOwner.get();
        org.robolectric.util.ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        org.robolectric.util.ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        org.robolectric.util.ReflectionHelpers.setField(owner, "mPauseSent", true);
        org.robolectric.util.ReflectionHelpers.setField(owner, "mStopSent", true);
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(owner, "attach",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.content.Context.class, org.robolectric.RuntimeEnvironment.getApplication()));
    }

    /**
     * Each test's app has new files, so the database connection that an earlier test left in
     * GameDatabase is dropped: every test is a first start.
     */
    public static void forgetDatabase() {
        try {
            java.lang.reflect.Field instance = app.database.GameDatabase.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Opens the screen that the app started last, as Android would: the screen below stops its
     * endless animations (they would keep Robolectric's looper busy for ever) and waits for it.
     */
    public Activity follow() {
        return follow(Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    public Activity follow(android.content.Intent intent) {
        stopAnimations(activity().getWindow().getDecorView());
        below.push(controller);
        startedBy.push(intent);
        try {
            controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            controller.create().start().postCreate(null).resume();
            // Shown as ActivityController.visible() does, without running the looper to idle,
            // which an endless animation of the new screen would never let happen.
            Activity shown = controller.get();
            org.robolectric.util.ReflectionHelpers.setField(shown, "mDecor", shown.getWindow().getDecorView());
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(shown, "makeVisible");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle();
        return controller.get();
    }

    /** Once the screen on top has finished, the one below it gets its result back. */
    public Activity back() {
        org.robolectric.shadows.ShadowActivity finished = Shadows.shadowOf(activity());
        controller = below.pop();
        Shadows.shadowOf(activity()).receiveResult(startedBy.pop(), finished.getResultCode(), finished.getResultIntent());
        settle();
        return activity();
    }

    /** The child leaves the app: the screen is paused and stopped. */
    public void toBackground() {
        stopAnimations(activity().getWindow().getDecorView());
        controller.pause().stop();
        settle();
    }

    private static void stopAnimations(View view) {
        view.animate().cancel();
        view.clearAnimation();
        if (view.getBackground() instanceof android.graphics.drawable.AnimationDrawable) {
            ((android.graphics.drawable.AnimationDrawable) view.getBackground()).stop();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                stopAnimations(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public Activity activity() {
        return controller.get();
    }

    /**
     * Runs the main looper task by task, giving background threads time. A bounded number of
     * tasks ends a step, because the app's endless animations never leave the looper idle.
     */
    public void settle() {
        for (int i = 0; i < 600; i++) {
            step();
        }
    }

    /** Runs the app until [condition] holds or 30 seconds pass. */
    public boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            step();
        }
        return condition.getAsBoolean();
    }

    private void step() {
        ShadowPausedLooper looper = (ShadowPausedLooper) Shadows.shadowOf(Looper.getMainLooper());
        if (!looper.isIdle()) {
            looper.runOneTask();
        } else if (looper.getNextScheduledTaskTime().toMillis() > 0) {
            // One task only: running to idle would never end under an endless animation.
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(Math.max(0, looper.getNextScheduledTaskTime().toMillis() - android.os.SystemClock.uptimeMillis())));
            looper.runOneTask();
        } else {
            // The players' threads wait on the clock, which only the main looper moves on.
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(10));
            sleep(5);
        }
        sleep(1);
    }

    /** A view of the screen, or else of the dialog shown on top of it. */
    public View find(String idName) {
        Activity activity = activity();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = activity.getWindow().getDecorView().findViewById(id);
        android.app.Dialog dialog = dialogOnTop();
        return view != null || dialog == null ? view : dialog.findViewById(id);
    }

    /** The dialog last shown, while it is still showing. */
    private static android.app.Dialog dialogOnTop() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** A view of the dialog on top of the screen. */
    public View dialogView(String idName) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog.findViewById(activity().getResources().getIdentifier(idName, "id", activity().getPackageName()));
    }

    public void tap(String idName) {
        View view = find(idName);
        if (view == null) {
            throw new IllegalArgumentException("No view " + idName + " on the screen");
        }
        view.performClick();
        settle();
    }

    /** The texts of the visible text views, in the order of the view tree, then those of the dialog on top. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collectTexts(activity().getWindow().getDecorView(), texts);
        android.app.Dialog dialog = dialogOnTop();
        if (dialog != null) {
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Draws the screen [frames] times, as a device does while view animations run (they move only
     * when drawn), and keeps the last picture.
     */
    public void shoot(String path, int frames) throws IOException {
        for (int frame = 0; frame < frames; frame++) {
            shoot(path);
        }
    }

    public void shoot(String path) throws IOException {
        settle();
        View root = activity().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        android.app.Dialog dialog = dialogOnTop();
        if (dialog != null) {
            View top = dialog.getWindow().getDecorView();
            if (top.getWidth() == 0) {
                top.measure(View.MeasureSpec.makeMeasureSpec(bitmap.getWidth(), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(bitmap.getHeight(), View.MeasureSpec.AT_MOST));
                top.layout(0, 0, top.getMeasuredWidth(), top.getMeasuredHeight());
            }
            canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
