/*
 * Binds an event row's title, subtitle and image to the holder's fields and sends clicks on the
 * container view to onItemClick. unbind reverses this once, nulling those fields and dropping the
 * listener; a second call throws.
 */
package ua.com.britetro.mariupol.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.com.britetro.mariupol.R;

public class MainTabletBlockItemAdapter$EventsViewHolder_ViewBinding implements Unbinder {
  private MainTabletBlockItemAdapter.EventsViewHolder target;

  /**
   * Container view, retained so unbind can detach the listener installed on it.
   */
  private View view2131296510;

  @UiThread
  public MainTabletBlockItemAdapter$EventsViewHolder_ViewBinding(final MainTabletBlockItemAdapter.EventsViewHolder target,
      View source) {
    this.target = target;

    View view;
    // These lookups throw if an id is missing in source or the view has the wrong type.
    target.mTitleLabel = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTitleLabel'", TextView.class);
    target.mSubTitleLabel = Utils.findRequiredViewAsType(source, R.id.sub_title_text_view, "field 'mSubTitleLabel'", TextView.class);
    target.mImageLabel = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageLabel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.container, "method 'onItemClick'");
    view2131296510 = view;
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
    MainTabletBlockItemAdapter.EventsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.mTitleLabel = null;
    target.mSubTitleLabel = null;
    target.mImageLabel = null;

    // The anonymous listener holds the holder itself, so it must be removed as well as the fields.
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
  }
}
