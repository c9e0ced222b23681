/*
 * Binds a tablet video card: the holder gets its card, image, title, subtitle and date views, and
 * three views get click handlers. Taps on clickable_layer go to the holder's onVideoClick, on
 * open_button to onItemClick and on more_button to onMoreClick. None of these three click views is
 * stored on the holder, so this binding keeps them for unbind. unbind, allowed once, nulls the
 * five fields and detaches the listeners in the order they were set.
 */
package ua.com.britetro.mariupol.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.com.britetro.mariupol.R;

public class MainTabletAdapter$VideoBlockViewHolder_ViewBinding implements Unbinder {
  private MainTabletAdapter.VideoBlockViewHolder target;

  /**
   * The clickable_layer view, kept for detaching its listener.
   */
  private View view2131296463;

  /**
   * The open_button view, kept for detaching its listener.
   */
  private View view2131296856;

  /**
   * The more_button view, kept for detaching its listener.
   */
  private View view2131296814;

  @UiThread
  public MainTabletAdapter$VideoBlockViewHolder_ViewBinding(final MainTabletAdapter.VideoBlockViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the type differs, naming the field in that error.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mTitleLabel = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleLabel'", TextView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'mSubTitle'", TextView.class);
    // The date TextView is specific to this card among the tablet holders.
    target.mDateLabel = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDateLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clickable_layer, "method 'onVideoClick'");
    view2131296463 = view;
    // Debounced handler for the clickable_layer view; repeated quick taps call onVideoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_button, "method 'onItemClick'");
    view2131296856 = view;
    // Each view has its own debounced listener, and each captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_button, "method 'onMoreClick'");
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTabletAdapter.VideoBlockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind call throws at the check above once target is null.
    this.target = null;

    target.mCardView = null;
    target.mImageView = null;
    target.mTitleLabel = null;
    target.mSubTitle = null;
    target.mDateLabel = null;

    // All three listeners are removed so no view still references the holder.
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}
