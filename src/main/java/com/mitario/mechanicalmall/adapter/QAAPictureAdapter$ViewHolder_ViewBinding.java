/*
 * Binds the single image view of a QAAPictureAdapter.ViewHolder by its id and clears it on unbind.
 * Calling unbind a second time throws IllegalStateException, because target is nulled on the first
 * call.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class QAAPictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QAAPictureAdapter.ViewHolder target;

  @UiThread
  public QAAPictureAdapter$ViewHolder_ViewBinding(QAAPictureAdapter.ViewHolder target, View source) {
    this.target = target;

    // Required lookup: an item layout without iv_img_content, or with a view of another class
    // there, fails here.
    target.ivImgContent = Utils.findRequiredViewAsType(source, R.id.iv_img_content, "field 'ivImgContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QAAPictureAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgContent = null;
  }
}
