package host;

import static org.junit.Assert.assertTrue;

import com.example.ignacio.learntheanimals.home.presentation.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w891dp-h411dp-land-xxhdpi")
public class StartTest {
    private final AppHost host = new AppHost();

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** S1: the launcher shows the home screen, and after the first-start work, Play. */
    @Test
    public void firstStartShowsPlay() throws Exception {
        host.start(MainActivity.class);
        boolean shown = host.waitFor(() -> host.find("btn_start_app").isEnabled() && host.find("btn_start_app").getAlpha() == 1f);
        host.shoot("target/start.png");
        System.out.println(host.texts());
        assertTrue(shown);
    }
}
