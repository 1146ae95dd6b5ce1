/*
 * A text view that sets the Roboto-Regular typeface from FontCache when created through its single
 * XML-inflation constructor.
 */
package com.example.ignacio.learntheanimals.custom_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui2.FontCache;

public class RobotoRegularTextView extends AppCompatTextView {
    public RobotoRegularTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setTypeface(FontCache.getTypeface(context, "Roboto-Regular"));
    }
}
