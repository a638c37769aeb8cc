/*
 * Connects SettingActivity's seven view fields to the inflated layout and later lets them go. The
 * constructor looks up each id under a root view and writes the typed view straight into the
 * activity's package-visible fields. unbind nulls all of those fields and drops the reference to
 * the activity, so the pair must be used in that order: bind once, unbind once.
 */
package com.mitario.mechanicalmall.view.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there depends on it.
   */
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // When no root is given, the search starts at the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field from the description string, if the id is
    // missing or the view has another type. The layout and the field types must therefore match.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", MyActionBarView.class);
    target.llVersionCode = Utils.findRequiredViewAsType(source, R.id.ll_version_code, "field 'llVersionCode'", LinearLayout.class);
    target.llClearCache = Utils.findRequiredViewAsType(source, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    target.llAboutUs = Utils.findRequiredViewAsType(source, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    target.bExit = Utils.findRequiredViewAsType(source, R.id.b_exit, "field 'bExit'", Button.class);
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails loudly here instead of quietly nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.llVersionCode = null;
    target.llClearCache = null;
    target.llAboutUs = null;
    target.bExit = null;
    target.tvVersionCode = null;
    target.tvCacheSize = null;
  }
}
