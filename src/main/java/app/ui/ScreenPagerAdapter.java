/*
 * Supplies three fixed pages to a ViewPager2, creating a new fragment for each page as the pager
 * asks for it.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.quadetra.QuadeTraFragment;
import app.inventory.ui.InventoryFragment;

import com.example.ignacio.learntheanimals.MinigamesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenPagerAdapter extends FragmentStateAdapter {

    public ScreenPagerAdapter (Fragment fragment) {
        super(fragment);
        // The null check runs after the super call, because Java requires super first.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public Fragment createFragment (int position) {
        // Positions 0 to 2 match the three pages counted by getItemCount. Any other position falls
        // back to the worlds screen.
        if (position == 0) {
            return new QuadeTraFragment();
        } else if (position == 1) {
            return new MinigamesFragment();
        } else if (position == 2) {
            return new InventoryFragment();
        } else {
            return new QuadeTraFragment();
        }
    }

    @Override
    public int getItemCount () {
        // Must stay in step with the positions handled in createFragment.
        return 3;
    }
}
