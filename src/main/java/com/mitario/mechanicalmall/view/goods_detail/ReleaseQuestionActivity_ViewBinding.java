/*
 * Resolves the four @BindView fields of a ReleaseQuestionActivity from a root view, checking each
 * by id and expected type, and unbind sets them all back to null once the screen is done.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class ReleaseQuestionActivity_ViewBinding implements Unbinder {
  private ReleaseQuestionActivity target;

  @UiThread
  public ReleaseQuestionActivity_ViewBinding(ReleaseQuestionActivity target) {
    // The single-argument form searches the activity's whole decor view, so it works only after
    // the content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseQuestionActivity_ViewBinding(ReleaseQuestionActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes binding fail with a
    // message that names the field.
    target.mabActionBar = Utils.findRequiredViewAsType(source, R.id.mab_action_bar, "field 'mabActionBar'", MyActionBarView.class);
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw.
    this.target = null;

    target.mabActionBar = null;
    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.etInput = null;
  }
}
