/*
 * Binds a tablet nearest-catalog card: the holder receives its card, title, subtitle, category and
 * map image views, and three views get click handlers. Taps on the map image go to onMapClick, on
 * more_button to onMoreClick and on open_button to onItemClick. The map image is both a field and
 * a click target, so it is looked up once and then cast. unbind, allowed once, nulls every field
 * and detaches all three listeners in the order they were set.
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

public class MainTabletAdapter$NearestCatalogBlockViewHolder_ViewBinding implements Unbinder {
  private MainTabletAdapter.NearestCatalogBlockViewHolder target;

  /**
   * The open_button view, kept for detaching its listener.
   */
  private View view2131296856;

  /**
   * The more_button view, kept for detaching its listener.
   */
  private View view2131296814;

  /**
   * The map_image_view view; it is also stored on the holder as mMapImage.
   */
  private View view2131296787;

  @UiThread
  public MainTabletAdapter$NearestCatalogBlockViewHolder_ViewBinding(final MainTabletAdapter.NearestCatalogBlockViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    target.mTitleLabel = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleLabel'", TextView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'mSubTitle'", TextView.class);
    target.mCategoryLabel = Utils.findRequiredViewAsType(source, R.id.category, "field 'mCategoryLabel'", TextView.class);
    // The description names both the field and the method, so a missing view reports both uses in
    // one error.
    view = Utils.findRequiredView(source, R.id.map_image_view, "field 'mMapImage' and method 'onMapClick'");
    // castView checks the view already found is an ImageView, so the same View object serves as
    // field and click target without a second lookup.
    target.mMapImage = Utils.castView(view, R.id.map_image_view, "field 'mMapImage'", ImageView.class);
    view2131296787 = view;
    // Each button gets its own debounced listener, and each one captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapClick();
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
    // open_button is bound only for clicks, not stored on the holder.
    view = Utils.findRequiredView(source, R.id.open_button, "method 'onItemClick'");
    view2131296856 = view;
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
    MainTabletAdapter.NearestCatalogBlockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws at the check above.
    this.target = null;

    target.mCardView = null;
    target.mTitleLabel = null;
    target.mSubTitle = null;
    target.mCategoryLabel = null;
    // Clearing this field does not detach the map listener; that is done separately below.
    target.mMapImage = null;

    // Listeners are removed for all three views so none still reaches the holder.
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
  }
}
