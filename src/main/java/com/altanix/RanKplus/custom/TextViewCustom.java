/*
 * Sets a TextView's typeface from a font resource named in the layout, looking that name up at
 * runtime when the view is built.
 */
package com.altanix.RanKplus.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.altanix.RanKplus.R;

/**
 * A TextView whose fontName attribute names one of the app's font resources, e.g. "inter_bold"
 * for res/font/inter_bold.
 */
public class TextViewCustom extends AppCompatTextView {

    public TextViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);
        String fontName = a.getString(R.styleable.MyTextView_fontName);
        // Recycled as soon as the string has been read.
        a.recycle();
        if (fontName != null) {
            // getIdentifier gives 0 for a name with no font resource, and then the default
            // typeface stays.
            int fontId = getResources().getIdentifier(fontName, "font", context.getPackageName());
            if (fontId != 0) {
                setTypeface(ResourcesCompat.getFont(context, fontId));
            }
        }
    }
}
