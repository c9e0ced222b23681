/*
 * Loads one news item by id and shows it as a list of rows through NewsDetailsAdapter.
 * onViewCreated sets up the list and starts the request; onPreExecute shows loading, runTaskBody
 * makes the NewsDetailsRequest, and onTaskFinish stores the NewsModel, sets the title and adapter
 * and shows the content. The stored model is what the adapter's callbacks read for the site link,
 * photos, video and comments, and a retry repeats the same request.
 */
package ua.com.britetro.mariupol.news;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.base.CISBaseActivity;
import ua.com.britetro.mariupol.base.BaseFourStatesFragment;
import ua.com.britetro.mariupol.common.GalleryActivity;
import ua.com.britetro.mariupol.framework.async.LoaderTaskCallback;
import ua.com.britetro.mariupol.framework.injector.Arg;
import ua.com.britetro.mariupol.framework.injector.InjectContent;
import ua.com.britetro.mariupol.framework.netutils.BaseApiResponse;
import ua.com.britetro.mariupol.news.adapter.NewsDetailsAdapter;
import ua.com.britetro.mariupol.news.api.NewsDetailsRequest;
import ua.com.britetro.mariupol.news.api.NewsDetailsResponse;
import ua.com.britetro.mariupol.news.model.NewsModel;

/**
 * One news item, loaded by its id: its text, photos, video and comments.
 */
@InjectContent(R.layout.fragment_news_details)
public class NewsDetailsFragment extends BaseFourStatesFragment implements LoaderTaskCallback, NewsDetailsAdapter.Callback {

    /**
     * Named by the same "news_id" key that newInstance puts into the arguments.
     */
    @Arg("news_id")
    private String mNewsId;
    /**
     * Null until the request finishes; the callback methods below read it.
     */
    private NewsModel mNews;
    private RecyclerView mList;

    public static NewsDetailsFragment newInstance(String newsId) {
        NewsDetailsFragment fragment = new NewsDetailsFragment();
        Bundle args = new Bundle();
        args.putString("news_id", newsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets this fragment receive the toolbar's home tap in onOptionsItemSelected.
        setHasOptionsMenu(true);
        enableToolbar(true, false);
        mList = view.findViewById(R.id.list);
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list's layout manager is set before the request starts, so the adapter can be
        // attached as soon as the data arrives.
        executeAsync(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // isAdded guards getActivity, which is null once the fragment is detached.
        if (item.getItemId() == android.R.id.home && isAdded()) {
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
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
        return new NewsDetailsRequest(mNewsId).executeRequest();
    }

    @Override
    public void onTaskFinish(BaseApiResponse data) {
        // The fragment may have been detached while the request ran, and then there is no activity
        // or view to fill.
        if (!isAdded()) {
            return;
        }
        // The request was built with NewsDetailsResponse as its response class, so the cast
        // matches it.
        mNews = ((NewsDetailsResponse) data).getModel();
        getActivity().setTitle(mNews.getTitle());
        mList.setAdapter(new NewsDetailsAdapter(mNews, this));
        showContent();
    }

    @Override
    public void onTaskFinishWithError(int errorCode, Throwable e) {
        if (isAdded()) {
            showError(getErrorMessage(errorCode));
        }
    }

    @Override
    public void onOpenUrlInBrowser() {
        ((CISBaseActivity) getActivity()).onOpenWebSite(mNews.getUrl());
    }

    @Override
    public void onPhotoClick(int position) {
        Intent intent = new Intent(getContext(), GalleryActivity.class);
        // The gallery gets the whole photo list and the tapped index, so it can open on that photo
        // and page through the rest.
        intent.putStringArrayListExtra("images", mNews.getPhotos());
        intent.putExtra("image_selected", position);
        startActivity(intent);
    }

    @Override
    public void onVideoClick() {
        // The adapter shows a video row only when the video is not null, so this runs only with a
        // link to open.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mNews.getVideo())));
    }

    @Override
    public void onOpenAllComments() {
        ((CISBaseActivity) getActivity()).onOpenWebSite(mNews.getUrl() + "#comments");
    }
}
