/*
 * Builds the About screen: a collapsing-toolbar header, a list of local contact rows, and the
 * app's name, version and release date. onCreate injects the contacts controller and binds the
 * views before anything reads them, then fills the contact rows and the app data. Each contact row
 * comes from addSection. Tapping such a row, or one of the three bound global rows, lands in
 * onSectionClick. That method picks an email, call or browser action by matching the row's value
 * text against Android's Patterns.
 */
package ua.com.britetro.mariupol.about;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import eu.livotov.labs.android.robotools.utils.RTListUtil;

import javax.inject.Inject;
import javax.inject.Named;

import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.base.CISBaseActivity;
import ua.com.britetro.mariupol.base.Injector;
import ua.com.britetro.mariupol.data.ContactsDataController;
import ua.com.britetro.mariupol.splash.models.Contacts;
import ua.com.britetro.mariupol.widget.TitleValueView;

public class AboutActivity extends CISBaseActivity {

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    protected CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.appbar)
    protected AppBarLayout appBar;

    @BindView(R.id.app_name)
    protected TextView appName;
    @BindView(R.id.app_version)
    protected TextView appVersion;
    @BindView(R.id.app_release_date)
    protected TextView appDate;

    @BindView(R.id.local_contacts_container)
    protected LinearLayout localContactsContainer;

    /**
     * Filled through injection and read only in fillLocalContactsUI, so onCreate injects before
     * that method runs.
     */
    @Inject
    @Named("ContactsDataController")
    ContactsDataController mContactsDataController;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Injection precedes fillLocalContactsUI, which dereferences mContactsDataController.
        Injector.inject(this);

        // Phones are locked to portrait; tablets keep the system-chosen orientation.
        if (!isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        sendGAScreen("Android/about_screen");
        // Comes before every step that reads the @BindView fields (toolbar, container, text
        // views), which would otherwise still be null.
        injectViews();
        initToolbar(toolbar);
        setTitle(getString(R.string.about));
        collapsingToolbarLayout.setTitle(getString(R.string.about));
        fillLocalContactsUI();
        fillAppData();
        initCollapsingToolbarIconColorChange(collapsingToolbarLayout, appBar, toolbar);
    }

    /**
     * Appends rows to localContactsContainer in a fixed order: the email, then each phone, then
     * the website. A blank value adds no row; for example, phones ["", P] yield a single phone row
     * for P. The container is not cleared first, so a second call would duplicate the rows.
     */
    private void fillLocalContactsUI() {
        final Contacts localContacts = mContactsDataController.findLocalContacts();
        if (!TextUtils.isEmpty(localContacts.getEmail())) {
            localContactsContainer.addView(
                    addSection(
                            getString(R.string.email),
                            localContacts.getEmail(),
                            R.drawable.icon_mail_dark
                    )
            );
        }
        if (!RTListUtil.isEmpty(localContacts.getPhones())) {
            for (final String phone : localContacts.getPhones()) {
                // A list can hold empty entries; these are skipped individually instead of ending
                // the loop.
                if (TextUtils.isEmpty(phone)) {
                    continue;
                }
                localContactsContainer.addView(
                        addSection(
                                getString(R.string.phone_title),
                                phone,
                                R.drawable.ic_phone_dark
                        )
                );
            }
        }
        if (!TextUtils.isEmpty(localContacts.getWebSite())) {
            localContactsContainer.addView(
                    addSection(
                            getString(R.string.site),
                            localContacts.getWebSite(),
                            R.drawable.icon_web_site_dark
                    )
            );
        }
    }


    /**
     * Returns the row without attaching it; the caller adds it to the container. Its click handler
     * passes the row itself to onSectionClick, so the value text shown here also decides which
     * action a tap triggers.
     */
    private TitleValueView addSection(final String title, final String value, final int icon) {
        final TitleValueView titleValueView = new TitleValueView(this);
        titleValueView.setBackground(getResources().getDrawable(R.drawable.white_selector));
        titleValueView.setIconImage(icon);
        titleValueView.setTitle(title);
        titleValueView.setValue(value);
        titleValueView.setShowDivider(true);
        titleValueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSectionClick((TitleValueView)view);
            }
        });
        return titleValueView;
    }



    /**
     * The name and date come from string resources, while the version line combines versionName
     * and versionCode from the installed package.
     */
    private void fillAppData() {
        appName.setText(String.format(getString(R.string.full_app_name), getString(R.string.app_name)));
        try {
            final PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion.setText(String.format(getString(R.string.version),
                    pInfo.versionName,
                    Integer.toString(pInfo.versionCode)));
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        appDate.setText(String.format(getString(R.string.release_date_s), getString(R.string.auto_release_date)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen instead of navigating anywhere else.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.about_main_web_site)
    void onOpenWebSiteClick() {
        onOpenWebSite(getString(R.string.cis_web));
    }

    /**
     * Both the rows from addSection and the three bound global rows arrive here. Email is tested
     * first, then phone, then web URL, so a value matching several patterns gets the first
     * matching action. A value matching none is ignored.
     */
    @OnClick({R.id.global_email, R.id.global_phone, R.id.global_web})
    void onSectionClick(TitleValueView titleValueView) {
        final String value = titleValueView.getValue();
        if (Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
            onWriteEmail(value);
        } else if (Patterns.PHONE.matcher(value).matches()) {
            onCallNumber(value);
        } else if (Patterns.WEB_URL.matcher(value).matches()) {
            onOpenWebSite(value);
        }
    }

    @OnClick(R.id.privacy_policy)
    void onPrivacyPolicy() {
        onOpenPrivacyPolicy();
    }
}
