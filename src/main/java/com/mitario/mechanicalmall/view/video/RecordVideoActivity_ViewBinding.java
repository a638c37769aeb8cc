/*
 * Connects a RecordVideoActivity to its views. Construction looks up a surface view and six
 * buttons by resource id and stores them in the activity's fields. unbind clears those fields
 * again, and target holds the activity between the two calls.
 */
package com.mitario.mechanicalmall.view.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class RecordVideoActivity_ViewBinding implements Unbinder {
  private RecordVideoActivity target;

  @UiThread
  public RecordVideoActivity_ViewBinding(RecordVideoActivity target) {
    // With no explicit root, views are searched in the activity window's decor view, so the
    // content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordVideoActivity_ViewBinding(RecordVideoActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from source or
    // the view is not of the given class.
    target.svVideo = Utils.findRequiredViewAsType(source, R.id.sv_video, "field 'svVideo'", SurfaceView.class);
    target.bRatio = Utils.findRequiredViewAsType(source, R.id.b_ratio, "field 'bRatio'", Button.class);
    target.bMusic = Utils.findRequiredViewAsType(source, R.id.b_music, "field 'bMusic'", Button.class);
    target.bOpenCamera = Utils.findRequiredViewAsType(source, R.id.b_open_camera, "field 'bOpenCamera'", Button.class);
    target.bOpenLight = Utils.findRequiredViewAsType(source, R.id.b_open_light, "field 'bOpenLight'", Button.class);
    target.bBegin = Utils.findRequiredViewAsType(source, R.id.b_begin, "field 'bBegin'", Button.class);
    target.bOk = Utils.findRequiredViewAsType(source, R.id.b_ok, "field 'bOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the check above instead of
    // running twice.
    this.target = null;

    target.svVideo = null;
    target.bRatio = null;
    target.bMusic = null;
    target.bOpenCamera = null;
    target.bOpenLight = null;
    target.bBegin = null;
    target.bOk = null;
  }
}
