/*
 * Hosts the app's top-level sections. The home and FAQ drawer entries swap a fragment into
 * fragment_container and mark that entry; the offer and about entries start activities of their
 * own. The checked drawer entry records which section is showing, and its title becomes the screen
 * title both when the section is shown and after re-creation. The FAQ fragment calls back through
 * FAQFragment.FAQFragmentInteraction to open the question form. startAuthorizationForFAQ signs the
 * user in first, saves the account through App's AuthManager, and then opens the same form.
 */
package ua.com.britetro.mariupol;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import stubs.SignIn;
import ua.com.britetro.mariupol.about.AboutActivity;
import ua.com.britetro.mariupol.base.CISBaseActivity;
import ua.com.britetro.mariupol.faq.FAQFragment;
import ua.com.britetro.mariupol.faq.WriteQuestionActivity;
import ua.com.britetro.mariupol.main.HomeFragment;
import ua.com.britetro.mariupol.offer.OfferActivity;

/**
 * The main window: a toolbar, and a navigation drawer whose entries open the portal's sections.
 */
public class MainActivity extends CISBaseActivity implements NavigationView.OnNavigationItemSelectedListener,
        FAQFragment.FAQFragmentInteraction {

    private DrawerLayout mDrawerLayout;
    private NavigationView mNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        // The toggle gets the toolbar so that its button opens the drawer. syncState runs after
        // the listener is added, so the icon matches the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar,
                R.string.open_drawer, R.string.close_drawer);
        mDrawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        mNavigationView = findViewById(R.id.navigation);
        mNavigationView.setNavigationItemSelectedListener(this);
        // The home section is added only on a first creation. After re-creation the fragment
        // manager brings back the shown fragment itself, and adding one here would replace it.
        if (savedInstanceState == null) {
            showSection(new HomeFragment(), mNavigationView.getMenu().findItem(R.id.nav_home));
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Takes the title from the checked entry, which the NavigationView restores in the super
        // call. showSection checked that entry before any state was saved.
        setTitle(mNavigationView.getCheckedItem().getTitle());
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_home:
                showSection(new HomeFragment(), item);
                break;
            case R.id.nav_faq:
                showSection(FAQFragment.getInstance(), item);
                break;
            case R.id.nav_offer:
                startActivity(new Intent(this, OfferActivity.class));
                break;
            case R.id.nav_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
        }
        mDrawerLayout.closeDrawers();
        // Only the section shown here is marked; the other entries open a screen of their own.
        return item.isChecked();
    }

    private void showSection(Fragment fragment, MenuItem item) {
        // replace removes whatever section is in fragment_container, so only one section is
        // attached at a time. commit is asynchronous, so the fragment is added on a later pass of
        // the main loop.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        setTitle(item.getTitle());
        mNavigationView.setCheckedItem(item);
    }

    @Override
    public void onFAQActionButtonClick() {
        WriteQuestionActivity.newInstance(this);
    }

    /**
     * Signs the user in through the sign-in service, then goes on to write the question.
     */
    public void startAuthorizationForFAQ() {
        SignIn.signIn(new SignIn.Callback() {
            @Override
            public void onSignedIn(SignIn.Account account) {
                // Stores the account's name, token and picture address before the form opens, so
                // the form finds a signed-in user.
                getApp().getAuthManager().saveUser(account.name, account.token, account.pictureUrl);
                onFAQActionButtonClick();
            }

            @Override
            public void onNotSignedIn() {
                showToast(getString(R.string.sign_in_failed));
            }
        });
    }
}
