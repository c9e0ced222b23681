/*
 * Assigns WriteQuestionActivity's seven bound view fields, including the photo RecyclerView, and
 * clears them again. The single-argument constructor searches the activity window's decor view;
 * the other searches a given root. Each lookup is required, so a missing id or a view of another
 * type fails when binding, before initViews uses the views. unbind nulls every field and the
 * stored target, so a second call throws.
 */
package ua.com.britetro.mariupol.faq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.widget.common.TextView;

public class WriteQuestionActivity_ViewBinding implements Unbinder {
  private WriteQuestionActivity target;

  @UiThread
  public WriteQuestionActivity_ViewBinding(WriteQuestionActivity target) {
    // The whole window content is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteQuestionActivity_ViewBinding(WriteQuestionActivity target, View source) {
    this.target = target;

    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", ImageView.class);
    target.mRubrica = Utils.findRequiredViewAsType(source, R.id.rubrica, "field 'mRubrica'", MaterialEditText.class);
    target.mQuestion = Utils.findRequiredViewAsType(source, R.id.question, "field 'mQuestion'", MaterialEditText.class);
    target.mSend = Utils.findRequiredViewAsType(source, R.id.send, "field 'mSend'", TextView.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", TextView.class);
    // The photo list must be a RecyclerView, because initPhotoList sets its layout manager and
    // adapter.
    target.mPhotoList = Utils.findRequiredViewAsType(source, R.id.photo_list, "field 'mPhotoList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteQuestionActivity target = this.target;
    // The null target marks bindings that are already cleared, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mClose = null;
    target.mRubrica = null;
    target.mQuestion = null;
    target.mSend = null;
    target.mCancel = null;
    target.mPhotoList = null;
  }
}
