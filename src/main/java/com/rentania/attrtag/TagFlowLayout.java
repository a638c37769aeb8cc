/*
 * Arranges child views left to right in rows, wrapping to a new row when the next child would not
 * fit the available width. The two-argument constructor reads spacing dimensions from XML
 * attributes into fields that both onMeasure and onLayout use: horizontalSpace follows every child
 * in a row and verticalSpace follows every row. onMeasure measures the children first and sizes
 * this group from their measured sizes according to the parent's width and height modes. onLayout
 * then places each child using those measured sizes and the group's measured width, so it relies
 * on measurement having run first.
 */
package com.rentania.attrtag;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * 定义一个自定义的ViewGroup，他有自己的测量方式和布局方式
 */

public class TagFlowLayout extends ViewGroup{

    private static final String  TAG="TagFlowLayout";

    private float paddingLeft;
    private float paddingRight;
    private float paddingTop;
    private float paddingBottom;

    /**
     * Gap added after each row, in pixels; it stays 0 when the attribute is absent or when the
     * one-argument constructor is used.
     */
    private float verticalSpace;
    private float horizontalSpace;

    /**
     * Leaves every spacing field at 0, so children pack with no gaps between them.
     */
    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Dimensions come back in pixels, with 0 for any attribute not set in XML; the TypedArray
        // is recycled once all values are copied into fields.
        TypedArray typedArray= context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        paddingLeft=typedArray.getDimension(R.styleable.TagFlowLayout_paddingLeft,0);
        paddingRight=typedArray.getDimension(R.styleable.TagFlowLayout_paddingRight,0);
        paddingTop=typedArray.getDimension(R.styleable.TagFlowLayout_paddingTop,0);
        paddingBottom=typedArray.getDimension(R.styleable.TagFlowLayout_paddingBottom,0);
        verticalSpace=typedArray.getDimension(R.styleable.TagFlowLayout_verticalSpace,0);
        horizontalSpace=typedArray.getDimension(R.styleable.TagFlowLayout_horizontalSpace,0);

        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass call sets a default measured size, which stays in effect for any mode
        // combination not handled below, such as UNSPECIFIED.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int specWidth=MeasureSpec.getSize(widthMeasureSpec);//父容器传过来的宽
        int specWidthMode=MeasureSpec.getMode(widthMeasureSpec);//父容器传过来的限制宽的模式:EXACTLY AT_MOST
        int specHeight=MeasureSpec.getSize(heightMeasureSpec);//父容器传过来的高
        int specHeightMode=MeasureSpec.getMode(heightMeasureSpec);//父容器传过来的限制高的模式:EXACTLY AT_MOST
        // Children are measured before anything else because every branch below reads their
        // measured widths and heights.
        measureChildren(widthMeasureSpec,heightMeasureSpec);

