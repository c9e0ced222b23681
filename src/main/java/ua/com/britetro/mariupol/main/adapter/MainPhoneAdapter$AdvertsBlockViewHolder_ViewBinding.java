/*
 * Binds the advert block holder's views by id from the given root view. It binds three advert
 * blocks, the title, subtitle and image of each, the dividers under the first two, and a more
 * button whose clicks call onMoreBtnClick on the holder. The constructor fills the holder's fields
 * and wires the listener in one pass. unbind reverses both steps, after which this binding cannot
 * be used again, so it must run at most once per instance.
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

public class MainPhoneAdapter$AdvertsBlockViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this object fills. unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private MainPhoneAdapter.AdvertsBlockViewHolder target;

  /**
   * Keeps the more button so unbind can remove the listener set on it.
   */
  private View view7f0c00dd;

  @UiThread
  public MainPhoneAdapter$AdvertsBlockViewHolder_ViewBinding(
      final MainPhoneAdapter.AdvertsBlockViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source, naming the field in the
    // message. A layout lacking any of these ids therefore fails here rather than later with a
    // null field.
    target.mFirstAdvertBlock = Utils.findRequiredView(source, R.id.advert_first, "field 'mFirstAdvertBlock'");
    target.mSecondAdvertBlock = Utils.findRequiredView(source, R.id.advert_second, "field 'mSecondAdvertBlock'");
    target.mThirdAdvertBlock = Utils.findRequiredView(source, R.id.advert_third, "field 'mThirdAdvertBlock'");
    // The typed lookups also cast the found view, and fail if it is not the declared TextView or
    // ImageView.
    target.mFirstAdvertTitle = Utils.findRequiredViewAsType(source, R.id.advert_first_title, "field 'mFirstAdvertTitle'", TextView.class);
    target.mFirstAdvertSubTitle = Utils.findRequiredViewAsType(source, R.id.advert_first_sub_title, "field 'mFirstAdvertSubTitle'", TextView.class);
    target.mFirstAdvertImage = Utils.findRequiredViewAsType(source, R.id.advert_first_image, "field 'mFirstAdvertImage'", ImageView.class);
    target.mFirstAdvertDivider = Utils.findRequiredView(source, R.id.advert_first_divider, "field 'mFirstAdvertDivider'");
    target.mSecondAdvertTitle = Utils.findRequiredViewAsType(source, R.id.advert_second_title, "field 'mSecondAdvertTitle'", TextView.class);
    target.mSecondAdvertSubTitle = Utils.findRequiredViewAsType(source, R.id.advert_second_sub_title, "field 'mSecondAdvertSubTitle'", TextView.class);
    target.mSecondAdvertImage = Utils.findRequiredViewAsType(source, R.id.advert_second_image, "field 'mSecondAdvertImage'", ImageView.class);
    target.mSecondAdvertDivider = Utils.findRequiredView(source, R.id.advert_second_divider, "field 'mSecondAdvertDivider'");
    target.mThirdAdvertTitle = Utils.findRequiredViewAsType(source, R.id.advert_third_title, "field 'mThirdAdvertTitle'", TextView.class);
    target.mThirdAdvertSubTitle = Utils.findRequiredViewAsType(source, R.id.advert_third_sub_title, "field 'mThirdAdvertSubTitle'", TextView.class);
    target.mThirdAdvertImage = Utils.findRequiredViewAsType(source, R.id.advert_third_image, "field 'mThirdAdvertImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.more_button, "method 'onMoreBtnClick'");
    view7f0c00dd = view;
    // The debouncing listener ignores rapid repeat taps. The anonymous class captures target, so
    // the button keeps a reference to the holder until unbind clears it.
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
    MainPhoneAdapter.AdvertsBlockViewHolder target = this.target;
    // A second call finds target already null and throws, so unbind is not idempotent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstAdvertBlock = null;
    target.mSecondAdvertBlock = null;
    target.mThirdAdvertBlock = null;
    target.mFirstAdvertTitle = null;
    target.mFirstAdvertSubTitle = null;
    target.mFirstAdvertImage = null;
    target.mFirstAdvertDivider = null;
    target.mSecondAdvertTitle = null;
    target.mSecondAdvertSubTitle = null;
    target.mSecondAdvertImage = null;
    target.mSecondAdvertDivider = null;
    target.mThirdAdvertTitle = null;
    target.mThirdAdvertSubTitle = null;
    target.mThirdAdvertImage = null;

    // Removing the listener drops the button's reference to the holder through the captured
    // target.
    view7f0c00dd.setOnClickListener(null);
    view7f0c00dd = null;
  }
}
