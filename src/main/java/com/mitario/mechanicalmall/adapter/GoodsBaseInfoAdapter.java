/*
 * Shows one goods detail block inside a vlayout DelegateAdapter. The first goods record fills the
 * name, freight and monthly sales texts, a pager of pictures and the collect icon; the first
 * address fills the address row; and the first review fills the reviewer area. Data arrives
 * through the constructor and through setPinLunBeans and setCollect, which only store values, so
 * the caller must request a rebind before changes show. Each holder turns taps on its rows and
 * buttons into calls on the adapter's listener, where index -1 means all questions or all reviews.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.squareup.picasso.Picasso;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.GoodDetailBean;
import com.mitario.mechanicalmall.bean.PinLunBean;
import com.mitario.mechanicalmall.custom_view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class GoodsBaseInfoAdapter extends DelegateAdapter.Adapter<GoodsBaseInfoAdapter.ViewHolder> {

    Context context;
    /**
     * Picks the filled or the empty collect icon on the next bind; false by default.
     */
    private boolean collect = false;
    /**
     * Only element 0 is ever displayed, and the list's size also sets the item count.
     */
    List<GoodDetailBean> goodDetailBean;
    /**
     * Starts as an empty list so that bind skips the review block until setPinLunBeans supplies
     * data.
     */
    List<PinLunBean> pinLunBeans;


    /**
     * Address strings. Only the first is shown; with an empty list the address text keeps whatever
     * the layout gives it.
     */
    List<String> Site;
    /**
     * Each adapter keeps its own listener, which serves only its own holders. A tap before
     * setListener is ignored.
     */
    private GoodsBaseInfoListener listener;
    /**
     * Replaced by a new pager adapter on every bind, so it always belongs to the pager bound most
     * recently.
     */
    private GoodsBaseInfoPagerAdapter goodsBaseInfoPagerAdapter;

    /**
     * Only stores the flag; the icon changes when the item is next bound.
     */
    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // vlayout lays this adapter's content out as a single item.
        return new SingleLayoutHelper();
    }

    public GoodsBaseInfoAdapter(Context context, List<GoodDetailBean> goodDetailBean, List<String> site) {
        this.context = context;
        this.goodDetailBean = goodDetailBean;
        Site = site;
        pinLunBeans = new ArrayList<>();
    }

    /**
     * Keeps the given list reference. The list must not be null, because bind calls size() on it.
     */
    public void setPinLunBeans(List<PinLunBean> pinLunBeans) {
        this.pinLunBeans = pinLunBeans;
    }

    @NonNull
    @Override
    public GoodsBaseInfoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent so it gets layout params, but with attachToRoot false, because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_goods_detail_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every position binds element 0, so with several goods records each item repeats the
        // first one.
        if (goodDetailBean.size() > 0) {
            holder.tvGoodsName.setText(goodDetailBean.get(0).getGoodTitle());
            // Freight and monthly sales are shown as fixed label text around the record's values.
            holder.tvGoodsCarriagePrice.setText("快递￥:" + goodDetailBean.get(0).getGoodExpress());
            holder.tvGoodsSalesNum.setText("月销:" + goodDetailBean.get(0).getOrderCount() + "份");
            if (Site.size() > 0)
                holder.tvAddress.setText(Site.get(0));
            // the first '|'-separated entry of goodShow is skipped; the rest are pager images
            List<String> list = new ArrayList<>();
            list.clear();
            // split takes a regex, so the bar is escaped. For example, "a|b|c" yields [a, b, c]
            // and the pager gets b and c, while a value with no bar yields one entry and an empty
            // pager.
            String[] split = goodDetailBean.get(0).getGoodShow().split("\\|");
            for (int i = 1; i < split.length; i++) {
                list.add(split[i]);
            }
            // A new pager adapter on each bind makes the pager show this bind's pictures even when
            // the holder is recycled.
            goodsBaseInfoPagerAdapter = new GoodsBaseInfoPagerAdapter(context, list);
            holder.vpContent.setAdapter(goodsBaseInfoPagerAdapter);
            goodsBaseInfoPagerAdapter.notifyDataSetChanged();
            // Chosen from the stored flag each time the item binds, so the icon follows the last
            // setCollect before the bind.
            holder.ivCollect.setImageResource(collect ? R.drawable.collect2 : R.drawable.collect);
        }
        // Only the first review is shown; with no reviews the reviewer views are left untouched.
        if (pinLunBeans.size() > 0) {
            // Picasso loads the head image asynchronously into the circle view and shows pic2 if
            // the load fails.
            Picasso.with(context)
                    .load(pinLunBeans.get(0).getUserid().getHeadImg())
                    .error(R.drawable.pic2)
                    .into(holder.civHeadImg);
            holder.tvNickname.setText(pinLunBeans.get(0).getUserid().getAcount());
            holder.tvReviewTime.setText(pinLunBeans.get(0).getCreateDate());
            // Float.valueOf converts the review's lovenumber into the float the rating bar takes.
            holder.rbReviewStar.setRating(Float.valueOf(pinLunBeans.get(0).getLovenumber()));
            holder.tvPayInfo.setText("成交总价：" + pinLunBeans.get(0).getTotalprice() + " 数量：" + pinLunBeans.get(0).getCount() + "份");
        }
    }

    @Override
    public int getItemCount() {
        // With zero goods records there is no item, so onBindViewHolder is never called and its
        // get(0) calls cannot run on an empty list.
        return goodDetailBean.size();
    }

    /**
     * An inner class, not a static one, so each click handler reads the enclosing adapter's
     * listener at tap time; a listener set after the holders exist still takes effect.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Index sent by the show-all buttons, kept apart from the row indexes 1 and 2.
         */
        public static final int ALL = -1;

        @BindView(R.id.vp_content)
        ViewPager vpContent;
        @BindView(R.id.iv_tag_1)
        ImageView ivTag1;
        @BindView(R.id.iv_tag_2)
        ImageView ivTag2;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_carriage_price)
        TextView tvGoodsCarriagePrice;
        @BindView(R.id.tv_goods_sales_num)
        TextView tvGoodsSalesNum;
        @BindView(R.id.tv_selected_attr)
        TextView tvSelectedAttr;
        @BindView(R.id.ll_attr)
        LinearLayout llAttr;
        @BindView(R.id.ll_par)
        LinearLayout llPar;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.ll_address)
        LinearLayout llAddress;
        @BindView(R.id.civ_head_img)
        CircleImageView civHeadImg;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_user_level)
        TextView tvUserLevel;
        @BindView(R.id.tv_review_time)
        TextView tvReviewTime;
        @BindView(R.id.rb_review_star)
        RatingBar rbReviewStar;
        @BindView(R.id.tv_pay_info)
        TextView tvPayInfo;
        @BindView(R.id.tv_review_content)
        TextView tvReviewContent;
        @BindView(R.id.b_all_review)
        Button bAllReview;
        @BindView(R.id.tv_question_1)
        TextView tvQuestion1;
        @BindView(R.id.ll_question_1)
        LinearLayout llQuestion1;
        @BindView(R.id.tv_question_2)
        TextView tvQuestion2;
        @BindView(R.id.ll_question_2)
        LinearLayout llQuestion2;
        @BindView(R.id.b_all_question)
        Button bAllQuestion;
        @BindView(R.id.cl_review)
        ConstraintLayout clReview;
        @BindView(R.id.iv_collect)
        ImageView ivCollect;

        public ViewHolder(View view) {
            super(view);
            // The bind must come before the click wiring below, because it assigns the views those
            // lines use.
            ButterKnife.bind(this, view);
            llAttr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onClickAttrBar();
                }
            });

            llPar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onClickParBar();
                }
            });
            llAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onClickAddressBar();
                }
            });
            bAllQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onClickQuestion(ALL);
                }
            });
            llQuestion1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The question rows report their place as 1 or 2.
                    if (listener != null) listener.onClickQuestion(1);
                }
            });
            llQuestion2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onClickQuestion(2);
                }
            });
            bAllReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onClickReview(ALL);
                }
            });
            clReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the review block reports review 1, the one that bind fills.
                    if (listener != null) listener.onClickReview(1);
                }
            });
            ivCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only reports the tap. The adapter does not flip collect itself, so the
                    // listener must call setCollect and trigger a rebind.
                    if (listener != null) listener.onClickCollect();
                }
            });
        }
    }


    /**
     * Assigns this adapter's own listener; other instances are not affected.
     */
    public void setListener(GoodsBaseInfoListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the holder's tap targets. onClickQuestion and onClickReview receive ALL (-1)
     * or a 1-based row index.
     */
    public interface GoodsBaseInfoListener {
        void onClickAttrBar();

        void onClickParBar();

        void onClickAddressBar();

        void onClickQuestion(int index);

        void onClickReview(int index);

        void onClickCollect();
    }
}