        //自己的测量只和子view的测量有关
        int width=0;
        int height=0;
        int lineWidth=0;
        // Width fixed, height wrapping: the height is the number of rows times child height plus
        // verticalSpace, each row's height taken from the child that starts it. Example: specWidth
        // 300, children 100 wide and 40 tall, space 10: lineWidth runs 110, 220, then 330 exceeds
        // 300, so a second row is added and height ends at 100.
        if (specWidthMode==MeasureSpec.EXACTLY && specHeightMode==MeasureSpec.AT_MOST){
            for (int i=0; i<getChildCount(); i++){
                View childView=getChildAt(i);
                // The first child adds one row height plus verticalSpace. Another row
                // is added whenever the running width exceeds specWidth.
                if (i==0){
                    height+=childView.getMeasuredHeight()+verticalSpace;
                }
                lineWidth+=childView.getMeasuredWidth()+horizontalSpace;
                if (lineWidth>specWidth){
                    height+=childView.getMeasuredHeight()+verticalSpace;
                    lineWidth=(int) (childView.getMeasuredWidth()+horizontalSpace);
                }
            }
            width=specWidth;

            Log.i(TAG,"viewGroup--1" +"-"+ "width:"+width+"-----height:"+height);

            setMeasuredDimension(width, height);

        }else if(specWidthMode==MeasureSpec.AT_MOST && specHeightMode==MeasureSpec.EXACTLY){

            for (int i=0; i<getChildCount(); i++){
                View childView=getChildAt(i);

                int oringWidth=(int) (lineWidth+childView.getMeasuredWidth()+horizontalSpace);

                if (oringWidth<=specWidth){
                    lineWidth+=childView.getMeasuredWidth()+horizontalSpace;
                }else {
                    // On a wrap, the finished row competes for the maximum width before the new
                    // row starts with this child.
                    width=(width>=lineWidth?width:lineWidth);

                    lineWidth=(int) (childView.getMeasuredWidth()+horizontalSpace);
                }
            }
            // The last row never reaches the wrap branch, so its width is compared here.
            width=(width>=lineWidth?width:lineWidth);
            height=specHeight;

            if (width<specWidth){
                Log.i(TAG,"viewGroup-2" +"-"+ "width:"+width+"-----height:"+height);
                setMeasuredDimension(width,height);
            }else {
                Log.i(TAG,"viewGroup-3" +"-"+ "width:"+specWidth+"-----height:"+height);
                setMeasuredDimension(specWidth, height);
            }
        }else if(specWidthMode==MeasureSpec.EXACTLY && specHeightMode==MeasureSpec.EXACTLY) {
            Log.i(TAG,"viewGroup-4" +"-"+ "width:"+specWidth+"-----height:"+specHeight);
            setMeasuredDimension(specWidth,specHeight);
        }else if(specWidthMode==MeasureSpec.AT_MOST && specHeightMode==MeasureSpec.AT_MOST){
            for (int i=0; i<getChildCount(); i++){
                View childView=getChildAt(i);

                if (i==0){
                    height+=childView.getMeasuredHeight()+verticalSpace;
                }

                int oringWidth=(int) (lineWidth+childView.getMeasuredWidth()+horizontalSpace);

                if (oringWidth<=specWidth){
                    lineWidth=oringWidth;
                }else {
                    height+=childView.getMeasuredHeight()+verticalSpace;
                    width=(width>=lineWidth?width:lineWidth);
                    lineWidth=(int) (childView.getMeasuredWidth()+horizontalSpace);
                }
            }
            width=(width>=lineWidth?width:lineWidth);
            width=Math.min(width,specWidth);
            Log.i(TAG,"viewGroup-5" +"-"+ "width:"+width+"-----height:"+height);

            setMeasuredDimension(width,height);

        }

    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //对子view进行摆放
        int width=getMeasuredWidth();
        int height=getMeasuredHeight();
        int left=0;
        int top=0;
        int right=0;
        int bottom=0;
        int childCount = getChildCount();
        int lineWidth = 0;
        int currentTop = 0;
        int lineHeight = 0;
        // Unlike onMeasure, which takes each row's height from the child that starts it, rows here
        // advance by the tallest child placed in the row.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int currentWidth = (int) (lineWidth+child.getMeasuredWidth()+horizontalSpace);
            // A child stays on the row only while lineWidth plus its width plus horizontalSpace is
            // at most the measured width. With width 300, 100-wide children and space 10,
            // the first two sit at left 0 and 110, and the third wraps to left 0.
            if (currentWidth <= width) {
                left = lineWidth;
                right = left + child.getMeasuredWidth();
                top = currentTop;
                bottom = top + child.getMeasuredHeight();
                child.layout(left, top, right, bottom);
                lineWidth = (int) (lineWidth+child.getMeasuredWidth()+horizontalSpace);
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            } else {
                // The next row's top moves down by the tallest child of the previous row plus
                // verticalSpace.
                currentTop = (int) (currentTop+lineHeight+verticalSpace);
                lineHeight = child.getMeasuredHeight();
                left=0;
                right=left+child.getMeasuredWidth();
                top=currentTop;
                bottom=top+child.getMeasuredHeight();
                child.layout(left, top, right, bottom);
                // The new row's running width already includes this child and its trailing space,
                // so the next child is tested against the room that is left.
                lineWidth=(int) (left+horizontalSpace+child.getMeasuredWidth());
            }
        }
    }

}
