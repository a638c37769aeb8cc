/*
 * Binds ClassificationGoodsActivity's annotated fields for ButterKnife. The constructor finds each
 * view by id under a root view and writes it into the matching activity field, and unbind clears
 * those fields again. Each binding can be unbound once.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class ClassificationGoodsActivity_ViewBinding implements Unbinder {
  private ClassificationGoodsActivity target;

  @UiThread
  public ClassificationGoodsActivity_ViewBinding(ClassificationGoodsActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassificationGoodsActivity_ViewBinding(ClassificationGoodsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has another type.
    target.mabActionBar = Utils.findRequiredViewAsType(source, R.id.mab_action_bar, "field 'mabActionBar'", MyActionBarView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivTriangleTop = Utils.findRequiredViewAsType(source, R.id.triangle_top, "field 'ivTriangleTop'", ImageView.class);
    target.ivTriangleBotton = Utils.findRequiredViewAsType(source, R.id.triangle_botton, "field 'ivTriangleBotton'", ImageView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    target.tvFiltrate = Utils.findRequiredViewAsType(source, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    // The underline fields are declared as plain View, so these lookups only require the view to
    // be present.
    target.vAll = Utils.findRequiredView(source, R.id.v_all, "field 'vAll'");
    target.vPrice = Utils.findRequiredView(source, R.id.v_price, "field 'vPrice'");
    target.vSalesVolume = Utils.findRequiredView(source, R.id.v_sales_volume, "field 'vSalesVolume'");
    target.vCredit = Utils.findRequiredView(source, R.id.v_credit, "field 'vCredit'");
    target.vFiltrate = Utils.findRequiredView(source, R.id.v_filtrate, "field 'vFiltrate'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationGoodsActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mabActionBar = null;
    target.tvAll = null;
    target.tvPrice = null;
    target.ivTriangleTop = null;
    target.ivTriangleBotton = null;
    target.llPrice = null;
    target.tvSalesVolume = null;
    target.tvCredit = null;
    target.tvFiltrate = null;
    target.vAll = null;
    target.vPrice = null;
    target.vSalesVolume = null;
    target.vCredit = null;
    target.vFiltrate = null;
  }
}
