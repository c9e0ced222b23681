/*
 * Binds one news item's card and its text and image views to the holder. The card is both stored
 * as mContainer and made clickable, so a tap anywhere on it calls onItemClick on the holder, with
 * rapid repeats debounced. The remaining lookups fill the title, date, comment count and image
 * fields. unbind clears all nine fields, removes the card listener and refuses a second call.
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

public class MainPhoneAdapter$NewsItemViewHolder_ViewBinding implements Unbinder {
  private MainPhoneAdapter.NewsItemViewHolder target;

  /**
   * The card view, held only so unbind can remove its listener.
   */
  private View view7f0c00d8;

  @UiThread
  public MainPhoneAdapter$NewsItemViewHolder_ViewBinding(
      final MainPhoneAdapter.NewsItemViewHolder target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing card_view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.card_view, "field 'mContainer' and method 'onItemClick'");
    target.mContainer = Utils.castView(view, R.id.card_view, "field 'mContainer'", CardView.class);
    view7f0c00d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    // These lookups run after the listener is set, so if an id here is missing, the constructor
    // throws while the card already holds a listener.
    target.textFishka = Utils.findRequiredViewAsType(source, R.id.news_fishka, "field 'textFishka'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'textTitle'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.news_date, "field 'textDate'", TextView.class);
    target.textCommentsCount = Utils.findRequiredViewAsType(source, R.id.news_comments_count_title, "field 'textCommentsCount'", TextView.class);
    target.imageComments = Utils.findRequiredViewAsType(source, R.id.news_comments_count, "field 'imageComments'", ImageView.class);
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.news_icon, "field 'imageIcon'", ImageView.class);
    target.imageBlackLayer = Utils.findRequiredViewAsType(source, R.id.news_alpha_layer, "field 'imageBlackLayer'", ImageView.class);
    target.imagePhotoIcon = Utils.findRequiredViewAsType(source, R.id.news_photo_icon, "field 'imagePhotoIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPhoneAdapter.NewsItemViewHolder target = this.target;
    // Throws on a repeated unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.textFishka = null;
    target.textTitle = null;
    target.textDate = null;
    target.textCommentsCount = null;
    target.imageComments = null;
    target.imageIcon = null;
    target.imageBlackLayer = null;
    target.imagePhotoIcon = null;

    view7f0c00d8.setOnClickListener(null);
    view7f0c00d8 = null;
  }
}
