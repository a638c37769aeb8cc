/*
 * Shows the body of a single question-and-answer message as one vlayout block: its text, visit
 * count and like count, plus report, trample and like rows. Taps on those rows are passed to a
 * QAAContentClickListener. Binding reads only the first bean in the list. The like row's count and
 * liked flag live in adapter fields: each bind seeds them from the bean, and each tap by a
 * logged-in user flips them locally. The listener is told the state as it was before the tap.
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
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.QaaMessageDetailsBean;
import com.mitario.mechanicalmall.utils.LogOnToCheckUtil;

import java.util.List;

public class QAAMessageContentAdapter extends DelegateAdapter.Adapter<QAAMessageContentAdapter.ViewHolder> {
  private Context context;
  /**
   * Kept by reference from the constructor, so the caller's later changes show up on the next
   * bind. Only index 0 is ever read.
   */
  private List<QaaMessageDetailsBean> qaaMessageDetailsBeans;
  //点赞初始值
  private int likes;
  //点赞或取消点赞标记,默认取消
  private boolean likeBoolean;
  
  public QAAMessageContentAdapter(Context context, List<QaaMessageDetailsBean> qaaMessageDetailsBeans) {
    this.context = context;
    this.qaaMessageDetailsBeans = qaaMessageDetailsBeans;
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
    // One layout slot, for the single message this adapter shows.
    singleLayoutHelper.setItemCount(1);
    return singleLayoutHelper;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself.
    View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qaa_content, parent, false);
    return new ViewHolder(inflate);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // position is captured at bind time. Every tap reports that captured value, and each tap needs
    // setListener to have been called first.
    holder.llReport.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        listener.qAAContentllReportClickListener(position);
      }
    });
    holder.llTrample.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        listener.qAAContentllTrampleClickListener(position);
      }
    });
    //点赞
   likes = qaaMessageDetailsBeans.get(0).getDianpoints();
    // Each bind resets likes and likeBoolean from the bean, which discards any taps counted since
    // the previous bind. Only the exact string "true" counts as liked; null or any other value
    // gives the grey like1 icon.
    if ("true".equals(qaaMessageDetailsBeans.get(0).getInformationstate())) {//点过赞
      likeBoolean = true;
      holder.ivLike.setImageResource(R.drawable.like2);
      holder.tvLike.setTextColor(holder.tvLike.getResources().getColor(R.color.liji_material_red_500));
    }else {
      likeBoolean = false;
      holder.ivLike.setImageResource(R.drawable.like1);
      holder.tvLike.setTextColor(holder.tvLike.getResources().getColor(R.color.text_gray2));
    }
    holder.llLike.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
         //判断是否登录
        boolean verify = new LogOnToCheckUtil(context).verify();
        // If verify returns false, the tap changes nothing and the listener is not called.
        if (verify){
          // The listener receives likeBoolean before it is flipped, so true means this tap is an
          // unlike.
          listener.qAAContentllLikeClickListener(position, likeBoolean);
          if (likeBoolean) {//取消点赞
            likeBoolean = false;
            holder.ivLike.setImageResource(R.drawable.like1);
            holder.tvLike.setTextColor(holder.tvLike.getResources().getColor(R.color.text_gray2));
            // Example: a bean with 5 likes that is not yet liked shows 5. One tap shows 6 in red;
            // a second tap goes back to 5 in grey.
            likes--;
            holder.tvLike.setText(String.valueOf(likes));
          } else {//点赞
            likeBoolean = true;
            holder.ivLike.setImageResource(R.drawable.like2);
            holder.tvLike.setTextColor(holder.tvLike.getResources().getColor(R.color.liji_material_red_500));
            likes++;
            holder.tvLike.setText(String.valueOf(likes));
          }
        }
      }
    });
    holder.tvContent.setText(qaaMessageDetailsBeans.get(0).getDetaileinformation());

    holder.tvLook.setText(String.valueOf(qaaMessageDetailsBeans.get(0).getVisit()));
    // Set after likes has been seeded above, so the text starts from the same count the like taps
    // change.
    holder.tvLike.setText(String.valueOf(likes));
  }

  @Override
  public int getItemCount() {
    // Reports the list size, while binding always uses element 0.
    return qaaMessageDetailsBeans.size();
  }



  /**
   * Receives report, trample and like taps. It stays null until setListener is called.
   */
  private QAAContentClickListener listener;

  // 定义点击事件监听接口
  public interface QAAContentClickListener {
    
    /**
     * postion is the adapter position captured when the row was bound.
     */
    void qAAContentllReportClickListener(int postion);
    void qAAContentllTrampleClickListener(int postion);
    /**
     * likeBoolean is the liked state before the tap: true means unlike, false means like.
     */
    void qAAContentllLikeClickListener(int postion, boolean likeBoolean);
    
  }

  // 添加点击事件监听器
  public void setListener(QAAContentClickListener listener) {
    this.listener = listener;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.iv_trample)
    ImageView ivTrample;
    @BindView(R.id.tv_trample)
    TextView tvTrample;
    @BindView(R.id.ll_trample)
    LinearLayout llTrample;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
  
}
