/*
 * Binds each PinLunBean review to an item_goods_review row: avatar, star rating, nickname, a level
 * label, time, the price and quantity line, comment text, and a nine-photo grid built from the
 * comma-separated upload string. All bindings run in one try block, so a number-parse failure
 * skips every step after it.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RatingBar;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.PinLunBean;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class GoodsReviewAdapter extends BaseQuickAdapter<PinLunBean, BaseViewHolder> {
    public GoodsReviewAdapter(@Nullable List<PinLunBean> data) {
        super(R.layout.item_goods_review, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PinLunBean item) {
        try {
            ImgLoadUtils.getInstance().LoadByPicasso(mContext, (ImageView) helper.getView(R.id.civ_head_img),
                    item.getUserid().getHeadImg());
            RatingBar ratingBar = (RatingBar) helper.getView(R.id.rb_review_star);
            // The rating comes from getLovenumber through Float.valueOf; if that throws
            // NumberFormatException, the text and picture bindings below are skipped and the
            // exception is only printed.
            ratingBar.setRating(Float.valueOf(item.getLovenumber()));
            // The level shown is a fresh random value from 0 to 4 on each bind, so it may differ
            // when the same row is bound again.
            helper.setText(R.id.tv_nickname, item.getUserid().getAcount())
                    .setText(R.id.tv_user_level, "Lv" + new Random().nextInt(5))
                    .setText(R.id.tv_review_time, item.getUpdateDate())
                    .setText(R.id.tv_pay_info, "成交总价：" + item.getTotalprice() + "数量：" + item.getCount() + "份")
                    .setText(R.id.tv_review_content, "评论内容：" + item.getText());
            BGANinePhotoLayout imgLayout = (BGANinePhotoLayout) helper.getView(R.id.gv_content);
            // setData is called with the parsed pictures for a non-empty upload string; for null
            // or empty it is called with an empty list.
            if (!TextUtils.isEmpty(item.getUploadpic())) {
                List<String> imgList = new ArrayList<>();
                // A leading comma is dropped before splitting, so ",a.jpg,b.jpg" gives [a.jpg,
                // b.jpg] instead of a list that starts with an empty entry.
                if (item.getUploadpic().startsWith(",")) {
                    imgList.addAll(Arrays.asList(item.getUploadpic().substring(1).split(",")));
                } else {
                    imgList.addAll(Arrays.asList(item.getUploadpic().split(",")));
                }
                imgLayout.setData(imgList);
            } else {
                imgLayout.setData(new ArrayList<String>());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
