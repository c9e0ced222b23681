/*
 * Adds to BaseActivity what the portal's screens share: the App accessor, one message per API
 * error code, and a listener that tints the toolbar's home icon as a collapsing header scrolls. It
 * also has intents that hand a website, an email address or a phone number to other apps. Each
 * link method builds its URI from the string it receives and starts the matching system action.
 */
package ua.com.britetro.mariupol.base;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;

import ua.com.britetro.mariupol.App;
import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.framework.netutils.BaseApiResponse;

/**
 * The portal's screens: error texts, and the links out to the browser, mail and the dialer.
 */
public abstract class CISBaseActivity extends BaseActivity {

    public App getApp() {
        return (App) getApplication();
    }

    public String getErrorMessage(int errorCode) {
        // Only ERROR_CONNECTION and ERROR_EMPTY_DATA have texts of their own; any other code reads
        // as an internal error.
        switch (errorCode) {
            case BaseApiResponse.ERROR_CONNECTION:
                return getString(R.string.error_connection);
            case BaseApiResponse.ERROR_EMPTY_DATA:
                return getString(R.string.error_empty_data);
            default:
                return getString(R.string.error_internal);
        }
    }

    /**
     * Tints the toolbar's home icon white over the expanded image and black once the toolbar has
     * collapsed to its plain background.
     */
    protected void initCollapsingToolbarIconColorChange(final CollapsingToolbarLayout collapsingToolbarLayout,
                                                        AppBarLayout appBar, final Toolbar toolbar) {
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 when expanded down to minus the total scroll range,
                // so the sum is the height still left to scroll. For example, with range 400,
                // offset -350 and trigger 60, 50 <= 60 means collapsed, so the icon turns black.
                boolean collapsed = appBarLayout.getTotalScrollRange() + verticalOffset
                        <= collapsingToolbarLayout.getScrimVisibleHeightTrigger();
                // The navigation icon stays null until one is set, for example by initToolbar's Up
                // button.
                if (toolbar.getNavigationIcon() != null) {
                    toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(CISBaseActivity.this,
                            collapsed ? R.color.black : R.color.white), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });
    }

    public void onOpenWebSite(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void onWriteEmail(String email) {
        // ACTION_SENDTO with a mailto URI offers only apps that handle email.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    public void onCallNumber(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in, and the user still presses call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public void onOpenPrivacyPolicy() {
        onOpenWebSite(getString(R.string.privacy_policy_url));
    }
}
