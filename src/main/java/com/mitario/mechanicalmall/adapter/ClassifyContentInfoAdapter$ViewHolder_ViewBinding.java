/*
 * Attaches the image, label and clickable container views of a
 * ClassifyContentInfoAdapter.ViewHolder. The constructor resolves each view by id from the item
 * view and fails if any is missing or of another type. unbind nulls all three references; calling
 * it a second time throws IllegalStateException.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class ClassifyContentInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyContentInfoAdapter.ViewHolder target;

  @UiThread
  public ClassifyContentInfoAdapter$ViewHolder_ViewBinding(ClassifyContentInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different class; the
    // quoted field name goes into that error message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_content_classify, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_content_classify, "field 'textView'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.lin_goods, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyContentInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.layout = null;
  }
}
