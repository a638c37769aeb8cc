/*
 * Connects BusinessHomeFragment's view fields to views looked up by id in a given root, sends
 * clicks on seven of them to its onViewClicked, and undoes all of this in unbind. The constructor
 * must run on the UI thread once the layout is inflated. unbind may run once; afterwards the
 * fragment's fields are null and the views no longer hold a listener that points to it.
 */
package com.mitario.businessmanagement.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class BusinessHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterwards marks the binding as cleared.
   */
  private BusinessHomeFragment target;

  /**
   * These views are kept only so unbind can remove the click listeners set on them.
   */
  private View sp1View;
  private View sp2View;
  private View sp3View;
  private View ll1View;
  private View ll2View;
  private View ll3View;
  private View ll4View;

  @UiThread
  public BusinessHomeFragment_ViewBinding(BusinessHomeFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the source or the view is not a MyActionBarView. The bar
    // gets no click listener here.
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", MyActionBarView.class);
    View view;
    // Each of the seven clickable views goes through the same steps. The view is found (or an
    // exception is thrown), cast into the fragment field, remembered, and given a listener that
    // passes the tapped view to onViewClicked, so the fragment can tell the views apart by id.
    view = Utils.findRequiredView(source, R.id.sp_1, "field 'sp1' and method 'onViewClicked'");
    target.sp1 = Utils.castView(view, R.id.sp_1, "field 'sp1'", SuperTextView.class);
    sp1View = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the main thread,
    // so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_2, "field 'sp2' and method 'onViewClicked'");
    target.sp2 = Utils.castView(view, R.id.sp_2, "field 'sp2'", SuperTextView.class);
    sp2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_3, "field 'sp3' and method 'onViewClicked'");
    target.sp3 = Utils.castView(view, R.id.sp_3, "field 'sp3'", SuperTextView.class);
    sp3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = Utils.castView(view, R.id.ll_1, "field 'll1'", LinearLayout.class);
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = Utils.castView(view, R.id.ll_2, "field 'll2'", LinearLayout.class);
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "field 'll3' and method 'onViewClicked'");
    target.ll3 = Utils.castView(view, R.id.ll_3, "field 'll3'", LinearLayout.class);
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "field 'll4' and method 'onViewClicked'");
    target.ll4 = Utils.castView(view, R.id.ll_4, "field 'll4'", LinearLayout.class);
    ll4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessHomeFragment target = this.target;
    // A second call throws here instead of reaching the view references the first call already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.sp1 = null;
    target.sp2 = null;
    target.sp3 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;

    // Removing each listener drops the view's reference to the fragment held by the listener, so a
    // view that outlives the fragment does not keep it reachable.
    sp1View.setOnClickListener(null);
    sp1View = null;
    sp2View.setOnClickListener(null);
    sp2View = null;
    sp3View.setOnClickListener(null);
    sp3View = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
    ll4View.setOnClickListener(null);
    ll4View = null;
  }
}
