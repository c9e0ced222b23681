/*
 * Binds a tablet news block by setting its RecyclerView on the NewsBlockViewHolder and sending
 * more_button taps to onMoreBtnClick. The constructor looks both up; unbind, allowed once, clears
 * the field and the listener.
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

public class MainTabletAdapter$NewsBlockViewHolder_ViewBinding implements Unbinder {
  private MainTabletAdapter.NewsBlockViewHolder target;

  /**
   * The more_button view, kept only so unbind can detach its listener.
   */
  private View view2131296814;

  @UiThread
  public MainTabletAdapter$NewsBlockViewHolder_ViewBinding(final MainTabletAdapter.NewsBlockViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws if the list view is absent or is not a RecyclerView.
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.more_button, "method 'onMoreBtnClick'");
    view2131296814 = view;
    // Debounced, so fast repeat taps call onMoreBtnClick once; the listener holds target.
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
    MainTabletAdapter.NewsBlockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind call throws at the check above once target is null.
    this.target = null;

    target.mList = null;

    // Detaching releases the holder captured in the listener.
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}
