/*
 * Binds a video row using the same layout ids as image rows: image, root and a clickable layer
 * whose clicks call onVideoClick. unbind nulls the two fields and removes the layer's listener,
 * and fails if called twice.
 */
package ua.com.britetro.mariupol.news.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.com.britetro.mariupol.R;

public class NewsDetailsAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private NewsDetailsAdapter.VideoViewHolder target;

  /**
   * Clickable layer, kept only so unbind can detach its listener.
   */
  private View view2131296463;

  @UiThread
  public NewsDetailsAdapter$VideoViewHolder_ViewBinding(final NewsDetailsAdapter.VideoViewHolder target, View source) {
    this.target = target;

    View view;
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mRootContainer = Utils.findRequiredView(source, R.id.root, "field 'mRootContainer'");
    view = Utils.findRequiredView(source, R.id.clickable_layer, "method 'onVideoClick'");
    view2131296463 = view;
    // Debounced, so a repeated tap before the main thread re-enables clicks does not call
    // onVideoClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsAdapter.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mRootContainer = null;

    // The captured target in the listener would otherwise outlive the cleared fields.
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
  }
}
