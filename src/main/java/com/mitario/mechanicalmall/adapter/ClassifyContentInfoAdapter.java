/*
 * Renders classification entries as a two-column grid inside a vlayout DelegateAdapter. Data comes
 * from the constructor or from setData. While it is null, the adapter still reports one row and
 * binds it with icon and name hidden, which leaves a single placeholder cell. With data, each cell
 * loads its icon through Picasso, shows the name, and passes a tap on the cell container to the
 * toGoodList callback with the row position.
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

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.squareup.picasso.Picasso;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.ClassifyDetailsBean;

import java.util.List;

public class ClassifyContentInfoAdapter extends DelegateAdapter.Adapter<ClassifyContentInfoAdapter.ViewHolder> {
    private int size;

    private Context context;
    private List<ClassifyDetailsBean> data;
    public ClassifyContentInfoAdapter(Context context, List<ClassifyDetailsBean> data, int count) {
        this.context = context;
        this.data = data;
    }
    /**
     * Leaves data null, so until setData is called the grid shows only the hidden placeholder
     * cell.
     */
    public ClassifyContentInfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two columns with a 2dp gap and a 5dp margin on every side, converted to pixels for the
        // screen density. Auto-expand is off, so cells in an incomplete last row are not widened
        // to fill it.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setGap(ConvertUtils.dp2px(2));
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setMargin(ConvertUtils.dp2px(5), ConvertUtils.dp2px(5), ConvertUtils.dp2px(5), ConvertUtils.dp2px(5));
        return gridLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the stored context rather than the parent's; attachToRoot is false because
        // the RecyclerView adds the view itself.
        View view = LayoutInflater.from (context).inflate (R.layout.item_classify_content,viewGroup,false);
        return new ViewHolder (view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // Null data gives the placeholder cell. INVISIBLE keeps the views' space, so the cell
        // keeps its size, and no click listener is attached.
        if (data==null){
            viewHolder.textView.setVisibility (View.INVISIBLE);
            viewHolder.imageView.setVisibility (View.INVISIBLE);
        }else {
            // Visibility is set back explicitly because a recycled holder may last have been bound
            // as the hidden placeholder.
            viewHolder.textView.setVisibility (View.VISIBLE);
            viewHolder.imageView.setVisibility (View.VISIBLE);
            // pic2 is shown while the icon loads and again if loading fails.
            Picasso.with (context).load(data.get(position).getIcon()).placeholder (R.drawable.pic2).
                    error(R.drawable.pic2).into(viewHolder.imageView);
            viewHolder.textView.setText (data.get(position).getName ());
            // The listener captures the bound position and reads toGoodList only at tap time, so
            // setToGoodList has to be called before the first tap.
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toGoodList.toGoodsList(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: null data gives 1 (the placeholder), a list of 6 gives 6, and an empty list
        // gives 0.
        return data==null?1:data.size();
    }

    /**
     * Only swaps the reference; the caller has to notify the adapter (for example
     * notifyDataSetChanged) before the grid shows the new list.
     */
    public void setData(List<ClassifyDetailsBean> data){
        this.data=data;
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_content_classify) ImageView imageView;
        @BindView(R.id.tv_content_classify) TextView textView;
        @BindView(R.id.lin_goods) LinearLayout layout;
        public ViewHolder(View itemView) {
            super (itemView);
            ButterKnife.bind (this,itemView);
        }
    }
    private toGoodList toGoodList;
    public void setToGoodList(toGoodList toGoodList){
        this.toGoodList=toGoodList;
    }
    /**
     * Callback that receives the adapter position of a tapped grid cell.
     */
    public interface toGoodList{
        void toGoodsList(int postion);
    }

}
