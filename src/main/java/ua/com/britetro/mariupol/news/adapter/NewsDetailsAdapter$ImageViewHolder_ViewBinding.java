/*
 * Binds a news image row: the image view, the root container and a separate clickable layer whose
 * clicks call onPhotoClick. The layer is not a holder field, so this object keeps it only to
 * remove its listener in unbind. unbind clears everything once and throws on a second call.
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

public class NewsDetailsAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private NewsDetailsAdapter.ImageViewHolder target;

  private View view2131296463;

  @UiThread
  public NewsDetailsAdapter$ImageViewHolder_ViewBinding(final NewsDetailsAdapter.ImageViewHolder target, View source) {
    this.target = target;

    View view;
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mRootContainer = Utils.findRequiredView(source, R.id.root, "field 'mRootContainer'");
    // The layer is looked up without a type because only setOnClickListener, a View method, is
    // called on it.
    view = Utils.findRequiredView(source, R.id.clickable_layer, "method 'onPhotoClick'");
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsAdapter.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target is the only marker that unbinding already happened.
    this.target = null;

    target.mImageView = null;
    target.mRootContainer = null;

    view2131296463.setOnClickListener(null);
    view2131296463 = null;
  }
}
