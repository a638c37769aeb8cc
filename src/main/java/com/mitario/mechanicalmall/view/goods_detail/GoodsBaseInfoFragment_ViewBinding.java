/*
 * Wires the product base-info fragment to its inflated layout. The constructor looks up each
 * required view by id, checks its type and stores it in the matching fragment field. unbind first
 * drops the binding's own reference and then sets every one of those fields to null. Between the
 * two calls the fields hold live views, and outside that span they are null, so fragment code
 * touching them must run while the view exists.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.CircleImageView;

public class GoodsBaseInfoFragment_ViewBinding implements Unbinder {
    private GoodsBaseInfoFragment target;

    @UiThread
    public GoodsBaseInfoFragment_ViewBinding(GoodsBaseInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the view tree or the view is
        // not of the given class. A layout edit that drops or retypes one of these ids therefore
        // fails here at bind time, not later on first use. The quoted field name only labels that
        // error.
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RecyclerView.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
        // ivTag1 is bound as a TextView, so the layout view at iv_tag_1 and the fragment field
        // must both stay text views.
        target.ivTag1 = Utils.findRequiredViewAsType(source, R.id.iv_tag_1, "field 'ivTag1'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvGoodsCarriagePrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_carriage_price, "field 'tvGoodsCarriagePrice'", TextView.class);
        target.tvGoodsSalesNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_sales_num, "field 'tvGoodsSalesNum'", TextView.class);
        target.tvSelectedAttr = Utils.findRequiredViewAsType(source, R.id.tv_selected_attr, "field 'tvSelectedAttr'", TextView.class);
        target.llAttr = Utils.findRequiredViewAsType(source, R.id.ll_attr, "field 'llAttr'", LinearLayout.class);
        target.llPar = Utils.findRequiredViewAsType(source, R.id.ll_par, "field 'llPar'", LinearLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        // The view at civ_head_img must be the app's CircleImageView or a subclass, or the type
        // check here throws.
        target.civHeadImg = Utils.findRequiredViewAsType(source, R.id.civ_head_img, "field 'civHeadImg'", CircleImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
        target.tvReviewTime = Utils.findRequiredViewAsType(source, R.id.tv_review_time, "field 'tvReviewTime'", TextView.class);
        target.rbReviewStar = Utils.findRequiredViewAsType(source, R.id.rb_review_star, "field 'rbReviewStar'", RatingBar.class);
        target.tvPayInfo = Utils.findRequiredViewAsType(source, R.id.tv_pay_info, "field 'tvPayInfo'", TextView.class);
        target.tvReviewContent = Utils.findRequiredViewAsType(source, R.id.tv_review_content, "field 'tvReviewContent'", TextView.class);
        target.bAllReview = Utils.findRequiredViewAsType(source, R.id.b_all_review, "field 'bAllReview'", Button.class);
        target.clReview = Utils.findRequiredViewAsType(source, R.id.cl_review, "field 'clReview'", ConstraintLayout.class);
        target.recycleAsk = Utils.findRequiredViewAsType(source, R.id.recycle_ask, "field 'recycleAsk'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsBaseInfoFragment target = this.target;
        // Clearing target on the first call makes this check reject any later unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is nulled here. A view added above needs a matching
        // line here, or the fragment keeps holding a view from a destroyed layout.
        target.rlContent = null;
        target.vpContent = null;
        target.ivTag1 = null;
        target.tvGoodsName = null;
        target.ivCollect = null;
        target.tvGoodsPrice = null;
        target.tvGoodsCarriagePrice = null;
        target.tvGoodsSalesNum = null;
        target.tvSelectedAttr = null;
        target.llAttr = null;
        target.llPar = null;
        target.tvAddress = null;
        target.llAddress = null;
        target.civHeadImg = null;
        target.tvNickname = null;
        target.tvUserLevel = null;
        target.tvReviewTime = null;
        target.rbReviewStar = null;
        target.tvPayInfo = null;
        target.tvReviewContent = null;
        target.bAllReview = null;
        target.clReview = null;
        target.recycleAsk = null;
    }
}
