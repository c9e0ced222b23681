/*
 * Shows a paged, category-filtered list of FAQ questions and opens the details or gallery screens
 * from it. Every load goes through one async task, and mCurrentAction picks its mode: 0 reloads
 * from page 0 behind the loading screen, 1 loads the next page, 2 is a pull-to-refresh from page
 * 0. onPreExecute adjusts mPage for that mode, runTaskBody sends it in mRequestForm, and
 * onTaskFinish or onTaskFinishWithError applies the outcome by the same mode. mData is handed to
 * the adapter and is saved to and restored from CisCache under cacheKey.
 */
package ua.com.britetro.mariupol.faq;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import com.google.gson.reflect.TypeToken;

import eu.livotov.labs.android.robotools.utils.RTListUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import ua.com.britetro.mariupol.MainActivity;
import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.base.BaseActivity;
import ua.com.britetro.mariupol.base.BaseFABListFragment;
import ua.com.britetro.mariupol.base.CISBaseActivity;
import ua.com.britetro.mariupol.base.Injector;
import ua.com.britetro.mariupol.common.GalleryActivity;
import ua.com.britetro.mariupol.data.FAQDataController;
import ua.com.britetro.mariupol.data.cache.CacheDataWrapper;
import ua.com.britetro.mariupol.data.cache.CisCache;
import ua.com.britetro.mariupol.faq.adapter.QuestionAdapter;
import ua.com.britetro.mariupol.faq.api.FAQDataRequest;
import ua.com.britetro.mariupol.faq.api.FAQDataResponse;
import ua.com.britetro.mariupol.faq.model.FAQRequestForm;
import ua.com.britetro.mariupol.faq.model.QuestionModel;
import ua.com.britetro.mariupol.framework.async.LoaderTaskCallback;
import ua.com.britetro.mariupol.framework.injector.RestoreCache;
import ua.com.britetro.mariupol.framework.injector.SaveCache;
import ua.com.britetro.mariupol.framework.injector.State;
import ua.com.britetro.mariupol.framework.netutils.BaseApiResponse;
import ua.com.britetro.mariupol.framework.utils.UIController;
import ua.com.britetro.mariupol.splash.models.FAQCategory;

/**
 * FAQ screen fragment which contains list of FAQ Questions.
 */
public class FAQFragment extends BaseFABListFragment implements LoaderTaskCallback, QuestionAdapter.Callback {


    /**
     * Group id for category items in the options menu, used by onOptionsItemSelected to tell them
     * apart from other items.
     */
    private static final int CATEGORIES_GROUP_ID = 1011101;
    /**
     * Keeps the element type so restoreCache can convert the cached entry back into
     * ArrayList<QuestionModel>; a plain ArrayList class would lose it.
     */
    private static final Type DATA_TYPE = new TypeToken<ArrayList<QuestionModel>>() {
    }.getType();
    private ArrayList<QuestionModel> mData;
    @State("cache_key")
    protected String cacheKey;
    @State("request_form")
    private FAQRequestForm mRequestForm;
    @State("page")
    private int mPage;
    @State("max_pages")
    private int mMaxPages;
    /**
     * Set right before each executeAsync call, since the callbacks read it to know which kind of
     * request finished.
     */
    @State("current_action")
    private int mCurrentAction;
    private ArrayList<FAQCategory> mCategoryList;
    private String mSelectedCategoryId;
    private FAQFragmentInteraction mListener;
    @Inject
    @Named("FAQDataController")
    FAQDataController faqDataController;

