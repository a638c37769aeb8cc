/*
 * Connects MyFragment's action bar and fourteen SuperTextView fields to views found by id in a
 * given root, sends debounced clicks on the first thirteen to onViewClicked, and reverses this in
 * unbind. sp14 is bound as a field only, so its taps go through the listener the fragment sets
 * itself. The constructor must run on the UI thread after the layout is inflated. unbind is
 * allowed once and leaves every bound field null.
 */
package com.mitario.businessmanagement.view.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; the null check in unbind depends on it being cleared
   * there.
   */
  private MyFragment target;

  /**
   * Kept only so unbind can detach the click listeners. sp14 has no entry here because no listener
   * is set on it in this class.
   */
  private View sp1View;
  private View sp2View;
  private View sp3View;
  private View sp4View;
  private View sp5View;
  private View sp6View;
  private View sp7View;
  private View sp8View;
  private View sp9View;
  private View sp10View;
  private View sp11View;
  private View sp12View;
  private View sp13View;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // Throws if the bar is missing or has another type. No listener is attached here; the fragment
    // handles its menu through its own listener.
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", MyActionBarView.class);
    View view;
    // The same steps repeat for sp_1 through sp_13. Each view is found (or an exception naming the
    // field and method is thrown), cast into the field, remembered for unbind, and given a
    // listener that forwards the tapped view. Tapping sp_5, for example, calls onViewClicked with
    // the view whose id is R.id.sp_5, which lets the fragment branch on the id.
    view = Utils.findRequiredView(source, R.id.sp_1, "field 'sp1' and method 'onViewClicked'");
    target.sp1 = Utils.castView(view, R.id.sp_1, "field 'sp1'", SuperTextView.class);
    sp1View = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap on a row shows one toast instead of two.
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
    view = Utils.findRequiredView(source, R.id.sp_4, "field 'sp4' and method 'onViewClicked'");
    target.sp4 = Utils.castView(view, R.id.sp_4, "field 'sp4'", SuperTextView.class);
    sp4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_5, "field 'sp5' and method 'onViewClicked'");
    target.sp5 = Utils.castView(view, R.id.sp_5, "field 'sp5'", SuperTextView.class);
    sp5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_6, "field 'sp6' and method 'onViewClicked'");
    target.sp6 = Utils.castView(view, R.id.sp_6, "field 'sp6'", SuperTextView.class);
    sp6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_7, "field 'sp7' and method 'onViewClicked'");
    target.sp7 = Utils.castView(view, R.id.sp_7, "field 'sp7'", SuperTextView.class);
    sp7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_8, "field 'sp8' and method 'onViewClicked'");
    target.sp8 = Utils.castView(view, R.id.sp_8, "field 'sp8'", SuperTextView.class);
    sp8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_9, "field 'sp9' and method 'onViewClicked'");
    target.sp9 = Utils.castView(view, R.id.sp_9, "field 'sp9'", SuperTextView.class);
    sp9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_10, "field 'sp10' and method 'onViewClicked'");
    target.sp10 = Utils.castView(view, R.id.sp_10, "field 'sp10'", SuperTextView.class);
    sp10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_11, "field 'sp11' and method 'onViewClicked'");
    target.sp11 = Utils.castView(view, R.id.sp_11, "field 'sp11'", SuperTextView.class);
    sp11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_12, "field 'sp12' and method 'onViewClicked'");
    target.sp12 = Utils.castView(view, R.id.sp_12, "field 'sp12'", SuperTextView.class);
    sp12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_13, "field 'sp13' and method 'onViewClicked'");
    target.sp13 = Utils.castView(view, R.id.sp_13, "field 'sp13'", SuperTextView.class);
    sp13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a type check is done here and no click listener is set. The fragment attaches its own
    // listener to sp14 in initView.
    target.sp14 = Utils.findRequiredViewAsType(source, R.id.sp_14, "field 'sp14'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the fragment holds no views after unbind; any later use of
    // them sees null.
    target.bar = null;
    target.sp1 = null;
    target.sp2 = null;
    target.sp3 = null;
    target.sp4 = null;
    target.sp5 = null;
    target.sp6 = null;
    target.sp7 = null;
    target.sp8 = null;
    target.sp9 = null;
    target.sp10 = null;
    target.sp11 = null;
    target.sp12 = null;
    target.sp13 = null;
    target.sp14 = null;

    // Each listener holds the fragment, so detaching it cuts the view's path to the fragment.
    // Without this, a view that outlives the fragment would keep it reachable.
    sp1View.setOnClickListener(null);
    sp1View = null;
    sp2View.setOnClickListener(null);
    sp2View = null;
    sp3View.setOnClickListener(null);
    sp3View = null;
    sp4View.setOnClickListener(null);
    sp4View = null;
    sp5View.setOnClickListener(null);
    sp5View = null;
    sp6View.setOnClickListener(null);
    sp6View = null;
    sp7View.setOnClickListener(null);
    sp7View = null;
    sp8View.setOnClickListener(null);
    sp8View = null;
    sp9View.setOnClickListener(null);
    sp9View = null;
    sp10View.setOnClickListener(null);
    sp10View = null;
    sp11View.setOnClickListener(null);
    sp11View = null;
    sp12View.setOnClickListener(null);
    sp12View = null;
    sp13View.setOnClickListener(null);
    sp13View = null;
  }
}
