/*
 * Binds the nearest catalog block holder's title, subtitle and category labels, plus a map image
 * that is both stored and clickable. Three click targets route to the holder: the map image to
 * onMapClick, the more button to onMoreClick and the container to onItemClick. Each clicked view
 * is kept in its own field so unbind can detach all three listeners after clearing the four holder
 * fields.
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

public class MainPhoneAdapter$NearestCatalogBlockViewHolder_ViewBinding implements Unbinder {
  private MainPhoneAdapter.NearestCatalogBlockViewHolder target;

  /**
   * The map image view, kept for listener removal.
   */
  private View view7f0c00fc;

  private View view7f0c00dd;

  /**
   * The container view, kept for listener removal.
   */
  private View view7f0c00d7;

  @UiThread
  public MainPhoneAdapter$NearestCatalogBlockViewHolder_ViewBinding(
      final MainPhoneAdapter.NearestCatalogBlockViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTitleLabel = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleLabel'", TextView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'mSubTitle'", TextView.class);
    target.mCategoryLabel = Utils.findRequiredViewAsType(source, R.id.category, "field 'mCategoryLabel'", TextView.class);
    // One lookup serves both the field and the click handler. castView then checks that the same
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.map_image_view, "field 'mMapImage' and method 'onMapClick'");
    target.mMapImage = Utils.castView(view, R.id.map_image_view, "field 'mMapImage'", ImageView.class);
    view7f0c00fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_button, "method 'onMoreClick'");
    view7f0c00dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick();
      }
    });
    // The container click is wired separately from the two above, and unbind detaches each
    // listener on its own.
    view = Utils.findRequiredView(source, R.id.container, "method 'onItemClick'");
    view7f0c00d7 = view;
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
    MainPhoneAdapter.NearestCatalogBlockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLabel = null;
    target.mSubTitle = null;
    target.mCategoryLabel = null;
    target.mMapImage = null;

    // All three listeners are removed so that none of these views keeps the holder reachable.
    view7f0c00fc.setOnClickListener(null);
    view7f0c00fc = null;
    view7f0c00dd.setOnClickListener(null);
    view7f0c00dd = null;
    view7f0c00d7.setOnClickListener(null);
    view7f0c00d7 = null;
  }
}
