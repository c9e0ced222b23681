/*
 * Binds the news block holder's LinearLayout container and wires the more button to onMoreBtnClick
 * on the holder. unbind clears the container field and detaches the button listener, and throws if
 * the binding was already cleared.
 */
package ua.com.britetro.mariupol.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.com.britetro.mariupol.R;

public class MainPhoneAdapter$NewsBlockViewHolder_ViewBinding implements Unbinder {
  private MainPhoneAdapter.NewsBlockViewHolder target;

  private View view7f0c00dd;

  @UiThread
  public MainPhoneAdapter$NewsBlockViewHolder_ViewBinding(
      final MainPhoneAdapter.NewsBlockViewHolder target, View source) {
    this.target = target;

    View view;
    // Fails here if the container id is missing or the view is not a LinearLayout.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.more_button, "method 'onMoreBtnClick'");
    view7f0c00dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPhoneAdapter.NewsBlockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;

    // Detaching the listener breaks the button's reference to the holder.
    view7f0c00dd.setOnClickListener(null);
    view7f0c00dd = null;
  }
}
