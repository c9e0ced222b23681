/*
 * Binds the views of a phone weather card into a MainPhoneAdapter.WeatherBlockViewHolder and later
 * releases them. The constructor looks up the temperature, features and image views and
 * more_button inside source, stores them on the holder, and sends taps on more_button to the
 * holder's onMoreBtnClick. unbind may run only once after construction; it clears the holder's
 * view fields and detaches the click listener.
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

public class MainPhoneAdapter$WeatherBlockViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, and that is how a second unbind call is detected.
   */
  private MainPhoneAdapter.WeatherBlockViewHolder target;

  /**
   * Keeps the more_button view so unbind can remove its listener.
   */
  private View view2131296814;

  /**
   * Runs on the main thread because it reads and changes views of the hierarchy under source.
   */
  @UiThread
  public MainPhoneAdapter$WeatherBlockViewHolder_ViewBinding(final MainPhoneAdapter.WeatherBlockViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not a
    // TextView; the quoted text names the field in that error.
    target.mTemperatureLabel = Utils.findRequiredViewAsType(source, R.id.weather_teperature_text_view, "field 'mTemperatureLabel'", TextView.class);
    target.mFeaturesLabel = Utils.findRequiredViewAsType(source, R.id.weather_features_text_view, "field 'mFeaturesLabel'", TextView.class);
    target.mImageLabel = Utils.findRequiredViewAsType(source, R.id.weather_image_view, "field 'mImageLabel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.more_button, "method 'onMoreBtnClick'");
    view2131296814 = view;
    // The listener is debounced, so rapid repeat taps do not call onMoreBtnClick several times; it
    // captures target, which keeps the holder reachable from the view until unbind.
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
    MainPhoneAdapter.WeatherBlockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so any later unbind call fails at the check above.
    this.target = null;

    target.mTemperatureLabel = null;
    target.mFeaturesLabel = null;
    target.mImageLabel = null;

    // Detaching the listener drops the view's hold on the captured holder.
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}
