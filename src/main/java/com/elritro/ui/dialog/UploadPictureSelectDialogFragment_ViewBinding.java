/*
 * Binds the three option views of UploadPictureSelectDialogFragment by ID under the given root and
 * clears them again on unbind. It sets no listeners, because the fragment attaches its own in
 * initView.
 */
package com.elritro.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;

public class UploadPictureSelectDialogFragment_ViewBinding implements Unbinder {
  private UploadPictureSelectDialogFragment target;

  public UploadPictureSelectDialogFragment_ViewBinding(UploadPictureSelectDialogFragment target,
      View source) {
    this.target = target;

    target.llTakePhoto = Utils.findRequiredViewAsType(source, R.id.llTakePhoto, "field 'llTakePhoto'", TextView.class);
    target.llChoseAlbum = Utils.findRequiredViewAsType(source, R.id.llChoseAlbum, "field 'llChoseAlbum'", TextView.class);
    target.line_quxiao = Utils.findRequiredViewAsType(source, R.id.line_quxiao, "field 'line_quxiao'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadPictureSelectDialogFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTakePhoto = null;
    target.llChoseAlbum = null;
    target.line_quxiao = null;
  }
}
