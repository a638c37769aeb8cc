/*
 * Rotates a list of title-and-image rows through a ViewFlipper that starts flipping as soon as the
 * view is built and changes row every three seconds, using the in and out animations from
 * resources. Callers pass the rows and an optional click listener through setDataAndCallback,
 * which inflates one row per item. Each row reports its own list index when tapped. releaseRes
 * stops the flipper and drops its children, and afterwards the flipper field is null.
 */
package com.mitario.mechanicalmall.custom_view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.squareup.picasso.Picasso;
import com.mitario.mechanicalmall.R;

import java.util.LinkedList;
import java.util.List;

public class AutoScrollView extends LinearLayout {
    private ViewFlipper viewFlipper;
    /**
     * Flip delay in milliseconds. It is read only in init, so changing the field later does not
     * alter the running flipper's interval.
     */
    private int interval = 3000;
    private List<ScrollData> scrollDataList;
    private AutoScrollViewClickListener clickListener;

    public AutoScrollView(Context context) {
        super(context);
        init(context);
    }

    public AutoScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        scrollDataList = new LinkedList<>();
        // Inflating with this as parent and attachToRoot true puts the layout inside this
        // LinearLayout. The returned view is the AutoScrollView itself, so the lookup below
        // searches the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.diy_view_auto_scroll_view, this, true);
        viewFlipper = (ViewFlipper) view.findViewById(R.id.vf_flipper);
        viewFlipper.setAutoStart(true);
        viewFlipper.setFlipInterval(interval);
        //设置动画
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(context,R.anim.atuo_scroll_view_in));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context,R.anim.auto_scroll_view_out));
        // Flipping starts here, before any rows exist; with no children there is nothing to show
        // until initData adds them.
        viewFlipper.startFlipping();
    }

    /**
     * The list is kept by reference and rows are built at once. Each call appends new rows after
     * any already in the flipper.
     */
    public void setDataAndCallback(List<ScrollData> scrollDataList, AutoScrollViewClickListener clickListener) {
        this.scrollDataList = scrollDataList;
        this.clickListener = clickListener;
        initData();
    }

    private void initData() {
        // An empty list adds no rows and leaves the flipper as it was.
        if (scrollDataList.size() == 0) {
            return;
        }
        for (int i = 0; i < scrollDataList.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.diy_view_auto_scroll_view_item, null);
            TextView tvContent = (TextView) view.findViewById(R.id.tv_text_content);
            ImageView ivContent = (ImageView) view.findViewById(R.id.iv_img_content);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
            // The click handler captures a final copy of the loop index, so a tap on the third row
            // reports position 2.
            final int finalI = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener may be null, and taps are then ignored.
                    if (clickListener != null) {
                        clickListener.onItemClickListener(v, finalI);
                    }
                }
            });
            tvContent.setText(scrollDataList.get(i).getBulletinTitle());
            if (scrollDataList.get(i).getPicture() != null) {
                // The picture string is split on a literal '|' and element 1 is loaded, so "a|b"
                // loads "b". The value must contain at least one '|'. A failed load shows the pic1
                // drawable.
                String[] ss = scrollDataList.get(i).getPicture().split("\\|");
                Picasso.with(getContext()).load(ss[1]).error(R.drawable.pic1).into(ivContent);
            }

            viewFlipper.addView(view, layoutParams);
        }
    }

    public void releaseRes() {
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
            // Removing the rows and nulling the field releases them and their images. A second
            // call finds null and does nothing.
            viewFlipper.removeAllViews();
            viewFlipper = null;
        }
    }

    /**
     * Callback for row taps; position is the index in the list passed to setDataAndCallback.
     */
    public interface AutoScrollViewClickListener {
        void onItemClickListener(View v, int position);
    }

    /**
     * Holds the data for one row: bulletinTitle becomes the text and picture is the '|'-separated
     * string parsed in initData. This view never reads id.
     */
    public static class ScrollData {
        private String id;
        private String bulletinTitle;
        private String picture;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBulletinTitle() {
            return bulletinTitle;
        }

        public void setBulletinTitle(String bulletinTitle) {
            this.bulletinTitle = bulletinTitle;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }
}
