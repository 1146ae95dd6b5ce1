package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ads.InterstitialAdManager;
import app.music.MusicRepository;
import app.music.SongProvider;
import app.ui2.AppPrefs;
import app.ui2.LocaleHelper;
import app.ui3.BaseMusicActivity;

import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import com.example.ignacio.learntheanimals.BuyingActivity;
import com.example.ignacio.learntheanimals.Settings.SettingsActivity;
import com.example.ignacio.learntheanimals.hangman.ui.HangmanActivity;
import com.example.ignacio.learntheanimals.home.presentation.ui.MainActivity;
import com.ixlelia.music.library.MusicService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.QualifierKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

/** The home screen's and the game chooser's jobs, started from the launcher as a child would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w891dp-h411dp-land-xxhdpi")
public class HomeJobsTest {
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void startApp() {
        assertTrue(host.startHome());
    }


    private ComponentName nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent();
    }

    /** S1: after the first-start work the home screen offers Play. */
    @Test
    public void firstStartShowsPlay() throws Exception {
        host.shoot("target/start.png");
        assertTrue(host.texts().contains("Play"));
    }

    /** H1: a language button relabels Play and is saved; the panel closes. */
    @Test
    public void languageButtonRelabelsPlayAndIsSaved() {
        host.tap("btn_language");
        host.tap("btn_portugues");
        assertTrue(host.texts().contains("Jogar"));
        assertEquals("pt", LocaleHelper.getSavedLanguage(RuntimeEnvironment.getApplication()));
        assertTrue(host.find("btn_start_app").isEnabled());
    }

    /** H2 and B1: settings open in their own screen on a phone, where the music switch turns the theme off and on. */
    @Test
    public void settingsMusicSwitchTurnsTheThemeOffAndOn() throws Exception {
        host.tap("ic_settings");
        assertEquals(SettingsActivity.class, host.follow().getClass());
        MusicRepository music = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(MusicRepository.class), null, null);
        SongProvider theme = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(SongProvider.class), QualifierKt.named("MAIN_MUSIC_CONFIG"), null);
        music.play(theme.getSong());
        assertTrue(host.waitFor(() -> themePlaying(music)));
        host.tap("switch_music");
        assertFalse(AppPrefs.isMusicEnabled(RuntimeEnvironment.getApplication()));
        assertFalse(themePlaying(music));
        host.tap("switch_music");
        assertTrue(host.waitFor(() -> themePlaying(music)));
    }

    private static boolean themePlaying(MusicRepository music) {
        app.music.StreamPlayer player = org.robolectric.util.ReflectionHelpers.getField(music, "musicPlayer");
        return player.isPlaying();
    }

    /** H3 and B5: the share dialog sends the game to Facebook and tells analytics. */
    @Test
    public void shareOpensFacebook() {
        host.tap("ic_share");
        View facebook = host.dialogView("btn_share_facebook");
        facebook.performClick();
        host.settle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith("http://www.facebook.com/sharer.php?"));
        // B5: the share event reaches analytics.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith("event share ")));
    }

    /** H4: the offers server says there are offers, so the badge shows and opens the shop. */
    @Test
    public void offersBadgeOpensTheShop() {
        assertTrue(host.waitFor(() -> host.find("icon_offer").getVisibility() == View.VISIBLE));
        host.tap("icon_offer");
        assertEquals(BuyingActivity.class.getName(), nextStarted().getClassName());
    }

    /** H5 and C1: Play opens the chooser, whose side menu turns its pages. */
    @Test
    public void playOpensTheChooserAndItsPages() {
        host.tap("btn_start_app");
        assertTrue(host.texts().contains("Savannah"));
        host.tap("menu_item_2");
        assertEquals(2, ((ViewPager2) host.find("view_pager")).getCurrentItem());
    }

    /** W1: a world of a pack not bought opens the shop, which gives back the packs bought. */
    @Test
    public void lockedWorldOpensTheShop() {
        host.tap("btn_start_app");
        androidx.recyclerview.widget.RecyclerView worlds = (androidx.recyclerview.widget.RecyclerView) host.find("rec_view");
        // The seventh world, the farm, is in the first pack for sale.
        worlds.findViewHolderForAdapterPosition(6).itemView.performClick();
        host.settle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BuyingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("originWorldSelection", intent.getStringExtra("origin"));
    }

    /** M3: hangman opens on its free try, and once it is used up the shop opens instead. */
    @Test
    public void hangmanFreeTryThenShop() {
        host.tap("btn_start_app");
        host.tap("menu_item_1");
        host.tap("img_hangman_minigame");
        assertEquals(HangmanActivity.class.getName(), nextStarted().getClassName());
        host.tap("img_hangman_minigame");
        assertEquals(BuyingActivity.class.getName(), nextStarted().getClassName());
    }

    /** B1: the main theme's service starts when the app comes to the foreground. */
    @Test
    public void musicServiceStartsInTheForeground() {
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MusicService.class.getName(), service.getComponent().getClassName());
    }

    /** B1: the main theme's service stops when the app goes to the background. */
    @Test
    public void musicServiceStopsInTheBackground() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService() != null) {
            // Stops from before the app came to the foreground do not count.
        }
        host.toBackground();
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(MusicService.class.getName(), stopped.getComponent().getClassName());
    }

    /** B2: the start sets the reminder and asks to post it; it posts a notification, comes back on Saturday, and its tap opens home. */
    @Test
    public void reminderPostsANotificationThatOpensHome() throws Exception {
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(host.activity()).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager alarms = shadowOf(host.activity().getSystemService(AlarmManager.class));
        alarms.getNextScheduledAlarm().operation.send();
        host.settle();
        List<Notification> posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(alarms.getNextScheduledAlarm().getTriggerAtMs());
        assertEquals(Calendar.SATURDAY, next.get(Calendar.DAY_OF_WEEK));
        posted.get(0).contentIntent.send();
        assertEquals(MainActivity.class.getName(), nextStarted().getClassName());
    }

    /** B3: interstitials come at the frequency asked, and never once no-ads is bought. */
    @Test
    public void interstitialsFollowTheFrequencyAndNoAds() {
        InterstitialAdManager ads = ((BaseMusicActivity) host.activity()).getInterstitialAdManager();
        ads.setAdFrequency(2);
        assertFalse(ads.showInterstitial(host.activity(), () -> Unit.INSTANCE, () -> Unit.INSTANCE));
        assertTrue(ads.showInterstitial(host.activity(), () -> Unit.INSTANCE, () -> Unit.INSTANCE));
        AppPrefs.setNoAds(RuntimeEnvironment.getApplication(), true);
        assertFalse(ads.showInterstitial(host.activity(), () -> Unit.INSTANCE, () -> Unit.INSTANCE));
        assertFalse(ads.showInterstitial(host.activity(), () -> Unit.INSTANCE, () -> Unit.INSTANCE));
    }
}
