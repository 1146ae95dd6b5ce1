package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.InventoryAdapter;

import com.example.ignacio.learntheanimals.BuyingActivity;
import com.example.ignacio.learntheanimals.DataModel.Sentence;
import com.example.ignacio.learntheanimals.inventory.presentation.model.InventoryDataVo;
import com.example.ignacio.learntheanimals.inventory.presentation.model.InventoryItem;
import com.example.ignacio.learntheanimals.inventory.presentation.ui.DetailsInventoryActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The encyclopedia page of the chooser and an animal's details. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w891dp-h411dp-land-xxhdpi")
public class EncyclopediaJobsTest {
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void openEncyclopedia() {
        assertTrue(host.startHome());
        host.tap("btn_start_app");
        host.tap("menu_item_2");
        assertTrue(host.waitFor(() -> {
            RecyclerView list = animals(host.activity().getWindow().getDecorView());
            return list != null && list.getChildCount() > 3;
        }));
    }

    private View row(boolean locked) {
        return row(host, locked);
    }


    /** The animals list of the page: the recycler whose adapter is the inventory's. */
    private static RecyclerView animals(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof InventoryAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = animals(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first row of the list, scrolling down, whose animal name is, or is not, the locked mark. */
    static View row(AppHost host, boolean locked) {
        RecyclerView list = animals(host.activity().getWindow().getDecorView());
        list.scrollToPosition(0);
        for (int page = 0; page < 40; page++) {
            host.settle();
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(host.activity().getResources().getIdentifier("animal_name", "id", host.activity().getPackageName()));
                if (name != null && name.getText().toString().equals("???") == locked) {
                    return list.getChildAt(i);
                }
            }
            list.scrollBy(0, list.getHeight());
        }
        throw new AssertionError("No " + (locked ? "locked" : "open") + " animal");
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** E1: a locked animal opens the shop; an open one opens its details, whose arrow moves to the next animal. */
    @Test
    public void lockedAnimalOpensTheShopAndOpenOneItsDetails() throws Exception {
        host.shoot("target/encyclopedia.png");
        // An animal whose sentence opens stays the same row, and only its sentences are redrawn.
        InventoryItem.Item animal = (InventoryItem.Item) ((InventoryAdapter) animals(host.activity().getWindow().getDecorView()).getAdapter()).getCurrentList().get(1);
        InventoryDataVo data = animal.getData();
        List<Sentence> sentences = new ArrayList<>(data.getAnimalSentences());
        sentences.set(0, new Sentence(sentences.get(0).value, !sentences.get(0).unlocked));
        InventoryItem.Item opened = new InventoryItem.Item(new InventoryDataVo(data.getAnimalId(), data.getAnimalName(), data.getAnimalWorld(), sentences,
                data.getHabitatResId(), data.getAnimalImageResId(), data.getHasSound(), data.getPurchased(), data.isHeader()));
        InventoryAdapter.InventoryDiffCallback diff = new InventoryAdapter.InventoryDiffCallback();
        assertTrue(diff.areItemsTheSame(animal, opened));
        assertFalse(diff.areContentsTheSame(animal, opened));
        assertEquals(InventoryAdapter.ChangePayload.SENTENCE, diff.getChangePayload(animal, opened));

        row(true).performClick();
        host.settle();
        assertEquals(BuyingActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        row(false).performClick();
        host.settle();
        assertEquals(DetailsInventoryActivity.class.getName(), nextStarted().getComponent().getClassName());
        host.follow();
        String first = ((TextView) host.find("animal_name")).getText().toString();
        host.shoot("target/details.png");
        host.tap("next_animal");
        assertTrue(host.waitFor(() -> !first.equals(((TextView) host.find("animal_name")).getText().toString())));
        assertNotEquals("", ((TextView) host.find("animal_name")).getText().toString());
    }

    /** Opens the first open animal's details and goes back to the chooser. */
    private void openDetailsAndBack() {
        row(false).performClick();
        host.settle();
        host.follow().onBackPressed();
        host.back();
    }

    /**
     * C2: the dinosaurs icon opens its dialog; each screen that comes back to the chooser counts:
     * the first asks for a rating (five stars open the store listing), the second brings the count,
     * which starts at one, to three and shows the present, which opens the shop.
     */
    @Test
    public void returnsBringTheRatingPromptAndThePresent() throws Exception {
        assertEquals(0f, host.find("ic_dinosaurs").getTranslationX(), 0f);
        host.tap("ic_dinosaurs");
        host.shoot("target/dinosaurs.png");
        assertTrue(host.dialogView("btn_dino_app").isShown());
        host.dialogView("btn_close").performClick();
        host.settle();

        openDetailsAndBack();
        // The stars grow in as the dialog is drawn, and the buttons come after the last one.
        host.shoot("target/rate.png", 3);
        assertEquals(View.VISIBLE, host.dialogView("btn_5_stars").getVisibility());
        host.dialogView("btn_5_stars").performClick();
        host.settle();
        assertEquals("market://details?id=" + host.activity().getPackageName(), nextStarted().getDataString());
        assertNotEquals(0f, host.find("ic_present").getTranslationX(), 0f);

        openDetailsAndBack();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0f, host.find("ic_present").getTranslationX(), 0f);
        assertNotEquals(0f, host.find("ic_dinosaurs").getTranslationX(), 0f);
        host.tap("ic_present");
        Intent shop = nextStarted();
        assertEquals(BuyingActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("originPresentGameSelector", shop.getStringExtra("origin"));
    }
}
