/*
 * Binds the events block holder's RecyclerView and makes the more button call onMoreBtnClick on
 * the holder, with repeat taps debounced. unbind clears the list field and removes the listener,
 * and throws if run twice.
 */
package ua.com.britetro.mariupol.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.com.britetro.mariupol.R;

public class MainPhoneAdapter$EventsBlockViewHolder_ViewBinding implements Unbinder {
  private MainPhoneAdapter.EventsBlockViewHolder target;

  private View view7f0c00dd;

  @UiThread
  public MainPhoneAdapter$EventsBlockViewHolder_ViewBinding(
      final MainPhoneAdapter.EventsBlockViewHolder target, View source) {
    this.target = target;

    View view;
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    // Only the click handler uses this view; it is not stored on the holder.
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
    MainPhoneAdapter.EventsBlockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;

    // Without this step the button would keep the holder reachable through the listener's captured
    // target.
    view7f0c00dd.setOnClickListener(null);
    view7f0c00dd = null;
  }
}
