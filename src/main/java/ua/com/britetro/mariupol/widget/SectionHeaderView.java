/*
 * Compound view that inflates view_section_header into itself and exposes setters for the title
 * text and for the divider's visibility.
 */
package ua.com.britetro.mariupol.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ua.com.britetro.mariupol.R;

/**
 * A section's title over an optional divider.
 */
public class SectionHeaderView extends LinearLayout {

    private TextView mTitle;
    private View mDivider;

    public SectionHeaderView(Context context) {
        this(context, null);
    }

    public SectionHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaches the inflated children directly to this LinearLayout, so the two lookups below
        // find them.
        LayoutInflater.from(context).inflate(R.layout.view_section_header, this, true);
        mTitle = findViewById(R.id.section_title);
        mDivider = findViewById(R.id.section_divider);
    }

    public void setTitleText(String title) {
        mTitle.setText(title);
    }

    public void setShowDivider(boolean show) {
        // GONE rather than INVISIBLE, so a hidden divider takes no space.
        mDivider.setVisibility(show ? VISIBLE : GONE);
    }
}
