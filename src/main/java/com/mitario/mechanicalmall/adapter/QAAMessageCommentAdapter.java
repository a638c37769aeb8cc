/*
 * Lists the comments on a question as a vertical vlayout block. Each row shows the author, avatar,
 * date and text, plus a like count that can be toggled. The like state for each position arrives
 * as "true" or "false" strings with a matching list of counts. Bind copies these into working
 * lists, and a like tap flips them in place while also telling a QAACommentClikeListener. A flag
 * list decides whether every comment is shown or at most two. The host must call setListener
 * before any row is tapped.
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.StringUtils;
import com.mitario.mechanicalmall.GlideApp;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.QaaMessageDetailsCommentBean;
import com.mitario.mechanicalmall.custom_view.CircleImageView;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.utils.LogOnToCheckUtil;
import com.mitario.mechanicalmall.utils.MyTextView;

import java.util.ArrayList;
import java.util.List;

public class QAAMessageCommentAdapter extends DelegateAdapter.Adapter<QAAMessageCommentAdapter.ViewHolder> {
    private Context context;
    private List<QaaMessageDetailsCommentBean> qaaMessageDetailsCommentBeans;
    private QAACommentClikeListener listener;
    /**
     * Only its first entry is read, by getItemCount, where "1" means show every comment.
     */
    private List<String> VcommentList;
    /**
     * This is the working copy of the like flags that the like tap edits; it is indexed by adapter
     * position.
     */
    private List<String> LikeBoolean;
    /**
     * These are the working counts, at the same indices as LikeBoolean, raised or lowered by one
     * on each tap.
     */
    private List<Integer> likes;
    /**
     * These are the constructor lists, kept as given; they seed the working copies and are not
     * changed by this class.
     */
    private List<String> LikeBooleans;
    private List<Integer> likess;


    public QAAMessageCommentAdapter(Context context, List<QaaMessageDetailsCommentBean> qaaMessageDetailsCommentBeans, List<String> VcommentList, List<String> LikeBooleans, List<Integer> likess) {
        this.context = context;
        this.qaaMessageDetailsCommentBeans = qaaMessageDetailsCommentBeans;
        this.VcommentList = VcommentList;
        this.LikeBooleans = LikeBooleans;
        this.likess = likess;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Rows are stacked one per line in a vertical run.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public QAAMessageCommentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qaa_comment, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The working copies are made from the constructor lists on the first bind, and again only
        // when their number of entries changes, so likes toggled since then are kept.
        if (LikeBoolean == null || LikeBoolean.size() != LikeBooleans.size()) {
            LikeBoolean = new ArrayList<>();
            likes = new ArrayList<>();
            LikeBoolean.addAll(LikeBooleans);
            likes.addAll(likess);
        }
        // The accept label is given zero width on every bind, so it takes no horizontal space in
        // any row.
        holder.tvAccept.getLayoutParams().width = 0;
        QaaMessageDetailsCommentBean qaaMessageDetailsCommentBean = qaaMessageDetailsCommentBeans.get(position);
        // The comment text passes through toSBC and then StringFilter before display.
        holder.tvContent.setText(MyTextView.StringFilter(MyTextView.toSBC(qaaMessageDetailsCommentBean.getContext())));
        // Clearing any pending load for this reused view stops an earlier row's avatar from
        // arriving late. The default portrait is shown until a new image replaces it.
        GlideApp.with(context).clear(holder.ivHeadPortrait);
        holder.ivHeadPortrait.setImageResource(R.drawable.hea_portrait);
        if (qaaMessageDetailsCommentBean.getUserid() != null) {
            holder.tvName.setText(qaaMessageDetailsCommentBean.getUserid().getAcount());
            // With no head image, or an empty one, no load is started and the default portrait
            // stays shown.
            if (qaaMessageDetailsCommentBean.getUserid().getHeadImg() != null && StringUtils.isEmpty(qaaMessageDetailsCommentBean.getUserid().getHeadImg()) == false) {
                if (qaaMessageDetailsCommentBean.getUserid().getHeadImg().contains("http")) {
                    // A relative path drops its first character and is then put after BASE_URL,
                    // e.g. "/img/a.png" becomes BASE_URL + "img/a.png".
                    GlideApp.with(context).load(qaaMessageDetailsCommentBean.getUserid().getHeadImg().substring(qaaMessageDetailsCommentBean.getUserid().getHeadImg().indexOf("http"))).error(
                            R.drawable.hea_portrait).into(holder.ivHeadPortrait);
                } else {
                    GlideApp.with(context).load(HttpUtils.BASE_URL + qaaMessageDetailsCommentBean.getUserid().getHeadImg().substring(1)).error(
                            R.drawable.hea_portrait).into(holder.ivHeadPortrait);
                }
            }
        }

        holder.tvDate.setText(qaaMessageDetailsCommentBean.getCreateDate());
        // The count shown at bind comes from the bean; the likes list is only written into this
        // label after a tap.
        holder.tvLike.setText(String.valueOf(qaaMessageDetailsCommentBean.getDianpoints()));

        // Colour and icon follow the working flag, so a toggled state survives rebinding for as
        // long as the flag list keeps the same size.
        if ("true".equals(LikeBoolean.get(position))) {
            holder.tvLike.setTextColor(holder.tvLike.getResources().getColor(R.color.liji_material_red_500));
            holder.ivLike.setImageResource(R.drawable.like2);
        } else {
            holder.tvLike.setTextColor(holder.tvLike.getResources().getColor(R.color.text_gray2));
            holder.ivLike.setImageResource(R.drawable.like1);
        }

        holder.llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap changes nothing unless the login check passes.
                boolean verify = new LogOnToCheckUtil(context).verify();
                if (verify) {
                    // The listener is told before the local state flips. For a flag of "false" and
                    // a count of 3, one tap turns the row red with like2 and shows 4, and a second
                    // tap returns it to grey with like1 and 3.
                    listener.llLikeCommentListener(position);
                    if ("true".equals(LikeBoolean.get(position))) {
                        holder.ivLike.setImageResource(R.drawable.like1);
                        holder.tvLike.setTextColor(holder.tvLike.getResources().getColor(R.color.text_gray2));
                        LikeBoolean.set(position, "false");
                        likes.set(position, likes.get(position) - 1);
                        holder.tvLike.setText(String.valueOf(likes.get(position)));
                    } else {
                        holder.ivLike.setImageResource(R.drawable.like2);
                        holder.tvLike.setTextColor(holder.tvLike.getResources().getColor(R.color.liji_material_red_500));
                        LikeBoolean.set(position, "true");
                        likes.set(position, likes.get(position) + 1);
                        holder.tvLike.setText(String.valueOf(likes.get(position)));
                    }
                }
            }
        });

        // Reply taps go straight to the listener, with no login check.
        holder.tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.tvReplyCommentListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // With flag "1" and 5 comments, 5 rows are shown. With any other flag, 5 comments give 2
        // rows and 1 comment gives 1. The flag list must hold at least one entry.
        if ("1".equals(VcommentList.get(0))) {
            return qaaMessageDetailsCommentBeans.size();
        } else if (qaaMessageDetailsCommentBeans.size() < 2) {
            return qaaMessageDetailsCommentBeans.size();
        } else {

            return 2;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head_portrait)
        CircleImageView ivHeadPortrait;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_accept)
        TextView tvAccept;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.ll_like)
        LinearLayout llLike;
        @BindView(R.id.iv_like)
        ImageView ivLike;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setListener(QAACommentClikeListener listener) {
        this.listener = listener;
    }

    /**
     * Each method receives the adapter position that the tapped row was bound with.
     */
    public interface QAACommentClikeListener {
        void tvReplyCommentListener(int position);

        void llLikeCommentListener(int position);

        void tvAcceptCommentListener(int position);

        void ivHeadPortraitCommentListener(int position);
    }
}
