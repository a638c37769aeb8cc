/*
 * Binds the fragment's annotated view fields to the views of an inflated layout and clears them
 * again on unbind. The instance holds the fragment only between those two calls.
 */
package com.mitario.mechanicalmall.view.user_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class PersonageAttestationFragment_ViewBinding implements Unbinder {
  private PersonageAttestationFragment target;

  @UiThread
  public PersonageAttestationFragment_ViewBinding(PersonageAttestationFragment target,
      View source) {
    this.target = target;

    // Each lookup uses the given resource id. If the view is missing or of another type, it fails
    // with a message that names the field.
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etCardId = Utils.findRequiredViewAsType(source, R.id.et_card_id, "field 'etCardId'", EditText.class);
    target.ivImgFront = Utils.findRequiredViewAsType(source, R.id.iv_img_front, "field 'ivImgFront'", ImageView.class);
    target.ivImgBack = Utils.findRequiredViewAsType(source, R.id.iv_img_back, "field 'ivImgBack'", ImageView.class);
    target.bSubmit = Utils.findRequiredViewAsType(source, R.id.b_submit, "field 'bSubmit'", Button.class);
    target.ivHintImg = Utils.findRequiredViewAsType(source, R.id.iv_hint_img, "field 'ivHintImg'", ImageView.class);
    target.tvHintText = Utils.findRequiredViewAsType(source, R.id.tv_hint_text, "field 'tvHintText'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonageAttestationFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the fragment no longer holds references into the old view
    // hierarchy.
    target.etRealName = null;
    target.etCardId = null;
    target.ivImgFront = null;
    target.ivImgBack = null;
    target.bSubmit = null;
    target.ivHintImg = null;
    target.tvHintText = null;
    target.emptyView = null;
    target.llContent = null;
  }
}
