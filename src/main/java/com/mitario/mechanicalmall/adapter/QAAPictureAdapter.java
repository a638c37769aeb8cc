/*
 * Shows a question's pictures as a vertical run of image rows in a vlayout DelegateAdapter, one
 * row per string in the list. A string containing "http" anywhere is given to Glide as it stands.
 * Any other string is appended to HttpUtils.BASE_URL unchanged, so "img/a.png" loads BASE_URL +
 * "img/a.png". Unlike the header adapters, no first character is dropped.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.net.HttpUtils;

import java.util.List;

public class QAAPictureAdapter extends DelegateAdapter.Adapter<QAAPictureAdapter.ViewHolder> {
  Context context;
  private List<String> picture;


  public QAAPictureAdapter(Context context, List<String> picture) {
    this.context = context;
    this.picture = picture;
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    // LinearLayoutHelper stacks one row for each item that getItemCount reports.
    return new LinearLayoutHelper();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qaa_picture, parent, false);
    return new ViewHolder(inflate);
  }

  // 页面数据绑定
  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // A null list binds nothing, which matches getItemCount counting it as zero rows.
    if (picture != null)
      if (picture.get(position).contains("http")) {
        Glide.with(context).load(picture.get(position)).into(holder.ivImgContent);
      } else
        Glide.with(context).load(HttpUtils.BASE_URL + picture.get(position)).into(holder.ivImgContent);
  }

  @Override
  public int getItemCount() {
    // A null list means no rows; otherwise there is one row per picture string.
    return picture == null ? 0 : picture.size();
  }


  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_img_content)
    ImageView ivImgContent;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
