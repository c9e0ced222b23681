/*
 * Binds the views of OfferActivity's layout into the activity's fields and attaches click
 * handlers, then undoes both in unbind. The constructor looks up each required view by id under a
 * root view and assigns it to the matching activity field. It also sets debounced click listeners
 * on the send, add-file and delete-file buttons, which call the activity's onSendClick,
 * onAddFileClick and onDeleteFileClick. The three button views are kept in fields only so that
 * unbind can remove their listeners later; unbind may run once per binding.
 */
package ua.com.britetro.mariupol.offer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

import ua.com.britetro.mariupol.R;

public class OfferActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value here is how unbind detects that the
   * bindings were already cleared.
   */
  private OfferActivity target;

  private View view2131296421;

  private View view2131296409;

  private View view2131296555;

  @UiThread
  public OfferActivity_ViewBinding(OfferActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferActivity_ViewBinding(final OfferActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call fails with an exception if the id is absent from the layout; the
    // quoted text names the field in that error message.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mPhotoList = Utils.findRequiredViewAsType(source, R.id.photo_list, "field 'mPhotoList'", RecyclerView.class);
    target.mTextInput = Utils.findRequiredViewAsType(source, R.id.text_edit_text, "field 'mTextInput'", MaterialEditText.class);
    target.mContactNameInput = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'mContactNameInput'", MaterialEditText.class);
    target.mContactsInput = Utils.findRequiredViewAsType(source, R.id.feedback_edit_text, "field 'mContactsInput'", MaterialEditText.class);
    target.mFileLayout = Utils.findRequiredView(source, R.id.file_layout, "field 'mFileLayout'");
    target.mAddedFileContainer = Utils.findRequiredView(source, R.id.file_container, "field 'mAddedFileContainer'");
    target.mFileNameLabel = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'mFileNameLabel'", TextView.class);
    target.mFileIcon = Utils.findRequiredViewAsType(source, R.id.file_icon, "field 'mFileIcon'", ImageView.class);
    target.mAddFileContainer = Utils.findRequiredView(source, R.id.add_file_container, "field 'mAddFileContainer'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mLicenseLabel = Utils.findRequiredViewAsType(source, R.id.license_label, "field 'mLicenseLabel'", TextView.class);
    // Here the description names the handler method rather than a field, so a missing button is
    // reported against the method it would trigger.
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onSendClick'");
    view2131296421 = view;
    // The debouncing listener drops further clicks that arrive in quick succession, so a double
    // tap on send does not call onSendClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_files, "method 'onAddFileClick'");
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_file_btn, "method 'onDeleteFileClick'");
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteFileClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferActivity target = this.target;
    // A second unbind call throws here instead of silently nulling fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views, so none of them can be
    // used after unbind.
    target.appBar = null;
    target.toolbar = null;
    target.mPhotoList = null;
    target.mTextInput = null;
    target.mContactNameInput = null;
    target.mContactsInput = null;
    target.mFileLayout = null;
    target.mAddedFileContainer = null;
    target.mFileNameLabel = null;
    target.mFileIcon = null;
    target.mAddFileContainer = null;
    target.mScrollView = null;
    target.mLicenseLabel = null;

    // Removing the listeners breaks the reference from each button back to the activity, which the
    // anonymous listeners capture through target.
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
  }
}
