package ua.com.britetro.mariupol.common.map;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.base.CISBaseActivity;
import ua.com.britetro.mariupol.common.map.api.PlaceRequest;
import ua.com.britetro.mariupol.common.map.api.PlaceResponse;
import ua.com.britetro.mariupol.common.map.model.PlaceModel;
import ua.com.britetro.mariupol.framework.async.LoaderTaskCallback;
import ua.com.britetro.mariupol.framework.netutils.BaseApiResponse;
import ua.com.britetro.mariupol.framework.widgets.CircularProgress;

/**
 * A catalog place over a plain placeholder where its map would be (the app has no map SDK): a
 * sheet with its icon, title, address, working times and social pages, a call button and a route
 * to it. Its host is a CISBaseActivity.
 */
public class SimpleMapFragment extends Fragment implements LoaderTaskCallback {

    private static final String KEY_PLACE_ID = "place_id";

    @BindView(R.id.root)
    View mRootContainer;
    @BindView(R.id.bottom_sheet)
    View mBottomSheet;
    @BindView(R.id.icon)
    ImageView mIcon;
    @BindView(R.id.title_text_view)
    ua.com.britetro.mariupol.widget.common.TextView mTitleTextView;
    @BindView(R.id.sub_title_text_view)
    ua.com.britetro.mariupol.widget.common.TextView mSubTitleTextView;
    @BindView(R.id.working_times_title_text_view)
    ua.com.britetro.mariupol.widget.common.TextView mWorkingTimes;
    @BindView(R.id.social_container)
    LinearLayout mSocialContainer;
    @BindView(R.id.call_button)
    View mCallButton;
    @BindView(R.id.btn_filter)
    FloatingActionButton mFilterButton;
    @BindView(R.id.rl_progress_container)
    RelativeLayout mProgressContainer;
    @BindView(R.id.pb_loading)
    CircularProgress mCircularProgress;
    @BindView(R.id.rl_error_container)
    RelativeLayout mErrorContainer;

    private PlaceModel mPlace;

    public static SimpleMapFragment newInstance(String placeId) {
        SimpleMapFragment fragment = new SimpleMapFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PLACE_ID, placeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simple_map, container, false);
        ButterKnife.bind(this, view);
        mCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CISBaseActivity) getActivity()).onCallNumber(mPlace.getPhone());
            }
        });
        ((CISBaseActivity) getActivity()).executeAsync(this);
        return view;
    }

    @Override
    public void onPreExecute() {
        mProgressContainer.setVisibility(View.VISIBLE);
        mErrorContainer.setVisibility(View.GONE);
        mBottomSheet.setVisibility(View.GONE);
    }

    @Override
    public BaseApiResponse runTaskBody() {
        return new PlaceRequest(getArguments().getString(KEY_PLACE_ID)).executeRequest();
    }

    @Override
    public void onTaskFinish(BaseApiResponse data) {
        if (!isAdded()) {
            return;
        }
        mPlace = ((PlaceResponse) data).getModel();
        getActivity().setTitle(mPlace.getTitle());
        if (mPlace.getIcon() != null) {
            Picasso.get().load(mPlace.getIcon()).into(mIcon);
        }
        mTitleTextView.setText(mPlace.getTitle());
        mSubTitleTextView.setText(mPlace.getAddress());
        mWorkingTimes.setText(mPlace.getWorkingTimes());
        mCallButton.setVisibility(TextUtils.isEmpty(mPlace.getPhone()) ? View.GONE : View.VISIBLE);
        mSocialContainer.removeAllViews();
        for (final PlaceModel.Social social : mPlace.getSocials()) {
            TextView link = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_social_link, mSocialContainer, false);
            link.setText(social.name);
            link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((CISBaseActivity) getActivity()).onOpenWebSite(social.url);
                }
            });
            mSocialContainer.addView(link);
        }
        mProgressContainer.setVisibility(View.GONE);
        mBottomSheet.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTaskFinishWithError(int errorCode, Throwable e) {
        if (isAdded()) {
            mProgressContainer.setVisibility(View.GONE);
            mErrorContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks a navigation app for a route to the place's coordinates.
     */
    void onBuildRoute() {
        String point = mPlace.getLat() + "," + mPlace.getLng();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point + "?q=" + point)));
    }
}
