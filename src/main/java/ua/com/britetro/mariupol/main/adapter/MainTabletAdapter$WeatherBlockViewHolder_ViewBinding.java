/*
 * Binds a tablet weather card into a MainTabletAdapter.WeatherBlockViewHolder. It looks up the
 * same temperature, features and image views as the phone weather binding, plus card_view, and
 * sends more_button taps to the holder's onMoreBtnClick. The constructor does the lookups; unbind
 * may run only once and clears the four fields and the button listener.
 */
package ua.com.britetro.mariupol.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.com.britetro.mariupol.R;

public class MainTabletAdapter$WeatherBlockViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind nulls it to mark the binding as cleared.
   */
  private MainTabletAdapter.WeatherBlockViewHolder target;

  /**
   * The more_button view, kept so unbind can detach its listener.
   */
  private View view2131296814;

  @UiThread
  public MainTabletAdapter$WeatherBlockViewHolder_ViewBinding(final MainTabletAdapter.WeatherBlockViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView, naming mTemperatureLabel in that
    // error.
    target.mTemperatureLabel = Utils.findRequiredViewAsType(source, R.id.weather_teperature_text_view, "field 'mTemperatureLabel'", TextView.class);
    target.mFeaturesLabel = Utils.findRequiredViewAsType(source, R.id.weather_features_text_view, "field 'mFeaturesLabel'", TextView.class);
    target.mImageLabel = Utils.findRequiredViewAsType(source, R.id.weather_image_view, "field 'mImageLabel'", ImageView.class);
    // The card_view CardView is the field this holder adds over the phone weather holder.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.more_button, "method 'onMoreBtnClick'");
    view2131296814 = view;
    // Debounced, so rapid taps call onMoreBtnClick once; the anonymous listener keeps target
    // reachable until unbind.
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
    MainTabletAdapter.WeatherBlockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target null, any further unbind call throws at the check above.
    this.target = null;

    target.mTemperatureLabel = null;
    target.mFeaturesLabel = null;
    target.mImageLabel = null;
    target.mCardView = null;

    // Detaching the listener releases the holder held by the more_button view.
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}
