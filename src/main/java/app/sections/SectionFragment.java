/*
 * Builds one pager page from an animal name. newInstance stores the name in the arguments bundle,
 * and onCreateView reads it back to load the cached image of that animal's right part and to tag
 * the image view with the name.
 */
package app.sections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.ignacio.learntheanimals.databinding.AnimalImageBinding;

import app.ui2.AppUtils;

/**
 * One page of the join-the-parts pager: the right part of one animal, tagged with its name.
 */
public class SectionFragment extends Fragment {
    private static final String ANIMAL = "animal";

    public static Fragment newInstance(String animal) {
        SectionFragment fragment = new SectionFragment();
        // The name goes through the arguments bundle rather than a field, so it survives when the
        // system recreates the fragment.
        Bundle args = new Bundle();
        args.putString(ANIMAL, animal);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AnimalImageBinding binding = AnimalImageBinding.inflateAndAttach(inflater, container, false);
        String animal = requireArguments().getString(ANIMAL);
        binding.animalImageFragment.setImageBitmap(AppUtils.loadCachedBitmap(requireContext(), AppUtils.buildWebpFileName(animal, "right")));
        binding.animalImageFragment.setTag(animal);
        return binding.getRoot();
    }
}
