/*
 * Supplies one fixed order-summary block to a vlayout DelegateAdapter: a single item, laid out by
 * a SingleLayoutHelper and inflated from my_center_order_info. Its holder attaches click handlers
 * to the "my order" container and six status rows, each passing a fixed index from 0 to 5 to the
 * MyOrderInfoListener given through setListener. onBindViewHolder sets nothing, so the count
 * TextViews show only what the layout itself provides.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.constant.Constant;

public class MyCenterOrderInfoAdapter extends DelegateAdapter.Adapter<MyCenterOrderInfoAdapter.ViewHolder> implements Constant {

    /**
     * Held per instance, so each adapter's holders call only the listener set on it. It must be set
     * before the first click, or the click throws NullPointerException.
     */
    private MyOrderInfoListener listener;

    /**
     * A single-item helper, matching getItemCount returning 1.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; passing parent
        // still lets the XML layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_center_order_info, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Left empty: no data reaches the holder, so the order counts are never written and all
     * behaviour comes from the holder constructor.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always one block; a larger count would create more holders, each with its own handlers
        // calling the same listener.
        return 1;
    }

    /**
     * Passing null returns the adapter to the state in which any click throws
     * NullPointerException.
     */
    public void setListener(MyOrderInfoListener listener) {
        this.listener = listener;
    }

    /**
     * Not static, so the anonymous click handlers can read the enclosing adapter's listener field;
     * each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_all_order_num)
        TextView tvAllOrderNum;
        @BindView(R.id.ll_my_order)
        LinearLayout llMyOrder;
        @BindView(R.id.rl_all_order)
        RelativeLayout rlAllOrder;
        @BindView(R.id.tv_no_par_order_num)
        TextView tvNoParOrderNum;
        @BindView(R.id.rl_no_pay)
        RelativeLayout rlNoPay;
        @BindView(R.id.tv_no_send_num)
        TextView tvNoSendNum;
        @BindView(R.id.rl_no_send)
        RelativeLayout rlNoSend;
        @BindView(R.id.tv_no_receive_num)
        TextView tvNoReceiveNum;
        @BindView(R.id.rl_no_receive)
        RelativeLayout rlNoReceive;
        @BindView(R.id.tv_no_review_num)
        TextView tvNoReviewNum;
        @BindView(R.id.rl_no_review)
        RelativeLayout rlNoReview;
        @BindView(R.id.tv_change_goods_num)
        TextView tvChangeGoodsNum;
        @BindView(R.id.rl_change_goods)
        RelativeLayout rlChangeGoods;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Click handlers are attached once per holder, not on bind. They read the adapter's
            // listener at click time, so a later setListener still takes effect on existing
            // holders.
            llMyOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The llMyOrder container and the rlAllOrder row both send 0, so either one
                    // requests the same index.
                    listener.comeMyOrder(0);
                }
            });
            rlAllOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.comeMyOrder(0);
                }
            });
            rlNoPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The rows map to fixed indices: rlNoPay 1, rlNoSend 2, rlNoReceive 3,
                    // rlNoReview 4, rlChangeGoods 5.
                    listener.comeMyOrder(1);
                }
            });
            rlNoSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.comeMyOrder(2);
                }
            });
            rlNoReceive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.comeMyOrder(3);
                }
            });
            rlNoReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.comeMyOrder(4);
                }
            });
            rlChangeGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.comeMyOrder(5);
                }
            });
        }
    }

    /**
     * Receives the index chosen by the clicked row, always in the range 0 to 5.
     */
    public interface MyOrderInfoListener {
        void comeMyOrder(int i);
    }
}
