/*
 * Lists a product's SKU specification options as tappable chips. A chip is highlighted, with a red
 * rounded background and white text, when its SKU id equals the first entry of strings; all others
 * get the gray style. Taps report the row position through NewsMenuListener. strings is kept by
 * reference, so a caller that changes that list and refreshes the adapter moves the highlight.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.GoodSkuListBean;

import java.util.List;

/*
 * 规格项adapter
 */

public class CommercialSpecificationAdapter extends RecyclerView.Adapter<CommercialSpecificationAdapter.ViewHolder> {
    private Context context;
    private List<GoodSkuListBean> goodSkuListBeans;
    /**
     * Selected ids. Only index 0 is consulted, and an empty list means no chip is highlighted.
     */
    private List<String> strings;
    public CommercialSpecificationAdapter(Context context,List<GoodSkuListBean> goodSkuListBeans,List<String> strings) {
        this.context = context;
        this.goodSkuListBeans = goodSkuListBeans;
        this.strings=strings;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_commercial_specification, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // The size check runs first, so an empty list never reaches get(0); both branches restyle
        // the chip so recycled views do not keep an old highlight.
        if (strings.size()>0&& strings.get(0).equals(goodSkuListBeans.get(position).getId())){
            viewHolder.tvClassifyName.setBackgroundResource(R.drawable.bg_red_corners);
            viewHolder.tvClassifyName.setTextColor(Color.WHITE);
        }
        else{
            viewHolder.tvClassifyName.setBackgroundResource(R.drawable.bg_gray_corners);
            viewHolder.tvClassifyName.setTextColor(Color.BLACK);
        }
        viewHolder.tvClassifyName.setText(goodSkuListBeans.get(position).getGoodSkuName());
        viewHolder.tvClassifyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listener is read at tap time and has to be set before the first tap.
                listener.setOnItemClick(position);
            }
        });


    }
    @Override
    public int getItemCount() {
        // Row count is the SKU list size; the list passed to the constructor has to be non-null.
        return goodSkuListBeans.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_classify_name) TextView tvClassifyName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private NewsMenuListener listener;
    public void setListener(NewsMenuListener listener) {
        this.listener = listener;
    }
    public interface NewsMenuListener {
        void setOnItemClick(int postion);
    }
}
