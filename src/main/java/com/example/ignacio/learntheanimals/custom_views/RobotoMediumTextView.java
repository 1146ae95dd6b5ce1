/*
 * A text view that applies the Roboto-Medium typeface from FontCache in its only constructor, the
 * one used when inflating from XML.
 */
package com.example.ignacio.learntheanimals.custom_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui2.FontCache;

public class RobotoMediumTextView extends AppCompatTextView {
    public RobotoMediumTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setTypeface(FontCache.getTypeface(context, "Roboto-Medium"));
    }
}
