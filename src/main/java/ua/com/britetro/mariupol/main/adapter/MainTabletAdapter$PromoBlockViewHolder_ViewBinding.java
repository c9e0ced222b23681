/*
 * Binds a tablet promo card: the holder receives seven views, namely the card, two layout
 * containers, the bookmark icon, title, subtitle and image. A tap anywhere on parent_container
 * goes to the holder's onItemClick. parent_container is not stored on the holder; this binding
 * keeps it only so it can detach the listener. unbind may run once and clears all seven fields and
 * that listener.
 */
package ua.com.britetro.mariupol.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.com.britetro.mariupol.R;

public class MainTabletAdapter$PromoBlockViewHolder_ViewBinding implements Unbinder {
  private MainTabletAdapter.PromoBlockViewHolder target;

  /**
   * The parent_container view, kept only for unbinding.
   */
  private View view2131296878;

  @UiThread
  public MainTabletAdapter$PromoBlockViewHolder_ViewBinding(final MainTabletAdapter.PromoBlockViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    // The container is required as a RelativeLayout and the title container as a LinearLayout;
    // another layout type at either id throws.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", RelativeLayout.class);
    target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'mTitleContainer'", LinearLayout.class);
    target.mBookMarkIcon = Utils.findRequiredViewAsType(source, R.id.bookmark, "field 'mBookMarkIcon'", ImageView.class);
    // Both this and mSubTitleLabel come from the shared title and sub_title ids used by the other
    // card bindings.
    target.mLabelText = Utils.findRequiredViewAsType(source, R.id.title, "field 'mLabelText'", TextView.class);
    target.mSubTitleLabel = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'mSubTitleLabel'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    // Click target is parent_container rather than a dedicated button.
    view = Utils.findRequiredView(source, R.id.parent_container, "method 'onItemClick'");
    view2131296878 = view;
    // Debounced so a quick double tap calls onItemClick once; the listener captures target.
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
    MainTabletAdapter.PromoBlockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind throw at the check above.
    this.target = null;

    target.mCardView = null;
    target.mContainer = null;
    target.mTitleContainer = null;
    target.mBookMarkIcon = null;
    target.mLabelText = null;
    target.mSubTitleLabel = null;
    target.mImageView = null;

    // Detaching the listener drops the container's reference to the holder.
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
  }
}
