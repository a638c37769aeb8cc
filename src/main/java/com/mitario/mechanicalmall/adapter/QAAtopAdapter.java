/*
 * Shows the header of a question as one vlayout block: title, asker avatar and name, and
 * publication date, all read from the first QaaDetailsBean in the list. Avatars load through
 * GlideApp, with R.drawable.hea_portrait as the error image, so a failed load shows that drawable.
 * The first bean must carry a non-null user and an update date of at least ten characters.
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
import com.mitario.mechanicalmall.GlideApp;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.QaaDetailsBean;
import com.mitario.mechanicalmall.custom_view.CircleImageView;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.utils.MyTextView;

import java.util.List;

public class QAAtopAdapter extends DelegateAdapter.Adapter<QAAtopAdapter.ViewHolder> {
  Context context;
  List<QaaDetailsBean> qaaDetailsBean;

  public QAAtopAdapter(Context context, List<QaaDetailsBean> qaaDetailsBean) {
    this.context = context;
    this.qaaDetailsBean = qaaDetailsBean;
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
    singleLayoutHelper.setItemCount(1);
    return singleLayoutHelper;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qaa_top, parent, false);
    return new ViewHolder(inflate);
  }

  /**
   * 添加页面数据
   */
  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.tvTitle.setText(MyTextView.StringFilter(MyTextView.toSBC(qaaDetailsBean.get(0).getTitle())));
    // A headImg containing "http" is cut to start at its first "http", dropping any prefix. Any
    // other headImg loses its first character and is appended to HttpUtils.BASE_URL.
    if ((qaaDetailsBean.get(0).getUserid().getHeadImg() != null)) {
      if (qaaDetailsBean.get(0).getUserid().getHeadImg().contains("http")) {
        GlideApp.with(context).load(qaaDetailsBean.get(0).getUserid().getHeadImg().substring(qaaDetailsBean.get(0).getUserid().getHeadImg().indexOf("http")))
          .error(R.drawable.hea_portrait).into(holder.ivHeadPortrait);
      } else
        GlideApp.with(context).load(HttpUtils.BASE_URL + qaaDetailsBean.get(0).getUserid().getHeadImg().substring(1))
          .error(R.drawable.hea_portrait).into(holder.ivHeadPortrait);
    }
    // getUserid() is read here even when headImg was null, so the user must be present.
    holder.tvName.setText(qaaDetailsBean.get(0).getUserid().getAcount());
    // substring(0, 10) keeps the first ten characters and throws if the date string is shorter.
    holder.tvDate.setText("发布于 " + qaaDetailsBean.get(0).getUpdateDate().substring(0, 10));
  }

  @Override
  public int getItemCount() {
    return qaaDetailsBean.size();
  }


  /**
   * Stored by setListener. Its interface declares no methods.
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
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.tv_adopt)
    TextView tvAdopt;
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
