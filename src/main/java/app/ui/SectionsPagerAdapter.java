package app.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.d0_2;
import androidx.fragment.app.w_2;

import app.sections.SectionFragment;

import java.util.HashMap;

public class SectionsPagerAdapter extends d0_2 {
    public String[] titles;
    /**
     * Keys are boxed positions. g() records each fragment it returns and a() drops it.
     */
    private HashMap fragmentsByPosition = new HashMap();

    public SectionsPagerAdapter(w_2 fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment q(int position) {
        return SectionFragment.newInstance(titles[position]);
    }

    @Override
    public int c() {
        return titles.length;
    }

    @Override
    public Object g(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.g(container, position);
        fragmentsByPosition.put(position, fragment);
        return fragment;
    }

    /**
     * Returns null for any position that is not currently instantiated.
     */
    public Fragment getCachedFragment(int position) {
        return (Fragment) fragmentsByPosition.get(position);
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        // The entry is dropped before the superclass destroys the item.
        fragmentsByPosition.remove(position);
        super.a(container, position, object);
    }
}
