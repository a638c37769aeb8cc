/*
 * Drives a RecyclerView of browse history that mixes date-header rows (type 1) and goods rows
 * (type 2), taken from BrowseRecordBean.getType(). When the list is empty, a single placeholder
 * row with a fixed hint text is shown instead. getItemCount and getItemViewType both switch on an
 * empty list, so they stay consistent with each other. Edit mode is read from the first element of
 * a shared Boolean list and shows or hides every row's selection button. Row clicks are passed by
 * position to a BrowseRecordListener, which must be set before any click.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.BrowseRecordBean;
import com.mitario.mechanicalmall.net.HttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 浏览记录适配器
 */

public class BrowseRecordAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<BrowseRecordBean> browseRecordBeans;
    /**
     * Only element 0 is read: true shows the selection buttons on every date and goods row, and
     * false hides them.
     */
    private List<Boolean> editBoolean;
    private BrowseRecordListener listener;                          //回调
    /**
     * View type of the placeholder row. Types 1 and 2 are not constants here, because they come
     * straight from the beans.
     */
    private static final int NOTHING = 3;                           //无内容

    public BrowseRecordAdapter(Context context,
                               List<BrowseRecordBean> browseRecordBeans, List<Boolean> editBoolean) {
        // Only the references are stored, so the adapter reads the caller's lists directly; any
        // change to them must be followed by a notify call to refresh the rows.
        this.context = context;
        this.browseRecordBeans = browseRecordBeans;
        this.editBoolean = editBoolean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 1 is a date header, 2 is a goods row, and NOTHING
        // is the placeholder.
        switch (viewType) {
            case 1:
                View dateItem = LayoutInflater.from(context).inflate(R.layout.item_browse_record_date, parent, false);
                return new ViewHolderDate(dateItem);
            case 2:
                View contentItem = LayoutInflater.from(context).inflate(R.layout.item_browse_record, parent, false);
                return new ViewHolderContent(contentItem);
            case NOTHING:
                View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view, parent, false);
                // The hint is set once, when the row is created, because the placeholder row is
                // never filled in during binding.
                TextView hintText = (TextView) emptyView.findViewById(R.id.tv_hint_text);
                hintText.setText("暂无浏览记录");
                return new ViewHolderNothing(emptyView);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With an empty list the only row is the placeholder, which needs no data, so binding does
        // nothing.
        if (browseRecordBeans.size() != 0) {
            switch (browseRecordBeans.get(position).getType()) {
                case 1:
                    ViewHolderDate holderDate = (ViewHolderDate) holder;
                    if (editBoolean.get(0)) {
                        holderDate.rbSelected.setVisibility(View.VISIBLE);
                    } else {
                        holderDate.rbSelected.setVisibility(View.GONE);
                    }
                    // Today's date as yyyy-MM-dd is compared with the first 10 characters of
                    // createDate; the "today" label shows only on a match. createDate must
                    // therefore start with a date in that form and be at least 10 characters long,
                    // or substring throws.
                    String dateFormat = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
                    if (dateFormat.equals(browseRecordBeans.get(position).getCreateDate().substring(0, 10))) {
                        holderDate.tvDateDesc.setVisibility(View.VISIBLE);
                    } else {
                        holderDate.tvDateDesc.setVisibility(View.GONE);
                    }
                    holderDate.tvDate.setText(browseRecordBeans.get(position).getCreateDate().substring(0, 10));
                    // The checked state mirrors the bean's isPitchOn flag. The click handlers
                    // below only report the position and never change the flag themselves.
                    holderDate.rbSelected.setChecked(browseRecordBeans.get(position).isPitchOn());
                    // Listeners are set again on every bind, so a recycled holder reports its
                    // current position rather than an old one.
                    holderDate.rbSelected.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.rbSelectedDateListener(position);
                        }
                    });
                    break;
                case 2:
                    ViewHolderContent holderContent = (ViewHolderContent) holder;
                    if (editBoolean.get(0)) {
                        holderContent.rbSelected.setVisibility(View.VISIBLE);
                    } else {
                        holderContent.rbSelected.setVisibility(View.GONE);
                    }
                    //设置图片
                    if (browseRecordBeans.get(position).getJxGood().getGoodBrowsemaps().contains("http")) {
                        Glide.with(context).load(browseRecordBeans.get(position).getJxGood().getGoodBrowsemaps().substring(browseRecordBeans.get(position).getJxGood().getGoodBrowsemaps().indexOf("http"))).into(holderContent.ivGoodsImg);
                    } else {
                        Glide.with(context).load(HttpUtils.BASE_URL + browseRecordBeans.get(position).getJxGood().getGoodBrowsemaps().substring(1)).into(holderContent.ivGoodsImg);
                    }
                    holderContent.tvGoodsName.setText(browseRecordBeans.get(position).getJxGood().getGoodTitle());
                    // The price is shown as the plain String.valueOf of getPriceRuling, with no
                    // currency or rounding applied.
                    holderContent.tvGoodsPrice.setText(String.valueOf(browseRecordBeans.get(position).getJxGood().getPriceRuling()));
                    holderContent.rbSelected.setChecked(browseRecordBeans.get(position).isPitchOn());
                    holderContent.rbSelected.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.rbSelectedContentListener(position);
                        }
                    });
                    // A tap anywhere on the row reports clContentListener, while the find-same
                    // button reports similarityListener instead.
                    holderContent.clContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.clContentListener(position);
                        }
                    });
                    holderContent.bFindSame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.similarityListener(position);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still counts one row, so the placeholder can appear.
        if (browseRecordBeans.size() == 0) {
            return 1;
        } else {
            return browseRecordBeans.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This must agree with getItemCount: with an empty list, the single position 0 maps to
        // NOTHING, and otherwise each position takes its bean's type.
        if (browseRecordBeans.size() == 0) {
            return NOTHING;
        } else {
            return browseRecordBeans.get(position).getType();
        }
    }

    static class ViewHolderDate extends RecyclerView.ViewHolder {
        @BindView(R.id.rb_selected)
        RadioButton rbSelected;
        @BindView(R.id.tv_date_desc)
        TextView tvDateDesc;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.view7)
        View view7;

        ViewHolderDate(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of one goods row, bound by id in the constructor like the other holders.
     */
    static class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_content)
        ConstraintLayout clContent;
        @BindView(R.id.rb_selected)
        RadioButton rbSelected;
        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.b_find_same)
        Button bFindSame;

        ViewHolderContent(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the placeholder row shown only when the list is empty.
     */
    static class ViewHolderNothing extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_hint_img)
        ImageView ivHintImg;
        @BindView(R.id.tv_hint_text)
        TextView tvHintText;
        @BindView(R.id.empty_view)
        RelativeLayout emptyView;

        ViewHolderNothing(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 设置监听事件
     */
    public void setListener(BrowseRecordListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the adapter position of the row that was clicked, which indexes the
     * bean list passed to the constructor.
     */
    public interface BrowseRecordListener {
        void rbSelectedDateListener(int position);

        void rbSelectedContentListener(int position);

        void clContentListener(int position);

        void similarityListener(int position);
    }
}