    /**
     * Builds a new instance of {@link FAQFragment} using default.
     *
     * @return A new instance of fragment FAQFragment.
     */
    public static FAQFragment getInstance() {
        return new FAQFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Injection runs before the category list is built, because that needs faqDataController.
        Injector.inject(this);
        ((CISBaseActivity) getActivity()).sendGAScreen("Android/faq_screen");
        // Fields are filled only when still unset, so values already restored into them are kept.
        // The default cache key is the class's simple name.
        if (cacheKey == null) {
            cacheKey = FAQFragment.class.getSimpleName();
        }
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if (mRequestForm == null) {
            mRequestForm = new FAQRequestForm();
        }

        if (mCategoryList == null && faqDataController != null) {
            mCategoryList = new ArrayList<>();
            mCategoryList.addAll(faqDataController.findAllFAQCategories());
            // The FAQCategory.getLast() entry goes first, so it becomes the default selection
            // below.
            mCategoryList.add(0, FAQCategory.getLast());
        }
        if (TextUtils.isEmpty(mSelectedCategoryId)) {
            mSelectedCategoryId = mCategoryList.get(0).getCategoryId();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof FAQFragmentInteraction) {
            mListener = (FAQFragmentInteraction) activity;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enableToolbar(true, true);
        setButtonIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_create));
        // With no data a full load starts; with data, such as a restored cache, the list shows at
        // once and load-more stays on only while mPage is below mMaxPages.
        if (mData == null || mData.isEmpty()) {
            mCurrentAction = 0;
            executeAsync(FAQFragment.this);
        } else {
            setLoadMoreEnable(!(mPage >= mMaxPages));
            updateUI();
        }
        // The adapter is created once and is given mData itself.
        if (mAdapter == null) {
            mAdapter = new QuestionAdapter(getContext(), mData, FAQFragment.this);
            mList.setAdapter(mAdapter);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        SubMenu subMenu = menu.addSubMenu(getString(R.string.chose_cat));
        subMenu.getItem().setIcon(getResources().getDrawable(R.drawable.ic_categories));
        subMenu.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        for (FAQCategory category : mCategoryList) {
            // Each category id is parsed into the menu item id, so ids must be integer strings;
            // onOptionsItemSelected turns it back into a string.
            subMenu.add(CATEGORIES_GROUP_ID, Integer.parseInt(category.getCategoryId()), 0, buildMenuTitle(category));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        UIController.colorizeToolbarActions(mToolbar, R.color.black);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getGroupId() == CATEGORIES_GROUP_ID) {
            mCurrentAction = 0;
            // The selection changes before the request, but the bold title moves only after the
            // menu is invalidated on success.
            mSelectedCategoryId = Integer.toString(item.getItemId());
            // -100 stands for "no category"
            mRequestForm.setCategory(item.getItemId() != -100 ? Integer.toString(item.getItemId()) : "");
            executeAsync(FAQFragment.this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActionClick(View view) {
        // Creating a question needs a signed-in user; otherwise an alert offers authorization, and
        // the negative button does nothing.
        if (!getApp().getAuthManager().isUserAuth()) {
            showAlert(getString(R.string.faq_no_authorized), new BaseActivity.OnAlertClickListener() {
                @Override
                public void onClickPositive() {
                    if (getActivity() != null) {
                        ((MainActivity) getActivity()).startAuthorizationForFAQ();
                    }
                }

                @Override
                public void onClickNegative() {
                }
            });
        } else {
            mListener.onFAQActionButtonClick();
        }
    }

    @Override
    public void onRefresh() {
        mCurrentAction = 2;
        executeAsync(FAQFragment.this);
    }

    @Override
    public void onRetryClick() {
        mCurrentAction = 0;
        executeAsync(FAQFragment.this);
    }

    @Override
    public void loadNextPage() {
        mCurrentAction = 1;
        executeAsync(FAQFragment.this);
    }

    @Override
    public void onPreExecute() {
        // Example: after pages 0 and 1 loaded, loadNextPage makes mPage 2; a retry or refresh
        // resets it to 0. Only mode 0 shows the loading screen.
        if (mCurrentAction == 0) {
            mPage = 0;
            showLoading();
        } else if (mCurrentAction == 2) {
            mPage = 0;
        } else {
            mPage++;
        }
    }

    @Override
    public BaseApiResponse runTaskBody() {
        mRequestForm.setPage(mPage);
        return new FAQDataRequest(mRequestForm).executeRequest();
    }

    @Override
    public void onTaskFinish(BaseApiResponse data) {
        if (!isAdded()) {
            return;
        }
        if (data != null) {
            FAQDataResponse response = (FAQDataResponse) data;
            // An empty result changes nothing on screen; otherwise mMaxPages is taken from the
            // response.
            if (!response.getResult().isEmpty()) {
                mMaxPages = response.getPagesLimit();
                if (mCurrentAction == 0) {
                    ((QuestionAdapter) mAdapter).replaceItems(response.getResult());
                    getList().scrollToPosition(0);
                } else if (mCurrentAction == 1) {
                    ((QuestionAdapter) mAdapter).addItems(response.getResult());
                    hideLoadMore();
                } else if (mCurrentAction == 2) {
                    ((QuestionAdapter) mAdapter).replaceItems(response.getResult());
                    getList().scrollToPosition(0);
                    onRefreshComplete();
                }
                if (getActivity() != null) {
                    // Rebuilds the category menu so buildMenuTitle bolds the current selection.
                    getActivity().invalidateOptionsMenu();
                }
                // With mPage 2 and mMaxPages 3 load-more stays on; with mPage 3 it turns off.
                setLoadMoreEnable(!(mPage >= mMaxPages));
                updateUI();
            }
        }
    }

    @Override
    public void onTaskFinishWithError(int errorCode, Throwable e) {
        if (!isAdded()) {
            return;
        }
        switch (mCurrentAction) {
            case 0:
                // A failed reload from page 0 (another category) leaves none of the old list shown.
                ((QuestionAdapter) mAdapter).replaceItems(new ArrayList<QuestionModel>());
                break;
            case 1:
                // Undoes the increment from onPreExecute so the failed page is not skipped, and
                // stops further load-more.
                mPage--;
                setLoadMoreEnable(false);
                break;
            case 2:
                onRefreshComplete();
                break;
        }
        // With nothing shown, the error replaces the list, and an empty result gives the empty state
        // instead. With items shown, an alert keeps the current content.
        if (mData.isEmpty()) {
            if (errorCode == BaseApiResponse.ERROR_EMPTY_DATA) {
                showEmpty();
            } else {
                showError(getErrorMessage(errorCode));
            }
        } else {
            showAlert(getErrorMessage(errorCode));
            showContent();
        }
    }

    private void updateUI() {
        showContent();
    }

    @Override
    public void onItemClicked(View item) {
        if (item.getTag() != null) {
            Intent intent = new Intent(getContext(), FAQDetailsActivity.class);
            intent.putExtra("question", (QuestionModel) item.getTag());
            startActivity(intent);
        }
    }

    @Override
    public void onImageClicked(ArrayList<String> images, int imageSelected) {
        Intent intent = new Intent(getContext(), GalleryActivity.class);
        intent.putStringArrayListExtra("images", images);
        intent.putExtra("image_selected", imageSelected);
        startActivity(intent);
    }

    @Override
    protected void inflateCustom(LayoutInflater inflater) {
        // The empty state carries its own create button routed to onActionClick, so asking a
        // question stays reachable with an empty list.
        mEmptyLayout = inflater.inflate(R.layout.layout_empty_fab, null);
        FloatingActionButton fab = mEmptyLayout.findViewById(R.id.fab);
        fab.setImageResource(R.drawable.ic_create);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActionClick(v);
            }
        });
    }

