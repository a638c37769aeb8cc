/*
 * Shows the header of a question-and-answer message as one vlayout block: title, author avatar and
 * name, and publication date. All of it comes from the first QaaMessageDetailsBean in the list.
 * Glide loads the avatar from the part of the address starting at "http", or otherwise relative to
 * HttpUtils.BASE_URL. A null author is allowed here and skips the name and the avatar.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bumptech.glide.Glide;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.QaaMessageDetailsBean;
import com.mitario.mechanicalmall.custom_view.CircleImageView;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.utils.MyTextView;

import java.util.List;

public class QAAMessagetopAdapter extends DelegateAdapter.Adapter<QAAMessagetopAdapter.ViewHolder> {
  Context context;
  List<QaaMessageDetailsBean> qaaDetailsBean;

  public QAAMessagetopAdapter(Context context, List<QaaMessageDetailsBean> qaaDetailsBean) {
    this.context = context;
    this.qaaDetailsBean = qaaDetailsBean;
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
    // One layout slot, for the single header.
    singleLayoutHelper.setItemCount(1);
    return singleLayoutHelper;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qaa_message_top, parent, false);
    return new ViewHolder(inflate);
  }

  // 页面数据绑定
  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.tvTitle.setText(MyTextView.StringFilter(MyTextView.toSBC(qaaDetailsBean.get(0).getTitle())));
    // With no author, the name and avatar views keep whatever they last showed. With an author but
    // no headImg, only the avatar load is skipped.
    if (qaaDetailsBean.get(0).getUserid() != null) {
      if (qaaDetailsBean.get(0).getUserid().getHeadImg() != null) {
        // Addresses containing "http" load from "http" on. Paths without "http" are resolved against
        // HttpUtils.BASE_URL, with their first character removed. For example, "/img/a.png" loads
        // BASE_URL + "img/a.png".
        if (qaaDetailsBean.get(0).getUserid().getHeadImg().contains("http")) {
          Glide.with(context).load(qaaDetailsBean.get(0).getUserid().getHeadImg().substring(qaaDetailsBean.get(0).getUserid().getHeadImg().indexOf("http"))).into(holder.ivHeadPortrait);
        } else
          Glide.with(context).load(HttpUtils.BASE_URL + qaaDetailsBean.get(0).getUserid().getHeadImg().substring(1)).into(holder.ivHeadPortrait);
      }
      holder.tvName.setText(qaaDetailsBean.get(0).getUserid().getAcount());
    }
    // getUpdateDate must be non-null and at least ten characters long, since substring(0, 10)
    // throws on a shorter string. Only its first ten characters follow the prefix.
    holder.tvDate.setText("发布于 " + qaaDetailsBean.get(0).getUpdateDate().substring(0, 10));
  }

  @Override
  public int getItemCount() {
    return qaaDetailsBean.size();
  }

  /**
   * Stored by setListener. Its interface declares no methods, so there is nothing it can be called
   * with.
   */
  private QAAtopAdapterClickListener listener;

  // 定义点击事件监听接口
  public interface QAAtopAdapterClickListener {

  }

  // 添加点击事件监听器
  public void setListener(QAAtopAdapterClickListener listener) {
    this.listener = listener;
  }


  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head_portrait)
    CircleImageView ivHeadPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
