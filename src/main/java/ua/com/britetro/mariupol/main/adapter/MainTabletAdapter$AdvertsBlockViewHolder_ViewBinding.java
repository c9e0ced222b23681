/*
 * Binds a tablet adverts block by storing its RecyclerView on the AdvertsBlockViewHolder and
 * routing more_button taps to the holder's onMoreBtnClick. The constructor does the lookups, and a
 * single later unbind call clears the list field and the button listener.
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

public class MainTabletAdapter$AdvertsBlockViewHolder_ViewBinding implements Unbinder {
  private MainTabletAdapter.AdvertsBlockViewHolder target;

  /**
   * The more_button view, kept only so unbind can detach its listener.
   */
  private View view2131296814;

  @UiThread
  public MainTabletAdapter$AdvertsBlockViewHolder_ViewBinding(final MainTabletAdapter.AdvertsBlockViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws if no RecyclerView with this id exists under source.
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.more_button, "method 'onMoreBtnClick'");
    view2131296814 = view;
    // Debounced so a quick double tap triggers onMoreBtnClick once; the anonymous class holds
    // target.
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
    MainTabletAdapter.AdvertsBlockViewHolder target = this.target;
    // A second unbind, after target was nulled, ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;

    // Removes the listener so the button no longer references the holder.
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}
