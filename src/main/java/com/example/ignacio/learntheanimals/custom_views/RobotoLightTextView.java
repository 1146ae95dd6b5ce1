/*
 * A text view that sets the Roboto-Light typeface from FontCache at construction, using the
 * two-argument constructor that layout inflation uses.
 */
package com.example.ignacio.learntheanimals.custom_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui2.FontCache;

public class RobotoLightTextView extends AppCompatTextView {
    public RobotoLightTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setTypeface(FontCache.getTypeface(context, "Roboto-Light"));
    }
}
