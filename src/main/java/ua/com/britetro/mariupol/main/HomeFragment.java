/*
 * Loads the home screen's blocks on a background task, then shows them in a list whose layout
 * manager and adapter depend on whether the activity reports a tablet. onViewCreated prepares the
 * list and starts the task; the task callbacks move the screen between the loading, content, empty
 * and error states, and retry reruns the same task. Clicks from the block holders come back
 * through OnBlockClickListener and open news details, a place screen, a web page or a video.
 */
package ua.com.britetro.mariupol.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.base.BaseFourStatesFragment;
import ua.com.britetro.mariupol.base.CISBaseActivity;
import ua.com.britetro.mariupol.common.map.PlaceActivity;
import ua.com.britetro.mariupol.framework.async.LoaderTaskCallback;
import ua.com.britetro.mariupol.framework.injector.InjectContent;
import ua.com.britetro.mariupol.framework.netutils.BaseApiResponse;
import ua.com.britetro.mariupol.main.adapter.MainPhoneAdapter;
import ua.com.britetro.mariupol.main.adapter.MainTabletAdapter;
import ua.com.britetro.mariupol.main.adapter.OnBlockClickListener;
import ua.com.britetro.mariupol.main.api.MainBlocksRequest;
import ua.com.britetro.mariupol.main.api.MainBlocksResponse;
import ua.com.britetro.mariupol.main.model.BlockModel;
import ua.com.britetro.mariupol.news.NewsDetailsActivity;

/**
 * The home screen: the portal's blocks, in one column on a phone and in two on a tablet.
 */
@InjectContent(R.layout.fragment_home)
public class HomeFragment extends BaseFourStatesFragment implements LoaderTaskCallback, OnBlockClickListener {

    private RecyclerView mList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CISBaseActivity) getActivity()).sendGAScreen("Android/main_screen");
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enableToolbar(true, true);
        mList = view.findViewById(R.id.list);
        // Two columns on a tablet and one on a phone. isTablet is read again in onTaskFinish, so
        // the adapter chosen there matches this layout manager.
        mList.setLayoutManager(isTablet() ? new GridLayoutManager(getContext(), 2) : new LinearLayoutManager(getContext()));
        // The load starts only once mList exists, because onTaskFinish sets its adapter.
        executeAsync(this);
    }

    private boolean isTablet() {
        return ((CISBaseActivity) getActivity()).isTablet();
    }

    @Override
    public void onRetryClick() {
        executeAsync(this);
    }

    @Override
    public void onPreExecute() {
        showLoading();
    }

    @Override
    public BaseApiResponse runTaskBody() {
        return new MainBlocksRequest().executeRequest();
    }

    @Override
    public void onTaskFinish(BaseApiResponse data) {
        // The result can arrive after the fragment is detached. Then it has no activity or views
        // to update, so the result is dropped.
        if (!isAdded()) {
            return;
        }
        List<BlockModel> blocks = ((MainBlocksResponse) data).getModel();
        mList.setAdapter(isTablet() ? new MainTabletAdapter(blocks, this) : new MainPhoneAdapter(blocks, this));
        showContent();
    }

    @Override
    public void onTaskFinishWithError(int errorCode, Throwable e) {
        if (!isAdded()) {
            return;
        }
        // An empty answer shows the empty state. A connection or internal error shows the message
        // for its code instead.
        if (errorCode == BaseApiResponse.ERROR_EMPTY_DATA) {
            showEmpty();
        } else {
            showError(getErrorMessage(errorCode));
        }
    }

    /**
     * A news item opens its details; any other item, its address in the browser.
     */
    @Override
    public void onItemClick(BlockModel item) {
        if ("news".equals(item.getType())) {
            // The news screen is opened by the block's id, not by its URL.
            NewsDetailsActivity.newInstance(getContext(), item.getId());
        } else {
            ((CISBaseActivity) getActivity()).onOpenWebSite(item.getUrl());
        }
    }

    @Override
    public void onMoreClick(BlockModel block) {
        ((CISBaseActivity) getActivity()).onOpenWebSite(block.getMoreUrl());
    }

    @Override
    public void onMapClick(BlockModel place) {
        // Map blocks open the place screen by id, without going through the browser.
        PlaceActivity.newInstance(getContext(), place.getId());
    }

    @Override
    public void onVideoClick(BlockModel video) {
        // The video URL goes to ACTION_VIEW, so any installed app that handles that URL can open
        // it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video.getUrl())));
    }
}
