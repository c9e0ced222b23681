/*
 * Binds an embedded web content row: a WebView, the root container and a clickable layer that
 * calls onOpenUrlInBrowser. unbind clears the two holder fields and the layer's listener, and may
 * run only once.
 */
package ua.com.britetro.mariupol.news.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.com.britetro.mariupol.R;

public class NewsDetailsAdapter$WebViewHolder_ViewBinding implements Unbinder {
  private NewsDetailsAdapter.WebViewHolder target;

  private View view2131296463;

  @UiThread
  public NewsDetailsAdapter$WebViewHolder_ViewBinding(final NewsDetailsAdapter.WebViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if web_container is absent or is not a WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'mWebView'", WebView.class);
    target.mRootContainer = Utils.findRequiredView(source, R.id.root, "field 'mRootContainer'");
    view = Utils.findRequiredView(source, R.id.clickable_layer, "method 'onOpenUrlInBrowser'");
    view2131296463 = view;
    // Debounced, so a quick second tap is ignored until the listener re-enables on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenUrlInBrowser();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsAdapter.WebViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mRootContainer = null;

    // Without this, the layer's listener would keep the holder reachable after unbind.
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
  }
}
