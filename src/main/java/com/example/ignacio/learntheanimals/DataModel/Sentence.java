/*
 * Holds a sentence and its unlocked flag; a locked sentence shows a placeholder, with a resource
 * hint appended only when a Context is available.
 */
package com.example.ignacio.learntheanimals.DataModel;

import android.content.Context;

import com.nlorenzo.learntheanimals.R;

public class Sentence {

    public String value;
    public boolean unlocked;

    public Sentence(String value, boolean unlocked) {
        this.value = value;
        this.unlocked = unlocked;
    }

    public String getText(Context context) {
        if (unlocked)
            return value;

        if (context == null)
            return "???";

        return "???" + "\n" + context.getString(R.string.play_match_parts);
    }
}
