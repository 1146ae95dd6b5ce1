package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.database.GameDatabase;
import app.purchase.Offer;
import app.ui.PurchaseAdapter;
import app.ui.PurchaseItemView;

import com.android.billingclient.api.PaidStore;
import com.example.ignacio.learntheanimals.DataModel.World;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The shop, opened from the worlds grid by a world of a pack not bought. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w891dp-h411dp-land-xxhdpi")
public class ShopJobsTest {
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void openShopFromTheFarm() {
        assertTrue(host.startHome());
        host.tap("btn_start_app");
        // The seventh world, the farm, is in the first pack for sale.
        ((RecyclerView) host.find("rec_view")).findViewHolderForAdapterPosition(6).itemView.performClick();
        host.settle();
        host.follow();
        assertTrue(host.waitFor(() -> host.texts().contains("All the worlds!")));
    }

    @After
    public void resetStore() {
        PaidStore.reset();
    }

    /** Taps the offer row whose title is [title]. */
    private void buy(String title) {
        RecyclerView offers = (RecyclerView) host.find("rec_view");
        for (int i = 0; i < offers.getChildCount(); i++) {
            View row = offers.getChildAt(i);
            View titleView = row.findViewById(row.getResources().getIdentifier("txt_title", "id", row.getContext().getPackageName()));
            if (titleView != null && title.equals(((android.widget.TextView) titleView).getText().toString())) {
                row.performClick();
                host.settle();
                return;
            }
        }
        throw new AssertionError("No offer " + title + " in " + host.texts());
    }

    private boolean farmBought() {
        for (World world : GameDatabase.getInstance(RuntimeEnvironment.getApplication()).getAllWorlds()) {
            if (world.name.equals("farm")) {
                return world.purchased;
            }
        }
        throw new AssertionError("No farm");
    }

    /** P1: offers with billing prices and the server's discounts; the unpaid store grants nothing. */
    @Test
    public void offersShowAndAnUnpaidPurchaseGrantsNothing() throws Exception {
        host.shoot("target/shop.png");
        assertTrue(host.texts().contains("Pack 1"));
        assertTrue(host.texts().contains("1.99 €"));
        // A pack that turns pending stays the same row, and only its state is redrawn.
        PurchaseItemView row = ((PurchaseAdapter) ((RecyclerView) host.find("rec_view")).getAdapter()).getCurrentList().stream()
                .filter(item -> item.getData() instanceof Offer.PackOffer.Pack1).findFirst().get();
        Offer.PackOffer.Pack1 pack = (Offer.PackOffer.Pack1) row.getData();
        PurchaseItemView pending = new PurchaseItemView(new Offer.PackOffer.Pack1(pack.getPrice(), pack.getPriceMicro(), pack.getDiscount(), pack.getOfferMessage(), true), row.getId());
        PurchaseAdapter.PurchaseDiffCallback diff = new PurchaseAdapter.PurchaseDiffCallback();
        assertTrue(diff.areItemsTheSame(row, pending));
        assertFalse(diff.areContentsTheSame(row, pending));
        assertEquals(PurchaseAdapter.PurchasePayload.PENDING, diff.getChangePayload(row, pending));
        buy("Pack 1");
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(farmBought());
    }

    /** P1: a paid purchase shows the thanks dialog, unlocks the pack's worlds and gives the packs back to the grid. */
    @Test
    public void aPaidPackUnlocksItsWorlds() throws Exception {
        PaidStore.payEverything();
        buy("Pack 1");
        assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        host.shoot("target/shop-bought.png");
        assertTrue(host.waitFor(this::farmBought));
        Intent result = Shadows.shadowOf(host.activity()).getResultIntent();
        assertEquals(java.util.Arrays.asList(1), result.getIntegerArrayListExtra("packsIds"));
    }
}
