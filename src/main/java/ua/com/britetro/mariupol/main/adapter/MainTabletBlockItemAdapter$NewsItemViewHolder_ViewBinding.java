/*
 * Binds a news card's text and image views to the holder and makes the card itself clickable,
 * calling onItemClick. The card view has two roles: it is stored as the holder's mContainer field
 * and it also receives the listener. For that reason it is fetched once with findRequiredView and
 * then cast. unbind clears all nine fields and the listener, and may be called only once.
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

public class MainTabletBlockItemAdapter$NewsItemViewHolder_ViewBinding implements Unbinder {
  private MainTabletBlockItemAdapter.NewsItemViewHolder target;

  /**
   * Same card view as mContainer, held separately so unbind can still reach it after the holder's
   * fields are cleared.
   */
  private View view2131296443;

  @UiThread
  public MainTabletBlockItemAdapter$NewsItemViewHolder_ViewBinding(
      final MainTabletBlockItemAdapter.NewsItemViewHolder target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing card_view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.card_view, "field 'mContainer' and method 'onItemClick'");
    // castView throws if card_view is not a CardView; the uncast view is the one that keeps the
    // listener.
    target.mContainer = Utils.castView(view, R.id.card_view, "field 'mContainer'", CardView.class);
    view2131296443 = view;
    // Debounced: a repeat click before the listener re-enables on the main thread does nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    // These lookups throw if an id is missing or the view has another type.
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
    MainTabletBlockItemAdapter.NewsItemViewHolder target = this.target;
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

    // Uses the stored field because target.mContainer was already set to null above.
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
  }
}
