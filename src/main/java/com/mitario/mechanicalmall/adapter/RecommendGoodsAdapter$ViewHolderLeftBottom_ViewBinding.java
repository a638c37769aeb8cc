/*
 * Fills the four view fields of a RecommendGoodsAdapter.ViewHolderLeftBottom by id from the
 * inflated item, and clears them on unbind. Each lookup requires the id to be present and the view
 * to have the stated class. unbind releases the holder reference before nulling each field, so a
 * repeated unbind throws instead of silently doing nothing.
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

public class RecommendGoodsAdapter$ViewHolderLeftBottom_ViewBinding implements Unbinder {
  private RecommendGoodsAdapter.ViewHolderLeftBottom target;

  @UiThread
  public RecommendGoodsAdapter$ViewHolderLeftBottom_ViewBinding(
      RecommendGoodsAdapter.ViewHolderLeftBottom target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, naming the field, when the holder is
    // created.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.ivImgContent = Utils.findRequiredViewAsType(source, R.id.iv_img_content, "field 'ivImgContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendGoodsAdapter.ViewHolderLeftBottom target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding is spent; a second unbind fails the null check above.
    this.target = null;

    target.tvTitle = null;
    target.tvSubtitle = null;
    target.llInfo = null;
    target.ivImgContent = null;
  }
}
