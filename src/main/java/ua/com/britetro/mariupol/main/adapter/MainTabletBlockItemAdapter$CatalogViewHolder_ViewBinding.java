/*
 * Connects a catalog row's views to the holder's fields and wires two click targets, the item
 * container and the map container. The constructor looks up each required view in the given root
 * and assigns it. It then stores the two clickable views so unbind can detach their listeners.
 * unbind may be called only once; it clears the holder's view fields and both listeners.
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

public class MainTabletBlockItemAdapter$CatalogViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; unbind sets it to null, and that null also marks the bindings as
   * already cleared.
   */
  private MainTabletBlockItemAdapter.CatalogViewHolder target;

  /**
   * Item container, kept only so unbind can remove its click listener.
   */
  private View view2131296510;

  private View view2131296785;

  @UiThread
  public MainTabletBlockItemAdapter$CatalogViewHolder_ViewBinding(final MainTabletBlockItemAdapter.CatalogViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not the requested type,
    // and the quoted text names the field in that error.
    target.mMapImage = Utils.findRequiredViewAsType(source, R.id.map_image_view, "field 'mMapImage'", ImageView.class);
    target.mLogoImage = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogoImage'", ImageView.class);
    target.mTitleLabel = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleLabel'", TextView.class);
    target.mViewsCount = Utils.findRequiredViewAsType(source, R.id.views_count_text_view, "field 'mViewsCount'", TextView.class);
    target.mViewsCountContainer = Utils.findRequiredView(source, R.id.views_count_container, "field 'mViewsCountContainer'");
    target.mTriangleShapeView = Utils.findRequiredView(source, R.id.packet_triangle, "field 'mTriangleShapeView'");
    target.mPacketIcon = Utils.findRequiredViewAsType(source, R.id.packet_icon, "field 'mPacketIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.container, "method 'onItemClick'");
    view2131296510 = view;
    // Debounced listener: a click that arrives before the listener re-enables itself on the main
    // thread is ignored, so a double tap does not call onItemClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_container, "method 'onMapClick'");
    view2131296785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTabletBlockItemAdapter.CatalogViewHolder target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapImage = null;
    target.mLogoImage = null;
    target.mTitleLabel = null;
    target.mViewsCount = null;
    target.mViewsCountContainer = null;
    target.mTriangleShapeView = null;
    target.mPacketIcon = null;

    // The listeners capture the constructor's target argument directly, so removing them is what
    // stops these views from keeping the holder reachable.
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131296785.setOnClickListener(null);
    view2131296785 = null;
  }
}
