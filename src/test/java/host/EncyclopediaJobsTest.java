package host;

import static org.junit.Assert.assertEquals;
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
import com.example.ignacio.learntheanimals.inventory.presentation.ui.DetailsInventoryActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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


    /** The animals list of the page: the recycler whose adapter is the inventory's. */
    private RecyclerView animals(View view) {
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
    private View row(boolean locked) {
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
}
