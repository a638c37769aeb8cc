/*
 * Links AttestationUserActivity's three annotated view fields to the views in its layout and later
 * releases them. The constructor looks up each id under a root view and casts the result. unbind
 * clears both the link to the activity and the fields, and it may run only once.
 */
package com.mitario.mechanicalmall.view.user_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class AttestationUserActivity_ViewBinding implements Unbinder {
  private AttestationUserActivity target;

  @UiThread
  public AttestationUserActivity_ViewBinding(AttestationUserActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttestationUserActivity_ViewBinding(AttestationUserActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The quoted field name
    // goes into that error message.
    target.mabActionBar = Utils.findRequiredViewAsType(source, R.id.mab_action_bar, "field 'mabActionBar'", MyActionBarView.class);
    target.tlTabMenu = Utils.findRequiredViewAsType(source, R.id.tl_tab_menu, "field 'tlTabMenu'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttestationUserActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails at once instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mabActionBar = null;
    target.tlTabMenu = null;
    target.vpContent = null;
  }
}
