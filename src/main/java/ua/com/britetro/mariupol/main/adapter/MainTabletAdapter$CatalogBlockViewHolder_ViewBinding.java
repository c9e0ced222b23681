/*
 * Binds a tablet catalog block: the holder gets its RecyclerView and category TextView, and taps
 * on more_button go to the holder's onMoreClick. The constructor performs all lookups; unbind,
 * allowed once, nulls both fields and detaches the listener.
 */
package ua.com.britetro.mariupol.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.com.britetro.mariupol.R;

public class MainTabletAdapter$CatalogBlockViewHolder_ViewBinding implements Unbinder {
  private MainTabletAdapter.CatalogBlockViewHolder target;

  /**
   * The more_button view, kept so its listener can be removed in unbind.
   */
  private View view2131296814;

  @UiThread
  public MainTabletAdapter$CatalogBlockViewHolder_ViewBinding(final MainTabletAdapter.CatalogBlockViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, and the
    // quoted text names the field in the message.
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mCategoryLabel = Utils.findRequiredViewAsType(source, R.id.category, "field 'mCategoryLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_button, "method 'onMoreClick'");
    view2131296814 = view;
    // Debounced click handler; it calls onMoreClick rather than onMoreBtnClick, matching this
    // holder's method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTabletAdapter.CatalogBlockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.mList = null;
    target.mCategoryLabel = null;

    // Detaching here releases the holder captured by the listener.
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}
