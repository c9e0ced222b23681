package ua.com.britetro.mariupol.common.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.base.SingleFragmentActivity;

/**
 * Shows one catalog place on SimpleMapFragment.
 */
public class PlaceActivity extends SingleFragmentActivity {

    private static final String KEY_PLACE_ID = "place_id";

    public static void newInstance(Context context, String placeId) {
        context.startActivity(new Intent(context, PlaceActivity.class).putExtra(KEY_PLACE_ID, placeId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar((Toolbar) findViewById(R.id.toolbar));
    }

    @Override
    public Fragment createFragment() {
        return SimpleMapFragment.newInstance(getIntent().getStringExtra(KEY_PLACE_ID));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
