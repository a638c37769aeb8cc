/*
 * Looks up the re, sl and bar views by id for the collection activity and stores them in its
 * fields, clearing them when unbind is called.
 */
package com.mitario.mechanicalmall.view.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class MyVideoCollectionActivity_ViewBinding implements Unbinder {
  private MyVideoCollectionActivity target;

  @UiThread
  public MyVideoCollectionActivity_ViewBinding(MyVideoCollectionActivity target) {
    // Without an explicit root view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVideoCollectionActivity_ViewBinding(MyVideoCollectionActivity target, View source) {
    this.target = target;

    // Throws if no view has this id or it is not of the given type; the quoted text names the
    // field in that error.
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RecyclerView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", MyActionBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVideoCollectionActivity target = this.target;
    // Unbind works only once; the first call nulls target, so a second one fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re = null;
    target.sl = null;
    target.bar = null;
  }
}
