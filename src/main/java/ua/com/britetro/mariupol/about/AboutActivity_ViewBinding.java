/*
 * Wires AboutActivity's views and click handlers from a root view, and unbind undoes that wiring.
 * The constructor looks up each view by id and assigns seven of them to the activity's fields. It
 * attaches debounced click listeners to five more views, each calling one activity handler. Those
 * five views are kept in fields only so unbind can detach their listeners, and unbind may run only
 * once per binding.
 */
package ua.com.britetro.mariupol.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.widget.TitleValueView;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings were already released.
   */
  private AboutActivity target;

  private View aboutMainWebSiteView;

  private View globalEmailView;

  private View globalPhoneView;

  private View globalWebView;

  private View privacyPolicyView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // text names the field in that error.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appName = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'appName'", TextView.class);
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
    target.appDate = Utils.findRequiredViewAsType(source, R.id.app_release_date, "field 'appDate'", TextView.class);
    target.localContactsContainer = Utils.findRequiredViewAsType(source, R.id.local_contacts_container, "field 'localContactsContainer'", LinearLayout.class);
    // Kept in a field only so unbind can remove the listener installed on it.
    view = Utils.findRequiredView(source, R.id.about_main_web_site, "method 'onOpenWebSiteClick'");
    aboutMainWebSiteView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenWebSiteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.global_email, "method 'onSectionClick'");
    globalEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to TitleValueView for onSectionClick and fails with an
        // error naming both methods if the view has another class.
        target.onSectionClick(Utils.castParam(p0, "doClick", 0, "onSectionClick", 0, TitleValueView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.global_phone, "method 'onSectionClick'");
    globalPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSectionClick(Utils.castParam(p0, "doClick", 0, "onSectionClick", 0, TitleValueView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.global_web, "method 'onSectionClick'");
    globalWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSectionClick(Utils.castParam(p0, "doClick", 0, "onSectionClick", 0, TitleValueView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onPrivacyPolicy'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws instead of silently clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released first so this binding no longer holds the activity.
    this.target = null;

    target.appBar = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.appName = null;
    target.appVersion = null;
    target.appDate = null;
    target.localContactsContainer = null;

    // Detaching each listener stops a late click from calling a handler on an activity whose
    // fields are now null.
    aboutMainWebSiteView.setOnClickListener(null);
    aboutMainWebSiteView = null;
    globalEmailView.setOnClickListener(null);
    globalEmailView = null;
    globalPhoneView.setOnClickListener(null);
    globalPhoneView = null;
    globalWebView.setOnClickListener(null);
    globalWebView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
