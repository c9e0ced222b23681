/*
 * Binds a tablet events block by placing its RecyclerView on the EventsBlockViewHolder and
 * forwarding more_button taps to onMoreBtnClick. Construction does the lookups; one later unbind
 * call clears the list field and the button listener.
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

public class MainTabletAdapter$EventsBlockViewHolder_ViewBinding implements Unbinder {
  private MainTabletAdapter.EventsBlockViewHolder target;

  /**
   * The more_button view, held so unbind can remove its listener.
   */
  private View view2131296814;

  @UiThread
  public MainTabletAdapter$EventsBlockViewHolder_ViewBinding(final MainTabletAdapter.EventsBlockViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws if the list view is missing or is not a RecyclerView.
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.more_button, "method 'onMoreBtnClick'");
    view2131296814 = view;
    // Debounced so repeated quick taps reach onMoreBtnClick once; the listener keeps a reference
    // to target.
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
    MainTabletAdapter.EventsBlockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind call throws at the check above.
    this.target = null;

    target.mList = null;

    // Removing the listener frees the holder from the view's reference.
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}
