/*
 * A progress bar that its only constructor, the one used for inflation from XML, switches to
 * indeterminate mode.
 */
package ua.com.britetro.mariupol.framework.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * An indeterminate circular progress spinner.
 */
public class CircularProgress extends ProgressBar {

    public CircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
