package ua.com.britetro.mariupol.widget;

import android.support.annotation.NonNull;

import com.rengwuxian.materialedittext.validation.METValidator;

/**
 * Fails a field that is empty or holds only white space, showing the given message.
 */
public class EmptyValidator extends METValidator {

    public EmptyValidator(@NonNull String errorMessage) {
        super(errorMessage);
    }

    @Override
    public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
        return text.toString().trim().length() > 0;
    }
}
