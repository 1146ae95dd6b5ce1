package host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.SavedStateHandle;

import app.database.GameDatabase;
import app.ui2.AppPrefs;
import app.ui3.ResourceResolver;
import app.ui3.SuspendRunner;

import java.util.Arrays;
import java.util.List;

import com.example.ignacio.learntheanimals.DataModel.Animal;
import com.example.ignacio.learntheanimals.habitat.DropContainerView;

import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.QualifierKt;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import privetix.viewmodel.PriveTixViewModel;

/** The minigames, opened from the chooser's second page as a child would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w891dp-h411dp-land-xxhdpi")
public class MinigameJobsTest {
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void openMinigames() {
        assertTrue(host.startHome());
        host.tap("btn_start_app");
        host.tap("menu_item_1");
    }


    /** The habitat of the four on the screen where [animal] lives, or, with [right] false, one where it does not. */
    private DropContainerView habitat(String animal, boolean right) {
        for (int i = 1; i <= 4; i++) {
            DropContainerView container = (DropContainerView) host.find("drop_container_view_" + i);
            if (container.getWorld().hasAnimal(animal) == right) {
                return container;
            }
        }
        throw new AssertionError("No habitat for " + animal);
    }

    /** Drops the dragged animal on [container] as Android's drag and drop would. */
    private boolean drop(DropContainerView container) {
        ImageView animal = (ImageView) host.find("animal_drag");
        animal.setVisibility(View.INVISIBLE);
        View target = ((ViewGroup) container).getChildAt(0);
        Object listeners = ReflectionHelpers.callInstanceMethod(target, "getListenerInfo");
        View.OnDragListener listener = ReflectionHelpers.getField(listeners, "mOnDragListener");
        boolean dropped = listener.onDrag(target, dragEvent(DragEvent.ACTION_DROP, animal, false));
        listener.onDrag(target, dragEvent(DragEvent.ACTION_DRAG_ENDED, animal, dropped));
        return dropped;
    }

    private static DragEvent dragEvent(int action, View localState, boolean result) {
        return DragEvent.obtain(action, 100f, 100f, 0f, 0f, 0, localState, null, null, null, null, result);
    }

    /**
     * Plays the habitats game from the minigames page: the first animal is dropped [misses]
     * times on a wrong habitat, then every animal on its own. Returns the score dialog's counts.
     */
    private List<String> playHabitats(int misses) throws Exception {
        host.tap("btn_mg_habitats");
        host.follow();
        String first = (String) host.find("animal_drag").getTag();
        for (int miss = 0; miss < misses; miss++) {
            assertFalse(drop(habitat(first, false)));
            assertTrue(host.waitFor(() -> host.texts().contains("That is not its home")));
        }
        host.shoot("target/habitats.png");
        for (int placed = 0; placed < 20; placed++) {
            String animal = (String) host.find("animal_drag").getTag();
            assertTrue(drop(habitat(animal, true)));
            assertTrue(host.waitFor(() -> !animal.equals(host.find("animal_drag").getTag()) || scoreShown()));
        }
        assertTrue(host.waitFor(this::scoreShown));
        host.shoot("target/habitats-score.png");
        return Arrays.asList(text("param_1"), text("param_2"), text("param_3"));
    }

    private boolean scoreShown() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && host.dialogView("param_1") != null;
    }

    private String text(String idName) {
        return text(host.dialogView(idName));
    }

    /** M1 and B3: a wrong habitat is refused; each animal on its own counts by tries; a first score is the record; an interstitial follows. */
    @Test
    public void habitatsGameScoresEveryAnimal() throws Exception {
        assertEquals(Arrays.asList("19", "1", "0"), playHabitats(1));
        assertArrayEquals(new int[] {19, 1, 0}, AppPrefs.getDragTries(RuntimeEnvironment.getApplication()));
        host.dialogView("dialog_btn_ok").performClick();
        assertTrue(host.waitFor(() -> host.activity().isFinishing()));
        assertTrue(org.robolectric.Shadows.shadowOf(host.activity()).getResultIntent().getBooleanExtra("showAd", false));
        // B3: back on the chooser, the game's result brings the interstitial.
        host.back();
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("InterstitialAd").stream().anyMatch(log -> log.msg.startsWith("shown")));
    }

    /** M1: a third try counts as "more tries", and a record that is not beaten stays. */
    @Test
    public void habitatsRecordStaysUnlessBeaten() throws Exception {
        AppPrefs.setDragTries(RuntimeEnvironment.getApplication(), 20, 0, 0);
        assertEquals(Arrays.asList("19", "0", "1"), playHabitats(2));
        assertArrayEquals(new int[] {20, 0, 0}, AppPrefs.getDragTries(RuntimeEnvironment.getApplication()));
    }

    /**
     * Plays look-and-find from the minigames page: in the first round the child taps a wrong
     * name, then always the right one once the voice has read the names. Returns the score
     * dialog's right and wrong counts.
     */
    private List<String> playLookAndFind() throws Exception {
        host.tap("img_hidden_minigame");
        host.follow();
        for (int round = 1; round <= 10; round++) {
            String roundText = round + "/10";
            assertTrue(host.waitFor(() -> roundText.equals(text(host.find("round_indicator"))) && host.find("animal_name3").isEnabled()));
            View chosen = option(round > 1);
            chosen.performClick();
            assertTrue(host.waitFor(() -> marked(chosen, (Boolean) chosen.getTag() ? "bg_correct" : "bg_error")));
            if (round == 1) {
                host.shoot("target/look-and-find.png");
            }
        }
        assertTrue(host.waitFor(this::scoreShown));
        host.shoot("target/look-and-find-score.png");
        return Arrays.asList(text("param_1"), text("param_3"));
    }

    private View option(boolean right) {
        for (int i = 1; i <= 3; i++) {
            View option = host.find("animal_name" + i);
            if (option.getTag().equals(right)) {
                return option;
            }
        }
        throw new AssertionError("No " + right + " option");
    }

    private boolean marked(View option, String drawable) {
        int id = org.robolectric.Shadows.shadowOf(option.getBackground()).getCreatedFromResId();
        return host.activity().getResources().getResourceEntryName(id).equals(drawable);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** M2: right and wrong names are marked, and the first score is the record. */
    @Test
    public void lookAndFindScoresAndKeepsTheRecord() throws Exception {
        assertEquals(Arrays.asList("9", "1"), playLookAndFind());
        android.content.SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertEquals(9, prefs.getInt("look_record_success", 0));
    }

    /** M2: a game brought back after its last answer ends with its score, and asks past no last animal. */
    @Test
    public void lookAndFindBroughtBackAfterItsLastAnswerEnds() {
        org.koin.core.scope.Scope koin = org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        kotlin.reflect.KClass<SuspendRunner> runner = Reflection.getOrCreateKotlinClass(SuspendRunner.class);
        List<Animal> animals = GameDatabase.getInstance(RuntimeEnvironment.getApplication()).getRandomCircles(10);
        java.util.Map<String, Object> saved = new java.util.HashMap<>();
        saved.put("animals", animals);
        saved.put("round", animals.size());
        List<Throwable> crashes = new java.util.ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        try {
            new PriveTixViewModel(koin.get(runner, QualifierKt.named("GetPriveTixAnimalsUc"), null), koin.get(runner, QualifierKt.named("CheckNewRecordAndSaveUc"), null),
                    koin.get(runner, QualifierKt.named("IsSoundTranslatedUc"), null), "en",
                    koin.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null), new SavedStateHandle(saved));
            host.settle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertEquals(Arrays.asList(), crashes);
    }

    /** The letter buttons of the hangman keyboard, by their letter. */
    private java.util.Map<String, View> letterButtons() {
        java.util.Map<String, View> buttons = new java.util.HashMap<>();
        collectButtons(host.find("animal_guess_letters"), buttons);
        return buttons;
    }

    private static void collectButtons(View view, java.util.Map<String, View> buttons) {
        if (view instanceof android.widget.Button) {
            buttons.put(((TextView) view).getText().toString(), view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), buttons);
            }
        }
    }

    /** Opens hangman on its free try and gives the word to guess, in capitals. */
    private String openHangman() {
        host.tap("img_hangman_minigame");
        host.follow();
        assertTrue(host.waitFor(() -> letterButtons().size() > 20));
        String name = ((app.model.TranslationResult) ReflectionHelpers.getField(
                ((kotlin.Lazy<?>) ReflectionHelpers.getField(host.activity(), "viewModel$delegate")).getValue(), "currentTranslation")).getName();
        return name.replace(" ", "").toUpperCase(java.util.Locale.ROOT);
    }

    /** M3: four missed letters lose the game. */
    @Test
    public void hangmanFourMissesLose() throws Exception {
        String word = openHangman();
        java.util.Map<String, View> buttons = letterButtons();
        buttons.keySet().stream().filter(letter -> !word.contains(letter)).limit(4).forEach(letter -> {
            buttons.get(letter).performClick();
            host.settle();
        });
        assertTrue(host.waitFor(this::scoreShown));
        host.shoot("target/hangman-lost.png");
        assertEquals("4", text("param_3"));
    }

    /** M3: on the free try, a missed letter costs a life and every letter of the word, wherever it stands, wins. */
    @Test
    public void hangmanLettersWinTheWord() throws Exception {
        String word = openHangman();
        java.util.Map<String, View> buttons = letterButtons();
        String miss = buttons.keySet().stream().filter(letter -> !word.contains(letter)).findFirst().get();
        buttons.get(miss).performClick();
        host.settle();
        assertFalse(buttons.get(miss).isEnabled());
        host.shoot("target/hangman.png");
        for (char letter : word.toCharArray()) {
            View button = buttons.get(String.valueOf(letter));
            if (button.isEnabled()) {
                button.performClick();
                host.settle();
            }
        }
        assertTrue(host.waitFor(this::scoreShown));
        host.shoot("target/hangman-won.png");
        // The one missed letter is the one failure.
        assertEquals("1", text("param_3"));
    }
}
