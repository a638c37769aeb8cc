/*
 * Binds an OrderDetailsActivity's views and click handlers from a view tree, and undoes that
 * binding on unbind. The constructor looks up each view by id under the source view, casts it to
 * the type the activity's field expects, and assigns it to that field. For each of the eight
 * bottom buttons it also keeps the found view in a private field and gives it a debouncing click
 * listener that forwards to the activity's onViewClicked. unbind clears every field it set and
 * removes those listeners through the kept references, and it may be called only once per binding.
 */
package com.mitario.mechanicalmall.view.order_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value marks the binding as already cleared.
   */
  private OrderDetailsActivity target;

  /**
   * Each of the eight private View fields holds one bound button, so unbind can detach its
   * listener without another lookup; all are non-null between the constructor and unbind.
   */
  private View view2131296666;

  private View view2131296669;

  private View view2131296674;

  private View view2131296672;

  private View view2131296667;

  private View view2131296670;

  private View view2131296665;

  private View view2131296673;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's layout can be
    // found; the layout must already be set, because a required view that is absent makes the
    // lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the exception raised when the id is missing or the
    // view has the wrong type.
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", MyActionBarView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", SuperTextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", SuperTextView.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", SuperTextView.class);
    target.user = Utils.findRequiredViewAsType(source, R.id.user, "field 'user'", SuperTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", SuperTextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", SuperTextView.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", SuperTextView.class);
    // The button is first fetched as a plain View so the same reference can be cast into the
    // activity field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.item_bottom_delete, "field 'itemBottomDelete' and method 'onViewClicked'");
    target.itemBottomDelete = Utils.castView(view, R.id.item_bottom_delete, "field 'itemBottomDelete'", SuperButton.class);
    view2131296666 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables clicking, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight buttons call the same onViewClicked with the clicked view, so the activity
        // must tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_bottom_pay, "field 'itemBottomPay' and method 'onViewClicked'");
    target.itemBottomPay = Utils.castView(view, R.id.item_bottom_pay, "field 'itemBottomPay'", SuperButton.class);
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_bottom_wl, "field 'itemBottomWl' and method 'onViewClicked'");
    target.itemBottomWl = Utils.castView(view, R.id.item_bottom_wl, "field 'itemBottomWl'", SuperButton.class);
    view2131296674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_bottom_tips, "field 'itemBottomTips' and method 'onViewClicked'");
    target.itemBottomTips = Utils.castView(view, R.id.item_bottom_tips, "field 'itemBottomTips'", SuperButton.class);
    view2131296672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_bottom_ensure, "field 'itemBottomEnsure' and method 'onViewClicked'");
    target.itemBottomEnsure = Utils.castView(view, R.id.item_bottom_ensure, "field 'itemBottomEnsure'", SuperButton.class);
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_bottom_pj, "field 'itemBottomPj' and method 'onViewClicked'");
    target.itemBottomPj = Utils.castView(view, R.id.item_bottom_pj, "field 'itemBottomPj'", SuperButton.class);
    view2131296670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_bottom_cancel, "field 'itemBottomCancel' and method 'onViewClicked'");
    target.itemBottomCancel = Utils.castView(view, R.id.item_bottom_cancel, "field 'itemBottomCancel'", SuperButton.class);
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_bottom_tui, "field 'itemBottomTui' and method 'onViewClicked'");
    target.itemBottomTui = Utils.castView(view, R.id.item_bottom_tui, "field 'itemBottomTui'", SuperButton.class);
    view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second unbind fails here instead of dereferencing already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views that belong to a layout it no
    // longer uses.
    target.bar = null;
    target.title = null;
    target.content = null;
    target.id = null;
    target.user = null;
    target.date = null;
    target.state = null;
    target.cost = null;
    target.itemBottomDelete = null;
    target.itemBottomPay = null;
    target.itemBottomWl = null;
    target.itemBottomTips = null;
    target.itemBottomEnsure = null;
    target.itemBottomPj = null;
    target.itemBottomCancel = null;
    target.itemBottomTui = null;

    // Detaching listeners releases the anonymous listeners, each of which captures the activity.
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131296674.setOnClickListener(null);
    view2131296674 = null;
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
    view2131296670.setOnClickListener(null);
    view2131296670 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
  }
}