    @SaveCache
    public void saveCache() {
        // Stores mData under cacheKey; restoreCache reads it back with DATA_TYPE.
        CisCache.getInstance().put(cacheKey, CacheDataWrapper.from(cacheKey, mData));
    }

    @Override
    @RestoreCache
    public void restoreCache() {
        // Nothing changes when cacheKey has no entry; mData is created only if null, so an
        // existing list object is reused.
        if (!CisCache.getInstance().isEmpty(cacheKey)) {
            if (mData == null) {
                mData = new ArrayList<>();
            }
            if (!CisCache.getInstance().isEmpty(cacheKey)) {
                RTListUtil.replace(mData, CisCache.getInstance().get(cacheKey).to(DATA_TYPE));
            }
        }
    }

    private CharSequence buildMenuTitle(FAQCategory category) {
        // Ids are compared ignoring case, and the selected category's name is bolded across its
        // full length.
        if (category.getCategoryId().equalsIgnoreCase(mSelectedCategoryId)) {
            Spannable word = new SpannableString(category.getCategoryName());
            word.setSpan(new StyleSpan(Typeface.BOLD), 0, category.getCategoryName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return word;
        }
        return category.getCategoryName();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface FAQFragmentInteraction {
        /**
         * Called when a signed-in user taps a create button; mListener is set only if the host
         * activity implements this interface.
         */
        void onFAQActionButtonClick();
    }
}
