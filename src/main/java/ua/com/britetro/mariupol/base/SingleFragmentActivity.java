package ua.com.britetro.mariupol.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import ua.com.britetro.mariupol.R;

/**
 * A screen that holds one fragment under its toolbar; it closes when no fragment can be made.
 */
public abstract class SingleFragmentActivity extends CISBaseActivity {

    public abstract Fragment createFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_toolbar_container);
        if (savedInstanceState == null) {
            Fragment fragment = createFragment();
            if (fragment == null) {
                finish();
                return;
            }
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
