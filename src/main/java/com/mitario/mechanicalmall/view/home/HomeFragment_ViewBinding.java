/*
 * Connects the fragment's view fields to the inflated layout: the constructor looks up each view
 * by id and type, and unbind clears the same fields so the fragment holds no views after teardown.
 */
package com.mitario.mechanicalmall.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.AutoScrollView;
import com.mitario.mechanicalmall.custom_view.RecycleScrollView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RecyclerView.class);
    target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.lin_search = Utils.findRequiredViewAsType(source, R.id.search_home, "field 'lin_search'", LinearLayout.class);
    target.edit_search=Utils.findRequiredViewAsType(source,R.id.edit_search,"field 'edit_search'",TextView.class);
    target.ivScanQrIcon = Utils.findRequiredViewAsType(source, R.id.iv_scan_qr_icon, "field 'ivScanQrIcon'", ImageView.class);
    target.rpvContent = Utils.findRequiredViewAsType(source, R.id.rpv_content, "field 'rpvContent'", Banner.class);
    target.asvScrollView = Utils.findRequiredViewAsType(source, R.id.asv_scroll_view, "field 'asvScrollView'", AutoScrollView.class);
    target.rlMenu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rlMenu'", RecyclerView.class);
    target.rlRecommend = Utils.findRequiredViewAsType(source, R.id.rl_recommend, "field 'rlRecommend'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", RecycleScrollView.class);
    target.adver = Utils.findRequiredViewAsType(source, R.id.adver, "field 'adver'", ImageView.class);
    // This field is bound to R.id.img_asv, not to an id that matches its name.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_asv, "field 'imageView'", ImageView.class);
    // The id ends in an underscore while the field name does not; both must stay as they are for
    // the lookup to match the layout.
    target.re_1 = Utils.findRequiredViewAsType(source, R.id.re_1_, "field 're_1'", RelativeLayout.class);
    target.img_1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img_1'", ImageView.class);
    target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", ImageView.class);
    target.img_3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img_3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call after the fields are cleared is refused instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the binding keeps no reference to
    // the fragment after unbind.
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added there needs a matching
    // line in this list.
    target.llLocation = null;
    target.rlContent = null;
    target.ivBackTop = null;
    target.llScan = null;
    target.tvLocation = null;
    target.lin_search = null;
    target.edit_search=null;
    target.ivScanQrIcon = null;
    target.rpvContent = null;
    target.asvScrollView = null;
    target.rlMenu = null;
    target.rlRecommend = null;
    target.scrollView = null;
    target.adver = null;
    target.imageView = null;
    target.re_1 = null;
    target.img_1 = null;
    target.img_2 = null;
    target.img_3 = null;
  }
}
