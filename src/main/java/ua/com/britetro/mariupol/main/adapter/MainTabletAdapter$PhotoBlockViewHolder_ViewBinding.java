/*
 * Binds a tablet photo card: the holder gets its card, title, subtitle and image views, and two
 * buttons get handlers. Taps on open_button go to the holder's onItemClick and taps on more_button
 * to its onMoreClick. The constructor does every lookup; unbind, allowed once, nulls the four
 * fields and detaches both listeners.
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

public class MainTabletAdapter$PhotoBlockViewHolder_ViewBinding implements Unbinder {
  private MainTabletAdapter.PhotoBlockViewHolder target;

  /**
   * The open_button view, kept for detaching its listener.
   */
  private View view2131296856;

  /**
   * The more_button view, kept for detaching its listener.
   */
  private View view2131296814;

  @UiThread
  public MainTabletAdapter$PhotoBlockViewHolder_ViewBinding(final MainTabletAdapter.PhotoBlockViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and names the
    // field in that error.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    target.mTitleLabel = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleLabel'", TextView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'mSubTitle'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImage'", ImageView.class);
    // The buttons are only click targets and are not stored on the holder.
    view = Utils.findRequiredView(source, R.id.open_button, "method 'onItemClick'");
    view2131296856 = view;
    // Debounced handler; repeated quick taps call onItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_button, "method 'onMoreClick'");
    view2131296814 = view;
    // A separate debounced handler, so the two buttons do not share a listener.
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
    MainTabletAdapter.PhotoBlockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any further unbind call fails at the check above.
    this.target = null;

    target.mCardView = null;
    target.mTitleLabel = null;
    target.mSubTitle = null;
    target.mImage = null;

    // Both listeners are removed so neither button still reaches the holder.
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}
