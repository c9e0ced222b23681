/*
 * Binds the six view fields of a QuestionAdapter.ViewHolder to views found by id inside a source
 * view, and clears them again on unbind. The constructor looks up each id and casts the view to
 * the field's type. unbind nulls those fields and drops the target, so the binding can be cleared
 * only once.
 */
package ua.com.britetro.mariupol.faq.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.framework.widgets.CircleImageView;
import ua.com.britetro.mariupol.widget.common.TextView;

public class QuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionAdapter.ViewHolder target;

  @UiThread
  public QuestionAdapter$ViewHolder_ViewBinding(QuestionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the row layout or the view is not of the
    // requested class; the quoted field name goes into that error message.
    target.mAuthor = Utils.findRequiredViewAsType(source, R.id.author, "field 'mAuthor'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mAnswers = Utils.findRequiredViewAsType(source, R.id.answers, "field 'mAnswers'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", CircleImageView.class);
    target.mImageScrollView = Utils.findRequiredViewAsType(source, R.id.image_scroll_view, "field 'mImageScrollView'", HorizontalScrollView.class);
    target.mImageContainer = Utils.findRequiredViewAsType(source, R.id.image_container, "field 'mImageContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAdapter.ViewHolder target = this.target;
    // A second unbind call finds the target already cleared and throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAuthor = null;
    target.mText = null;
    target.mAnswers = null;
    target.mAvatar = null;
    target.mImageScrollView = null;
    target.mImageContainer = null;
  }
}
