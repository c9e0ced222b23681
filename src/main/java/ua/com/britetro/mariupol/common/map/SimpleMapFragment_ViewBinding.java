/*
 * Binds the views of a SimpleMapFragment layout into the fragment's fields and wires the
 * build-route click, then clears all of it again in unbind. The constructor looks up each view
 * under the given source root, and a required view that is absent or of the wrong type makes it
 * fail. It also keeps the build-route view so unbind can detach that view's listener later. unbind
 * is meant to run once after the constructor, and a second call throws.
 */
package ua.com.britetro.mariupol.common.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.framework.widgets.CircularProgress;
import ua.com.britetro.mariupol.widget.common.TextView;

public class SimpleMapFragment_ViewBinding implements Unbinder {
  private SimpleMapFragment target;

  /**
   * Holds the build-route view so unbind can remove its click listener. That listener captures
   * target, so leaving it attached would keep the fragment reachable from the view.
   */
  private View view2131296423;

  @UiThread
  public SimpleMapFragment_ViewBinding(final SimpleMapFragment target, View source) {
    this.target = target;

    View view;
    // Each description string is only used in the error raised when the view is missing, so the
    // failure names the field that could not be bound.
    target.mBottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'mBottomSheet'");
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTitleTextView'", TextView.class);
    target.mSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.sub_title_text_view, "field 'mSubTitleTextView'", TextView.class);
    target.mWorkingTimes = Utils.findRequiredViewAsType(source, R.id.working_times_title_text_view, "field 'mWorkingTimes'", TextView.class);
    target.mSocialContainer = Utils.findRequiredViewAsType(source, R.id.social_container, "field 'mSocialContainer'", LinearLayout.class);
    target.mCallButton = Utils.findRequiredView(source, R.id.call_button, "field 'mCallButton'");
    target.mFilterButton = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'mFilterButton'", FloatingActionButton.class);
    target.mErrorContainer = Utils.findRequiredViewAsType(source, R.id.rl_error_container, "field 'mErrorContainer'", RelativeLayout.class);
    target.mProgressContainer = Utils.findRequiredViewAsType(source, R.id.rl_progress_container, "field 'mProgressContainer'", RelativeLayout.class);
    target.mCircularProgress = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mCircularProgress'", CircularProgress.class);
    target.mRootContainer = Utils.findRequiredView(source, R.id.root, "field 'mRootContainer'");
    // This view is bound for its click handler, not to a field, which is why its description names
    // the onBuildRoute method.
    view = Utils.findRequiredView(source, R.id.build_route, "method 'onBuildRoute'");
    view2131296423 = view;
    // A debouncing listener drops a second tap that arrives in quick succession, so a fast double
    // tap starts onBuildRoute only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBuildRoute();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleMapFragment target = this.target;
    // A null target means unbind has already run, so a repeated call fails loudly instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so any later unbind call hits the check above.
    this.target = null;

    // Nulling each field stops the fragment from holding views after its layout is gone, and any
    // later use of these fields will fail.
    target.mBottomSheet = null;
    target.mIcon = null;
    target.mTitleTextView = null;
    target.mSubTitleTextView = null;
    target.mWorkingTimes = null;
    target.mSocialContainer = null;
    target.mCallButton = null;
    target.mFilterButton = null;
    target.mErrorContainer = null;
    target.mProgressContainer = null;
    target.mCircularProgress = null;
    target.mRootContainer = null;

    view2131296423.setOnClickListener(null);
    view2131296423 = null;
  }
}
