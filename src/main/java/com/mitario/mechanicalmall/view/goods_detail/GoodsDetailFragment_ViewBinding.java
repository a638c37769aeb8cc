/*
 * Links GoodsDetailFragment's view fields to the views in its layout and routes clicks on the four
 * radio buttons to its onViewClicked. The constructor looks up each id in source, casts it to the
 * field's type and throws if the id is absent or the type is wrong. It keeps its own references to
 * the radio views so unbind can detach their listeners after the fragment's fields are cleared.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class GoodsDetailFragment_ViewBinding implements Unbinder {
    private GoodsDetailFragment target;

    /**
     * Held separately from the target's fields so listeners can still be removed after those
     * fields are nulled.
     */
    private View rad1View;
    private View rad2View;
    private View rad3View;
    private View rad4View;

    @UiThread
    public GoodsDetailFragment_ViewBinding(final GoodsDetailFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing; the description string is only used in that error message.
        view = Utils.findRequiredView(source, R.id.rad_1, "field 'rad1' and method 'onViewClicked'");
        target.rad1 = Utils.castView(view, R.id.rad_1, "field 'rad1'", RadioButton.class);
        rad1View = view;
        // The debouncing listener filters rapid repeat clicks before calling doClick, so a double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rad_2, "field 'rad2' and method 'onViewClicked'");
        target.rad2 = Utils.castView(view, R.id.rad_2, "field 'rad2'", RadioButton.class);
        rad2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rad_3, "field 'rad3' and method 'onViewClicked'");
        target.rad3 = Utils.castView(view, R.id.rad_3, "field 'rad3'", RadioButton.class);
        rad3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rad_4, "field 'rad4' and method 'onViewClicked'");
        target.rad4 = Utils.castView(view, R.id.rad_4, "field 'rad4'", RadioButton.class);
        rad4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The pager and the content layout only get their fields set; no click handler is
        // attached.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy, because the field is cleared on the next step but the fields below still
        // need nulling.
        GoodsDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the rest, so any later unbind call fails the null check above.
        this.target = null;

        target.rad1 = null;
        target.rad2 = null;
        target.rad3 = null;
        target.rad4 = null;
        target.viewPager = null;
        target.rlContent = null;

        // Removing each listener drops the view's reference to the fragment, which is held through
        // the anonymous click class.
        rad1View.setOnClickListener(null);
        rad1View = null;
        rad2View.setOnClickListener(null);
        rad2View = null;
        rad3View.setOnClickListener(null);
        rad3View = null;
        rad4View.setOnClickListener(null);
        rad4View = null;
    }
}
