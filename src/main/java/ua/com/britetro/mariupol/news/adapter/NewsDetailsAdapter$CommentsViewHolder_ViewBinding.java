/*
 * Binds the comments block of a news details screen: the all-comments view, the comments layout
 * and a frame for the comment preview. Clicks on the all-comments view go to onOpenAllComments.
 * That view is both a holder field and the click target, so it is fetched once and kept in two
 * places. unbind reverses the bindings and may be called only once.
 */
package ua.com.britetro.mariupol.news.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.com.britetro.mariupol.R;

public class NewsDetailsAdapter$CommentsViewHolder_ViewBinding implements Unbinder {
  private NewsDetailsAdapter.CommentsViewHolder target;

  private View view2131296833;

  @UiThread
  public NewsDetailsAdapter$CommentsViewHolder_ViewBinding(final NewsDetailsAdapter.CommentsViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.news_details_all_comments, "field 'mOpenAllComments' and method 'onOpenAllComments'");
    // Stored as a plain View, so no cast is needed here, unlike the lookups that request a type.
    target.mOpenAllComments = view;
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenAllComments();
      }
    });
    target.mCommentsLayout = Utils.findRequiredView(source, R.id.comments_layout, "field 'mCommentsLayout'");
    // Throws unless small_comments_container is a FrameLayout.
    target.mCommentContainer = Utils.findRequiredViewAsType(source, R.id.small_comments_container, "field 'mCommentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsAdapter.CommentsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOpenAllComments = null;
    target.mCommentsLayout = null;
    target.mCommentContainer = null;

    // Needed because the listener reaches the holder through the captured constructor argument.
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
  }
}
