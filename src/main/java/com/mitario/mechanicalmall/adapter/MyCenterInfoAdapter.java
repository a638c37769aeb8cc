/*
 * Renders the single profile header row of the personal center page. When the app-wide
 * MechanicalApp.isLogin flag is set, it shows the avatar, nickname, credit and level; otherwise it
 * shows the default avatar and a log-in prompt. Data is read from the static
 * MechanicalApp.userInfo only at bind time, so the header changes only when the row is bound
 * again. Taps on the avatar and on the settings icon go to the MyCenterInfoAdapterListener given
 * to setListener.
 */
package com.mitario.mechanicalmall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.custom_view.CircleImageView;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;

public class MyCenterInfoAdapter extends DelegateAdapter.Adapter<MyCenterInfoAdapter.ViewHolder> {

    private Context context;
    private MyCenterInfoAdapterListener listener;

    public MyCenterInfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // SingleLayoutHelper lays out one full-width item, matching the getItemCount of 1.
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_center_base_info, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both branches set the visibility of all three credit and level views, because a reused
        // holder may still show the other branch's state.
        if (MechanicalApp.isLogin) {
            //加载头像
            ImgLoadUtils.getInstance().LoadByGlide(context, holder.civHeadImg, MechanicalApp.userInfo.getHeadImg());
            //判断昵称是否存在
            if (TextUtils.isEmpty(MechanicalApp.userInfo.getLoginName())) {
                // TextUtils.isEmpty treats both null and "" as missing, so either case shows the
                // placeholder text.
                holder.tvNickName.setText("未设置");
            } else {
                holder.tvNickName.setText(MechanicalApp.userInfo.getLoginName());
            }
            //信用
            holder.tvCredit.setText("信用:" + MechanicalApp.userInfo.getCredit());
            //等级
            holder.tvLevelNum.setText("LV " + MechanicalApp.userInfo.getLevel());


            holder.tvCredit.setVisibility(View.VISIBLE);
            holder.tvLevelNum.setVisibility(View.VISIBLE);
            holder.tvLevel.setVisibility(View.VISIBLE);
        } else {
            holder.tvCredit.setVisibility(View.GONE);
            holder.tvLevelNum.setVisibility(View.GONE);
            holder.tvLevel.setVisibility(View.GONE);
            // Puts back the drawable the layout started with, since an earlier logged-in bind may
            // have replaced it with a loaded avatar.
            holder.civHeadImg.setImageDrawable(holder.defaultHeadImg);
            holder.tvNickName.setText("点击头像登陆");
        }

        //头像点击事件
        holder.civHeadImg.setOnClickListener(v -> {
            // Login state is read at tap time, not at bind time. The same handler therefore calls
            // goLogin or comeInBaseInfo depending on the flag at that moment.
            if (MechanicalApp.isLogin) {
                listener.comeInBaseInfo();
            } else {
                listener.goLogin();
            }
        });
        //设置
        holder.ivSetting.setOnClickListener(v -> {
            // Like the avatar handler, this calls the listener without a null check, so
            // setListener must be called before the header can be tapped.
            listener.comeInSetting();
        });
    }

    //设置监听器
    public void setListener(MyCenterInfoAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    //用户基本信息点击监听器
    public interface MyCenterInfoAdapterListener {
        //点击头像：未登陆状态下，跳转登陆界面
        void goLogin();

        //已经登陆，直接进入个人基本信息界面
        void comeInBaseInfo();

        //进入设置
        void comeInSetting();
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_head_img)
        CircleImageView civHeadImg;
        @BindView(R.id.tv_nick_name)
        TextView tvNickName;
        @BindView(R.id.tv_credit)
        TextView tvCredit;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.tv_level_num)
        TextView tvLevelNum;
        @BindView(R.id.iv_setting)
        ImageView ivSetting;
        final Drawable defaultHeadImg;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Captures the layout's own avatar drawable before any image load replaces it, so the
            // logged-out branch of onBindViewHolder can restore it.
            defaultHeadImg = civHeadImg.getDrawable();
        }
    }

}
