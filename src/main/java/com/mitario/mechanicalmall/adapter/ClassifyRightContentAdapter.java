/*
 * Shows a sectioned classification list with BaseSectionQuickAdapter. Header MySection items use
 * the title layout and display section.header. Other items use the content layout and display a
 * ClassifyDetailsBean's icon and name. The library checks each item's header flag and runs
 * convertHead or convert accordingly.
 */
package com.mitario.mechanicalmall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.ClassifyDetailsBean;
import com.mitario.mechanicalmall.bean.MySection;
import com.mitario.mechanicalmall.constant.Constant;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;

import java.util.List;

public class ClassifyRightContentAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> implements Constant {

    public ClassifyRightContentAdapter(List<MySection> list) {
        super(R.layout.item_classify_content, R.layout.item_classify_title, list);
    }


    @Override
    protected void convertHead(BaseViewHolder baseViewHolder, MySection section) {
        baseViewHolder.setText(R.id.classify_title, section.header);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MySection section) {
        // Content sections carry a ClassifyDetailsBean in t; any other object there makes this
        // cast throw ClassCastException.
        ClassifyDetailsBean item = (ClassifyDetailsBean) section.t;
        // pic2 is the fallback drawable handed to ImgLoadUtils for this cell.
        ImgLoadUtils.getInstance()
                .LoadByPicasso(mContext, (ImageView) baseViewHolder.getView(R.id.img_content_classify), item.getIcon(), R.drawable.pic2);
        baseViewHolder.setText(R.id.tv_content_classify, item.getName());
    }
}
