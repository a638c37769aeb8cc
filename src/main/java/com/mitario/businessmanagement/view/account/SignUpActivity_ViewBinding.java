/*
 * Butter Knife binding for SignUpActivity: it assigns the required bar view, using the window's
 * decor view as the root when none is given, and unbind clears it. A second unbind throws
 * IllegalStateException.
 */
package com.mitario.businessmanagement.view.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id of type MyActionBarView.
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", MyActionBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
  }
}
