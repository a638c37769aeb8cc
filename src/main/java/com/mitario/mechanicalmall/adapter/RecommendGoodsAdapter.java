/*
 * Supplies a fixed block of four goods tiles to a vlayout DelegateAdapter, laid out by
 * OnePlusNLayoutHelper as one large tile beside three smaller ones. Each position is its own view
 * type. Positions 0 and 1 use ViewHolder with two different layouts, and positions 2 and 3 share
 * ViewHolderLeftBottom. Binding loads the picture of the data entry at the same index through
 * ImgLoadUtils, when such an entry exists. Taps on the two lower tiles report their position to
 * RecommendGoodsListener. Any exception while binding is printed and swallowed.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.OnePlusNLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.HomeFirstBean;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendGoodsAdapter extends DelegateAdapter.Adapter {

    private Context context;
    private RecommendGoodsListener listener;
    /**
     * The constructor replaces null with an empty list. setData stores whatever it receives and
     * does not notify the adapter.
     */
    private List<HomeFirstBean> data;

    public RecommendGoodsAdapter(Context context, List<HomeFirstBean> data) {
        this.context = context;
        this.data = data;
        if (data == null) {
            this.data = new ArrayList<>();
        }
    }

    public void setData(List<HomeFirstBean> data) {
        this.data = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The 4 is the item count given to the helper, matching getItemCount.
        OnePlusNLayoutHelper onePlusNLayoutHelper = new OnePlusNLayoutHelper(4);
        onePlusNLayoutHelper.setPaddingLeft(ConvertUtils.dp2px(16));
        onePlusNLayoutHelper.setPaddingRight(ConvertUtils.dp2px(16));
        // The large first column gets a weight of 40, and each row of the smaller tiles a weight
        // of 50.
        onePlusNLayoutHelper.setColWeights(new float[]{40f});
        onePlusNLayoutHelper.setRowWeight(50);
        return onePlusNLayoutHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType equals the position (see getItemViewType), so each of the four positions
        // chooses its layout here. Positions 2 and 3 share one layout.
        switch (viewType) {
            case 0:
                return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_recommend_item_left, viewGroup, false));
            case 1:
                return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_recommend_item_right_top, viewGroup, false));
            case 2:
            case 3:
                return new ViewHolderLeftBottom(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_recommend_item_right_bottom_left, viewGroup, false));
        }
        // Reached only for a view type outside 0 to 3, which a count of four does not produce.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        try {
            switch (getItemViewType(i)) {
                case 0:
                case 1:
                    ViewHolder viewHolder1 = (ViewHolder) viewHolder;
                    // Allows data shorter than four. For example, with two entries, positions 2
                    // and 3 skip the load and keep the layout's image.
                    if (data.size() != 0 && i < data.size()) {
                        ImgLoadUtils.getInstance().LoadByPicasso(context, viewHolder1.ivImgContent, data.get(i).getPicture());
                    }
                    viewHolder1.rlRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    break;
                case 2:
                case 3:
                    // The cast matches the holder that onCreateViewHolder made for this position.
                    // A mismatch would land in the catch below.
                    ViewHolderLeftBottom viewHolderLeftBottom = (ViewHolderLeftBottom) viewHolder;
                    if (data.size() != 0 && i < data.size()) {
                        ImgLoadUtils.getInstance().LoadByPicasso(context, viewHolderLeftBottom.ivImgContent, data.get(i).getPicture());
                    }
                    viewHolderLeftBottom.llInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the adapter position, 2 or 3. This runs at tap time, outside
                            // the try block, so setListener must have been called by then.
                            listener.RecommendVideo(i);
                        }
                    });
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(RecommendGoodsListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Fixed at four regardless of data size; positions without data still show their layout.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder is only ever reused for the position it
        // was created for.
        return position;
    }

    /**
     * Used for positions 0 and 1; both layouts must contain all six bound ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img_content)
        ImageView ivImgContent;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;
        @BindView(R.id.tv_come_in)
        TextView tvComeIn;
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;
        @BindView(R.id.ll_info)
        LinearLayout llInfo;

        ViewHolder(View viewItem) {
            super(viewItem);
            ButterKnife.bind(this, viewItem);
        }

    }

    /**
     * Used for positions 2 and 3; binds four of the ids, without tv_come_in and rl_root.
     */
    static class ViewHolderLeftBottom extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_content)
        ImageView ivImgContent;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;
        @BindView(R.id.ll_info)
        LinearLayout llInfo;

        ViewHolderLeftBottom(View viewItem) {
            super(viewItem);
            ButterKnife.bind(this, viewItem);
        }

    }

    /**
     * Receives the position of a tapped lower tile.
     */
    public interface RecommendGoodsListener {
        void RecommendVideo(int i);
    }
}
