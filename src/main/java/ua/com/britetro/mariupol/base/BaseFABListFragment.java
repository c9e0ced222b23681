/*
 * Builds a paged list screen on the four-state fragment: its layout goes into the content area and
 * the list shows the subclass's mAdapter in a vertical linear layout. Pulling down calls onRefresh
 * through SwipeRefreshLayout. Reaching the bottom while load more is enabled and idle sets the
 * loading flag, shows the footer and calls loadNextPage once. The subclass calls hideLoadMore when
 * the page arrives, or setLoadMoreEnable(false) when none remain, before another request can
 * start.
 */
package ua.com.britetro.mariupol.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.framework.injector.InjectContent;

/**
 * A list with pull to refresh, a next page loaded once its end is shown (while load more is
 * enabled), and a floating action button.
 */
@InjectContent(R.layout.fragment_fab_list)
public abstract class BaseFABListFragment extends BaseFourStatesFragment implements SwipeRefreshLayout.OnRefreshListener {

    protected RecyclerView mList;
    /**
     * Must be set by the subclass before onViewCreated, since that is where it is attached to the
     * list; a later assignment is not seen by the list.
     */
    protected RecyclerView.Adapter mAdapter;

    private SwipeRefreshLayout mSwipeRefresh;
    private FloatingActionButton mActionButton;
    private View mLoadMore;
    /**
     * mLoadMoreEnabled says whether more pages may be requested; mLoadingMore blocks a second
     * request while one is running.
     */
    private boolean mLoadMoreEnabled;
    private boolean mLoadingMore;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mList = view.findViewById(R.id.list);
        mSwipeRefresh = view.findViewById(R.id.swipe_refresh);
        mActionButton = view.findViewById(R.id.action_button);
        mLoadMore = view.findViewById(R.id.load_more);
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mList.setAdapter(mAdapter);
        mSwipeRefresh.setOnRefreshListener(this);
        mActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActionClick(v);
            }
        });
        mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list can't scroll further down, so any
                // scroll that ends at the bottom qualifies. The flag stops repeat calls while the
                // user keeps scrolling there.
                if (mLoadMoreEnabled && !mLoadingMore && !recyclerView.canScrollVertically(1)) {
                    mLoadingMore = true;
                    mLoadMore.setVisibility(View.VISIBLE);
                    loadNextPage();
                }
            }
        });
    }

    public RecyclerView getList() {
        return mList;
    }

    protected abstract void onActionClick(View view);

    public abstract void loadNextPage();

    protected void setButtonIcon(Drawable icon) {
        mActionButton.setImageDrawable(icon);
    }

    protected void setLoadMoreEnable(boolean enable) {
        mLoadMoreEnabled = enable;
        // Disabling also clears a running load's flag and hides the footer; enabling leaves both
        // as they are.
        if (!enable) {
            hideLoadMore();
        }
    }

    protected void hideLoadMore() {
        // Clearing the flag re-arms the scroll listener; until this runs, loadNextPage isn't
        // called again.
        mLoadingMore = false;
        mLoadMore.setVisibility(View.GONE);
    }

    protected void onRefreshComplete() {
        // The refresh spinner keeps turning after onRefresh until this is called, so subclasses
        // call it when a refresh ends.
        mSwipeRefresh.setRefreshing(false);
    }

    /**
     * Puts the cached data back when the screen is re-created.
     */
    public void restoreCache() {
    }
}
