/*
 * Shows a RecyclerView list of products, each row with an image, a name, the price of the first
 * SKU and a payment count. The type passed to the constructor picks one of two row layouts for the
 * whole adapter. That type is also handed back, with the position, when a row is tapped, through
 * the GoodsListListener set by setListener. ViewHolder binds its views with ButterKnife, and
 * setProductListBeans replaces the product list.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.ProductListBean;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;

import java.util.List;

public class ProductListAdapter  extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {
    private List<ProductListBean> productListBeans;
    private Context context;
    /**
     * Holds the last inflated row view across onCreateViewHolder calls. It only carries the layout
     * into the new holder.
     */
    private View view;
    private GoodsListListener listener;
    /**
     * Sets the layout for every row: 0 uses product_list_item and 1 uses product_list_item1. The
     * same value is reported back on click.
     */
    private int type;
    public ProductListAdapter(Context context, List<ProductListBean> productListBeans, int type){
        this.context = context;
        this.productListBeans = productListBeans;
        this.type = type;
    }

    /**
     * Swaps the backing list without notifying the RecyclerView, so the caller must trigger a
     * refresh for the change to show.
     */
    public void setProductListBeans(List<ProductListBean> productListBeans){
        this.productListBeans = productListBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only types 0 and 1 inflate a layout. The viewType argument is not read, so all rows
            // share one layout.
            switch (type){
                case 0:
                    view = LayoutInflater.from(context).inflate(R.layout.product_list_item,parent,false);
                    break;
                case 1:
                    view = LayoutInflater.from(context).inflate(R.layout.product_list_item1,parent,false);
                    break;
            }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The click reports type with the position captured at bind time. listener is read only
        // when the tap happens, so setListener must be called before the first click.
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.comeInGoodsDetail(type,position);
            }
        });

        // Shows the order count followed by 人付款, so a count of 12 gives 12人付款.
        holder.tvPayment.setText(String.valueOf(productListBeans.get(position).getOrderCount()) + "人付款");
        holder.tvGoodsName.setText(productListBeans.get(position).getGoodTitle());
        // The price is taken from the first SKU. If the list is missing or empty, the exception is
        // caught and the price text is cleared.
        try {
            double goodPrice = productListBeans.get(position).getJxGoodSkuList().get(0).getGoodPrice();
            holder.tvGoodsPrice.setText("￥" + String.valueOf(goodPrice));
        } catch (Exception e) {
            holder.tvGoodsPrice.setText("");
            e.printStackTrace();
        }
        // Loads the product's browse-map value into the row image through Glide.
        ImgLoadUtils.getInstance().LoadByGlide(context,holder.ivGoodsImg,productListBeans.get(position).getGoodBrowsemaps());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return productListBeans == null ? 0 : productListBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_payment)
        TextView tvPayment;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public void setListener(GoodsListListener listener) {
        this.listener = listener;
    }

    public interface GoodsListListener{
        void comeInGoodsDetail(int type,int position);
    }
}
