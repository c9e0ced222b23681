/*
 * AppCompat text view with only the inflation constructor, so it is meant for layouts.
 */
package ua.com.britetro.mariupol.widget.common;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The app's text view.
 */
public class TextView extends AppCompatTextView {

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
