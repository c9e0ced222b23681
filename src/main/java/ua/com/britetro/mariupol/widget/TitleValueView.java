/*
 * Compound view that inflates view_title_value into itself, finds its four children, and then
 * applies any values set in the layout through the public setters. The same setters change the row
 * at run time, and getValue reads back the current value text.
 */
package ua.com.britetro.mariupol.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ua.com.britetro.mariupol.R;

/**
 * A row with an icon, a title and a value under it, and a divider below; in a layout, the
 * tvv_icon, tvv_title, tvv_value and tvv_show_divider attributes set them.
 */
public class TitleValueView extends LinearLayout {

    private ImageView mIcon;
    private TextView mTitle;
    private TextView mValue;
    private View mDivider;

    public TitleValueView(Context context) {
        this(context, null);
    }

    public TitleValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_title_value, this, true);
        mIcon = findViewById(R.id.tvv_icon);
        mTitle = findViewById(R.id.tvv_title);
        mValue = findViewById(R.id.tvv_value);
        mDivider = findViewById(R.id.tvv_divider);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleValueView);
        // With no tvv_icon the id is 0, so setImageResource(0) leaves the icon empty.
        setIconImage(a.getResourceId(R.styleable.TitleValueView_tvv_icon, 0));
        // A missing tvv_title or tvv_value gives null, which clears the text.
        setTitle(a.getString(R.styleable.TitleValueView_tvv_title));
        setValue(a.getString(R.styleable.TitleValueView_tvv_value));
        // The divider is hidden unless the layout turns it on.
        setShowDivider(a.getBoolean(R.styleable.TitleValueView_tvv_show_divider, false));
        // The TypedArray must be recycled once it has been read.
        a.recycle();
    }

    public void setIconImage(@DrawableRes int icon) {
        mIcon.setImageResource(icon);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setValue(String value) {
        mValue.setText(value);
    }

    /**
     * Gives the text as currently shown, so a value changed through setValue is what is returned.
     */
    public String getValue() {
        return mValue.getText().toString();
    }

    public void setShowDivider(boolean show) {
        mDivider.setVisibility(show ? VISIBLE : GONE);
    }
}
