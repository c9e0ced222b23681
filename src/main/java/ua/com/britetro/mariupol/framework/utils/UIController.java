/*
 * Static view helpers: one tints a toolbar's action and overflow icons from a color resource, and
 * one removes a view from layout.
 */
package ua.com.britetro.mariupol.framework.utils;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;

public class UIController {

    /**
     * Tints the icons of the toolbar's menu items and of its overflow button.
     */
    public static void colorizeToolbarActions(Toolbar toolbar, @ColorRes int color) {
        // The argument is a resource id, so it is resolved to a packed color against the toolbar's
        // context before any tinting.
        int tint = ContextCompat.getColor(toolbar.getContext(), color);
        Menu menu = toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            tint(menu.getItem(i).getIcon(), tint);
        }
        tint(toolbar.getOverflowIcon(), tint);
    }

    private static void tint(Drawable drawable, int color) {
        // Menu items without an icon, or a toolbar without an overflow icon, give null and are
        // skipped.
        if (drawable != null) {
            // mutate gives this drawable its own state, so other icons loaded from the same
            // resource keep their color. SRC_ATOP paints the color only over the icon's opaque
            // pixels.
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }
}
