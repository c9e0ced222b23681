/*
 * Binds the catalog block holder's list and category label from the root view and routes more
 * button clicks to onMoreClick on the holder. unbind clears the two fields and detaches the
 * listener, and it can only be called once.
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

public class MainPhoneAdapter$CatalogBlockViewHolder_ViewBinding implements Unbinder {
  private MainPhoneAdapter.CatalogBlockViewHolder target;

  /**
   * The more button, kept so unbind can detach its listener.
   */
  private View view7f0c00dd;

  @UiThread
  public MainPhoneAdapter$CatalogBlockViewHolder_ViewBinding(
      final MainPhoneAdapter.CatalogBlockViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RecyclerView.
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mCategoryLabel = Utils.findRequiredViewAsType(source, R.id.category, "field 'mCategoryLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_button, "method 'onMoreClick'");
    view7f0c00dd = view;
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
    MainPhoneAdapter.CatalogBlockViewHolder target = this.target;
    // Guards against a repeated unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mCategoryLabel = null;

    view7f0c00dd.setOnClickListener(null);
    view7f0c00dd = null;
  }
}
