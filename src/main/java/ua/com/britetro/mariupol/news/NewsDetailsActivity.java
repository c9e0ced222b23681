/*
 * Hosts the news details screen for one news id, passed as an intent extra and handed on to
 * NewsDetailsFragment.
 */
package ua.com.britetro.mariupol.news;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import ua.com.britetro.mariupol.base.SingleFragmentActivity;

public class NewsDetailsActivity extends SingleFragmentActivity {

    /**
     * The same "news_id" key that NewsDetailsFragment uses for its argument.
     */
    private static final String KEY_NEWS_ID = "news_id";

    /**
     * Starts the activity rather than returning one.
     */
    public static void newInstance(Context context, String newsId) {
        context.startActivity(new Intent(context, NewsDetailsActivity.class).putExtra(KEY_NEWS_ID, newsId));
    }

    @Override
    public Fragment createFragment() {
        return NewsDetailsFragment.newInstance(getIntent().getStringExtra(KEY_NEWS_ID));
    }
}
