/*
 * Binds the video block holder's image, root view, title, subtitle and more button, and sets two
 * click routes to the holder. The more button, which is both stored and clickable, goes to
 * onMoreClick, and the clickable layer goes to onVideoClick. unbind clears the five fields,
 * detaches both listeners and throws if called twice.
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

public class MainPhoneAdapter$VideoBlockViewHolder_ViewBinding implements Unbinder {
  private MainPhoneAdapter.VideoBlockViewHolder target;

  private View view7f0c00dd;

  /**
   * The clickable layer, kept so unbind can detach its listener.
   */
  private View view7f0c00da;

  @UiThread
  public MainPhoneAdapter$VideoBlockViewHolder_ViewBinding(
      final MainPhoneAdapter.VideoBlockViewHolder target, View source) {
    this.target = target;

    View view;
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    // An untyped lookup, so mRootContainer stays a plain View with no cast check.
    target.mRootContainer = Utils.findRequiredView(source, R.id.root, "field 'mRootContainer'");
    target.mTitleLabel = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleLabel'", TextView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'mSubTitle'", TextView.class);
    // One lookup serves both the field and the listener. castView then requires the view to be a
    // TextView.
    view = Utils.findRequiredView(source, R.id.more_button, "field 'mMoreBtn' and method 'onMoreClick'");
    target.mMoreBtn = Utils.castView(view, R.id.more_button, "field 'mMoreBtn'", TextView.class);
    view7f0c00dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick();
      }
    });
    // This view is not stored on the holder; only its click is used.
    view = Utils.findRequiredView(source, R.id.clickable_layer, "method 'onVideoClick'");
    view7f0c00da = view;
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
    MainPhoneAdapter.VideoBlockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mRootContainer = null;
    target.mTitleLabel = null;
    target.mSubTitle = null;
    target.mMoreBtn = null;

    // Both listeners are removed so that neither view keeps the holder reachable through the
    // captured target.
    view7f0c00dd.setOnClickListener(null);
    view7f0c00dd = null;
    view7f0c00da.setOnClickListener(null);
    view7f0c00da = null;
  }
}
