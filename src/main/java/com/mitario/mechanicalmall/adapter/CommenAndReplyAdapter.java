/*
 * Shows comments and their replies in one list with BaseMultiItemQuickAdapter. Item type 1 maps to
 * the comment layout and type 2 to the reply layout. convert fills each row by casting it to
 * CommenBean or ReplyBean. Comment rows also register their reply and like views as child click
 * targets, so the host's item-child-click listener receives those taps.
 */
package com.mitario.mechanicalmall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.CommenBean;
import com.mitario.mechanicalmall.bean.ReplyBean;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;

import java.util.List;

public class CommenAndReplyAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public CommenAndReplyAdapter(List<MultiItemEntity> list) {
        super(list);
        // These type numbers have to match what each bean's getItemType returns, or the wrong
        // layout is inflated for it.
        addItemType(1, R.layout.comment_item_layout);
        addItemType(2, R.layout.comment_reply_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity muitiItem) {
        switch (muitiItem.getItemType()) {
            case 1:

                // Relies on every type 1 item being a CommenBean.
                CommenBean commenBean = (CommenBean) muitiItem;
                //设置文本
                baseViewHolder.setText(R.id.tv_content, commenBean.getContent())
                        .setText(R.id.tv_time, commenBean.getDate())
                        .setText(R.id.tv_name, commenBean.getName())
                        .setText(R.id.tv_like, commenBean.getZan() + "");
                //设置图片
                ImgLoadUtils.getInstance().LoadByPicasso(mContext, (ImageView) baseViewHolder.getView(R.id.iv_head_portrait), commenBean.getIcon());
                //点击事件
                baseViewHolder.addOnClickListener(R.id.tv_reply)
                        .addOnClickListener(R.id.ll_like);
                break;
            case 2:
                // Reply rows get text only: no avatar and no click targets.
                ReplyBean reply = (ReplyBean) muitiItem;
                //设置文本
                baseViewHolder.setText(R.id.tv_name, reply.getName()).setText(R.id.tv_content, reply.getContent()).
                        setText(R.id.tv_like, reply.getZan() + "");
                break;
            // Items of any other type are left with the layout's default content.
            default:
                break;
        }
    }
}
