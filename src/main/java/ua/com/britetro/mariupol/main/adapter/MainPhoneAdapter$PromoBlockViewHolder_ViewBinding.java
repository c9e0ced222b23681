/*
 * Binds the promo block holder's layouts, bookmark icon, title, subtitle and image. Clicks on the
 * parent container go to onItemClick on the holder, with repeat taps debounced. unbind nulls the
 * six holder fields, detaches that one listener and throws on a second call.
 */
package ua.com.britetro.mariupol.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.com.britetro.mariupol.R;

public class MainPhoneAdapter$PromoBlockViewHolder_ViewBinding implements Unbinder {
  private MainPhoneAdapter.PromoBlockViewHolder target;

  /**
   * The parent container, kept only so its listener can be detached.
   */
  private View view7f0c00e6;

  @UiThread
  public MainPhoneAdapter$PromoBlockViewHolder_ViewBinding(
      final MainPhoneAdapter.PromoBlockViewHolder target, View source) {
    this.target = target;

    View view;
    // The container stored here, a RelativeLayout, and the clicked parent_container have different
    // ids.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", RelativeLayout.class);
    target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'mTitleContainer'", LinearLayout.class);
    target.mBookMarkIcon = Utils.findRequiredViewAsType(source, R.id.bookmark, "field 'mBookMarkIcon'", ImageView.class);
    target.mLabelText = Utils.findRequiredViewAsType(source, R.id.title, "field 'mLabelText'", TextView.class);
    target.mSubTitleLabel = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'mSubTitleLabel'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    // This view is not stored on the holder; only the click handler needs it.
    view = Utils.findRequiredView(source, R.id.parent_container, "method 'onItemClick'");
    view7f0c00e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPhoneAdapter.PromoBlockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mTitleContainer = null;
    target.mBookMarkIcon = null;
    target.mLabelText = null;
    target.mSubTitleLabel = null;
    target.mImageView = null;

    // Removes the listener so the parent container no longer references the holder.
    view7f0c00e6.setOnClickListener(null);
    view7f0c00e6 = null;
  }
}
