/*
 * Shows one Sentence in a page. newInstance serializes the sentence to JSON with Gson and stores
 * it in the fragment arguments under "json". onCreateView reads it back into a Sentence and puts
 * its text into the TextView. Storing the JSON string in the arguments lets the fragment rebuild
 * itself after being recreated.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.ignacio.learntheanimals.DataModel.Sentence;
import com.nlorenzo.learntheanimals.R;

import com.google.gson.Gson;

public class SentenceFragment extends Fragment {

    public static SentenceFragment newInstance(Sentence sentence){
        String json = new Gson().toJson(sentence);

        Bundle args = new Bundle();
        // onCreateView reads this same key back.
        args.putString("json", json);

        SentenceFragment fragment = new SentenceFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_sentece, container, false);

        TextView textView = view.findViewById(R.id.animal_sentence);

        // A fragment not built through newInstance has no arguments, and this call then fails.
        String json = getArguments().getString("json");
        // This is parsed with the same Gson type that wrote it in newInstance.
        Sentence sentence = new Gson().fromJson(json, Sentence.class);
        // The text is built with the fragment's context.
        textView.setText(sentence.getText(getContext()));

        return view;
    }
}
