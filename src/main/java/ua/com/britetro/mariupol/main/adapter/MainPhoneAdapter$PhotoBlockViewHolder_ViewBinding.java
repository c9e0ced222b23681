/*
 * Binds the photo block holder's card, image, title and subtitle, and routes two click targets to
 * the holder: the container to onItemClick and the more button to onMoreClick. Both clicked views
 * are kept in fields only for unbind. unbind clears the four holder fields, detaches both
 * listeners and throws if the binding was already cleared.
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

public class MainPhoneAdapter$PhotoBlockViewHolder_ViewBinding implements Unbinder {
  private MainPhoneAdapter.PhotoBlockViewHolder target;

  /**
   * The container view, kept for listener removal.
   */
  private View view7f0c00d7;

  private View view7f0c00dd;

  @UiThread
  public MainPhoneAdapter$PhotoBlockViewHolder_ViewBinding(
      final MainPhoneAdapter.PhotoBlockViewHolder target, View source) {
    this.target = target;

    View view;
    // The card is looked up by card_view while the click goes on container. These are separate
    // ids, so the stored card is not the clicked view.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mContainer'", CardView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.sub_title_text_view, "field 'subTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.container, "method 'onItemClick'");
    view7f0c00d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    // The more button is bound after the container, so a missing more_button id throws with the
    // container listener already in place.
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
    MainPhoneAdapter.PhotoBlockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.image = null;
    target.titleTextView = null;
    target.subTitleTextView = null;

    // Both listeners are cleared so that neither view keeps the holder through the captured
    // target.
    view7f0c00d7.setOnClickListener(null);
    view7f0c00d7 = null;
    view7f0c00dd.setOnClickListener(null);
    view7f0c00dd = null;
  }
}
