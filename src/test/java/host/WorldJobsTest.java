package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.database.GameDatabase;
import app.ui.SectionsPagerAdapter;

import com.example.ignacio.learntheanimals.DataModel.World;
import com.example.ignacio.learntheanimals.animalparts.presentation.view.AnimalActivity;
import com.nlorenzo.learntheanimals.R;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The worlds: the tutorial the first time, then the join-the-parts game. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w891dp-h411dp-land-xxhdpi")
public class WorldJobsTest {
    @Rule
    public final AppHost host = new AppHost();


    /** Waits for the dialog's OK to show and taps it. */
    private void confirmDialog() {
        assertTrue(host.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            View ok = dialog == null ? null : host.dialogView("dialog_btn_ok");
            return ok != null && dialog.isShowing() && ok.getVisibility() == View.VISIBLE;
        }));
        host.dialogView("dialog_btn_ok").performClick();
        host.settle();
    }

    /** Turns the book to the page of [animal], or to another one, and checks it. */
    private void answer(boolean right) {
        VerticalViewPager pager = (VerticalViewPager) host.find("pager");
        String[] pages = ((SectionsPagerAdapter) pager.getAdapter()).titles;
        String shown = (String) host.find("animal_image").getTag();
        for (int page = 1; page < pages.length - 1; page++) {
            if (pages[page].equals(shown) == right) {
                pager.setCurrentItem(page, false);
                host.settle();
                host.tap("btn_check_animal");
                return;
            }
        }
        throw new AssertionError("No page for " + shown);
    }

    private World world(String name) {
        for (World world : GameDatabase.getInstance(RuntimeEnvironment.getApplication()).getAllWorlds()) {
            if (world.name.equals(name)) {
                return world;
            }
        }
        throw new AssertionError("No " + name);
    }

    /**
     * W2, W3 and E1: the first world opens the tutorial, then the game; every animal joined
     * completes the world and opens its first sentence in the encyclopedia, the next staying locked.
     */
    @Test
    public void tutorialThenJoinThePartsCompletesTheWorld() throws Exception {
        assertTrue(host.startHome());
        host.tap("btn_start_app");
        ((RecyclerView) host.find("rec_view")).findViewHolderForAdapterPosition(0).itemView.performClick();
        host.settle();
        host.follow();
        host.tap("demo_hand_btn");
        host.shoot("target/demo.png");
        confirmDialog();
        assertTrue(host.activity().isFinishing());
        host.back();
        assertEquals(AnimalActivity.class, host.follow().getClass());

        answer(false);
        assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog().isShowing()));
        host.shoot("target/join-parts-wrong.png");
        confirmDialog();
        int pages = ((SectionsPagerAdapter) ((VerticalViewPager) host.find("pager")).getAdapter()).titles.length;
        for (int animal = 1; animal <= pages - 2; animal++) {
            answer(true);
            if (animal == 1) {
                host.shoot("target/join-parts-right.png");
            }
            confirmDialog();
        }
        host.shoot("target/world-completed.png");
        confirmDialog();
        assertTrue(host.activity().isFinishing());
        assertTrue(world("savannah").completed);
        // Twenty for each of the six animals and the world's bonus; the next world opens.
        assertEquals(6 * 20 + 300, world("savannah").score);
        assertTrue(world("ocean").unlocked);

        host.back();
        host.tap("menu_item_2");
        EncyclopediaJobsTest.row(host, false).performClick();
        host.settle();
        host.follow();
        assertEquals("Baboon", ((TextView) host.find("animal_name")).getText().toString());
        String[] sentences = host.activity().getResources().getStringArray(R.array.baboon_msg);
        List<String> texts = host.texts();
        assertTrue(texts.contains(sentences[0]));
        assertTrue(texts.contains("???\nJoin the parts"));
        assertFalse(texts.contains(sentences[1]));
    }

    /** W1: the worlds grid's item animator ends a waiting move with its item, and runs a move that comes alone. */
    @Test
    public void worldsGridMovesEndAndRun() {
        assertTrue(host.startHome());
        host.tap("btn_start_app");
        RecyclerView worlds = (RecyclerView) host.find("rec_view");
        SimpleItemAnimator animator = (SimpleItemAnimator) worlds.getItemAnimator();
        assertTrue(host.waitFor(() -> !animator.isRunning()));
        RecyclerView.ViewHolder world = worlds.findViewHolderForAdapterPosition(0);
        assertTrue(animator.animateMove(world, 0, 0, 0, 100));
        animator.endAnimation(world);
        assertFalse(animator.isRunning());
        assertTrue(animator.animateMove(world, 0, 0, 0, 100));
        animator.runPendingAnimations();
        assertTrue(host.waitFor(() -> !animator.isRunning()));
        assertEquals(0f, world.itemView.getTranslationY(), 0f);
    }

    /** W4: the rate-reward world asks once for a rating instead of opening; fewer stars write to the makers. */
    @Test
    public void rateRewardWorldAsksForARatingOnce() throws Exception {
        assertTrue(host.startHome());
        host.tap("btn_start_app");
        RecyclerView worlds = (RecyclerView) host.find("rec_view");
        int reward = host.activity().getResources().getIdentifier("reward_circle", "id", host.activity().getPackageName());
        // The sixth world, the poles, is free and carries the rating reward.
        assertEquals(View.VISIBLE, worlds.findViewHolderForAdapterPosition(5).itemView.findViewById(reward).getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        worlds.findViewHolderForAdapterPosition(5).itemView.performClick();
        host.settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // The stars grow in as the dialog is drawn, and the buttons come after the last one.
        host.shoot("target/rate-reward.png", 3);
        host.dialogView("btn_4_1_stars").performClick();
        host.settle();
        assertEquals("mailto:feedback@mail.example?subject=Learn%20the%20Animals", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, worlds.findViewHolderForAdapterPosition(5).itemView.findViewById(reward).getVisibility());
    }
}
