/*
 * Connects a ReleaseVideoActivity to its action bar and two buttons by resource id when
 * constructed. unbind sets those fields back to null, after which the same instance cannot unbind
 * again.
 */
package com.mitario.mechanicalmall.view.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class ReleaseVideoActivity_ViewBinding implements Unbinder {
  private ReleaseVideoActivity target;

  @UiThread
  public ReleaseVideoActivity_ViewBinding(ReleaseVideoActivity target) {
    // The decor view of the activity's window is used as the search root, so the layout must be in
    // place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseVideoActivity_ViewBinding(ReleaseVideoActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class stops binding with an error that names the quoted
    // field.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", MyActionBarView.class);
    target.bFormFileSystem = Utils.findRequiredViewAsType(source, R.id.b_form_file_system, "field 'bFormFileSystem'", Button.class);
    target.bFormCamera = Utils.findRequiredViewAsType(source, R.id.b_form_camera, "field 'bFormCamera'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.bFormFileSystem = null;
    target.bFormCamera = null;
  }
}
