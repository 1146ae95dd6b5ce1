package host;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: starts the app from its launcher, taps the views named in the system
 * property "taps" (id names, comma separated) one after the other, and after each step saves
 * target/step-N.png and prints the texts on the screen. A screen that a tap opens is followed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w891dp-h411dp-land-xxhdpi")
public class StartCommand {
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void run() throws Exception {
        host.startHome();
        follow(0);
        String taps = System.getProperty("taps", "");
        int step = 1;
        for (String tap : taps.split(",")) {
            if (!tap.isBlank()) {
                host.tap(tap.trim());
                follow(step++);
            }
        }
    }

    /** A screen that the step opened comes on top; one that it closed gives way. */
    private void follow(int step) throws Exception {
        android.content.Intent opened;
        android.content.Intent inApp = null;
        while ((opened = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (opened.getComponent() == null) {
                System.out.println("step " + step + " opens outside the app: " + opened);
            } else {
                inApp = opened;
            }
        }
        if (inApp != null) {
            host.follow(inApp);
        } else if (host.activity().isFinishing()) {
            host.back();
        }
        report(step);
    }

    private void report(int step) throws Exception {
        host.shoot("target/step-" + step + ".png");
        System.out.println("step " + step + ": " + host.texts());
    }
}
