/*
 * Pager adapter that makes one SectionFragment per title and remembers the fragments currently
 * created by position. instantiateItem records each fragment and destroyItem forgets it, so
 * getCachedFragment returns only fragments the pager still holds. The page count is the length of
 * the titles array.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.sections.SectionFragment;

import java.util.HashMap;

public class SectionsPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Public and read on every getItem and getCount call, so replacing it changes the pages.
     */
    public String[] titles;
    /**
     * Keys are boxed positions. instantiateItem records each fragment it returns and
     * destroyItem drops it.
     */
    private HashMap fragmentsByPosition = new HashMap();

    public SectionsPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built from the title at this position. An index beyond the array
        // throws.
        return SectionFragment.newInstance(titles[position]);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base adapter returns its fragment for the position and creates it through getItem
        // when needed.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentsByPosition.put(position, fragment);
        return fragment;
    }

    public Fragment getCachedFragment(int position) {
        // Returns null for a position not yet created or already destroyed.
        return (Fragment) fragmentsByPosition.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropped before the base adapter destroys it, so the map never returns a destroyed
        // fragment.
        fragmentsByPosition.remove(position);
        super.destroyItem(container, position, object);
    }
}
