/*
 * Wires the goods detail holder's view fields to the views found by id in the inflated row, and
 * clears them again later. The constructor runs once per holder, when
 * GoodsBaseInfoAdapter.ViewHolder calls ButterKnife.bind, which finds this class by its name. Each
 * lookup throws IllegalStateException naming the field if the id is missing from the layout or the
 * view has another type. unbind detaches the holder, nulls every field the constructor set, and
 * may be called only once.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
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

public class GoodsBaseInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets this to null, and that null is how a second unbind is
     * detected.
     */
    private GoodsBaseInfoAdapter.ViewHolder target;

    @UiThread
    public GoodsBaseInfoAdapter$ViewHolder_ViewBinding(GoodsBaseInfoAdapter.ViewHolder target, View source) {
        // Stored before the lookups so that unbind can later reach the same holder.
        this.target = target;

        // Each lookup searches the subtree of source for the id and checks the view against the
        // given class; the quoted text is used only in the failure message. The fields do not
        // depend on each other, but a failing lookup stops the constructor, so the fields after it
        // stay unset.
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
        target.ivTag1 = Utils.findRequiredViewAsType(source, R.id.iv_tag_1, "field 'ivTag1'", ImageView.class);
        target.ivTag2 = Utils.findRequiredViewAsType(source, R.id.iv_tag_2, "field 'ivTag2'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvGoodsCarriagePrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_carriage_price, "field 'tvGoodsCarriagePrice'", TextView.class);
        target.tvGoodsSalesNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_sales_num, "field 'tvGoodsSalesNum'", TextView.class);
        target.tvSelectedAttr = Utils.findRequiredViewAsType(source, R.id.tv_selected_attr, "field 'tvSelectedAttr'", TextView.class);
        target.llAttr = Utils.findRequiredViewAsType(source, R.id.ll_attr, "field 'llAttr'", LinearLayout.class);
        target.llPar = Utils.findRequiredViewAsType(source, R.id.ll_par, "field 'llPar'", LinearLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        // CircleImageView is the app's own view class, so the layout must declare that class at
        // this id or the type check fails.
        target.civHeadImg = Utils.findRequiredViewAsType(source, R.id.civ_head_img, "field 'civHeadImg'", CircleImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
        target.tvReviewTime = Utils.findRequiredViewAsType(source, R.id.tv_review_time, "field 'tvReviewTime'", TextView.class);
        target.rbReviewStar = Utils.findRequiredViewAsType(source, R.id.rb_review_star, "field 'rbReviewStar'", RatingBar.class);
        target.tvPayInfo = Utils.findRequiredViewAsType(source, R.id.tv_pay_info, "field 'tvPayInfo'", TextView.class);
        target.tvReviewContent = Utils.findRequiredViewAsType(source, R.id.tv_review_content, "field 'tvReviewContent'", TextView.class);
        target.bAllReview = Utils.findRequiredViewAsType(source, R.id.b_all_review, "field 'bAllReview'", Button.class);
        target.tvQuestion1 = Utils.findRequiredViewAsType(source, R.id.tv_question_1, "field 'tvQuestion1'", TextView.class);
        target.llQuestion1 = Utils.findRequiredViewAsType(source, R.id.ll_question_1, "field 'llQuestion1'", LinearLayout.class);
        target.tvQuestion2 = Utils.findRequiredViewAsType(source, R.id.tv_question_2, "field 'tvQuestion2'", TextView.class);
        target.llQuestion2 = Utils.findRequiredViewAsType(source, R.id.ll_question_2, "field 'llQuestion2'", LinearLayout.class);
        target.bAllQuestion = Utils.findRequiredViewAsType(source, R.id.b_all_question, "field 'bAllQuestion'", Button.class);
        // clReview is the whole review block, which the holder turns into the tap target for the
        // first review.
        target.clReview = Utils.findRequiredViewAsType(source, R.id.cl_review, "field 'clReview'", ConstraintLayout.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsBaseInfoAdapter.ViewHolder target = this.target;
        // A second call, or any call after clearing, throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so the binding is marked as used
        // before any field is touched.
        this.target = null;

        // Nulling every field releases the holder's references to the row's views, so the holder
        // object can outlive its views; reading a field after this gives a NullPointerException.
        target.vpContent = null;
        target.ivTag1 = null;
        target.ivTag2 = null;
        target.tvGoodsName = null;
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
        target.tvQuestion1 = null;
        target.llQuestion1 = null;
        target.tvQuestion2 = null;
        target.llQuestion2 = null;
        target.bAllQuestion = null;
        target.clReview = null;
        target.ivCollect = null;
    }
}
