/*
 * Factory methods for view animations. Each builds a TranslateAnimation, AlphaAnimation or
 * AnimationSet with the given duration in milliseconds and returns it unstarted for the caller to
 * apply. Translate offsets are RELATIVE_TO_SELF fractions, so 1.0 means one full width or height
 * of the animated view. scaleAnimator instead drives a RecyclerView item directly through its
 * ViewPropertyAnimator.
 */
package com.mitario.mechanicalmall.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.ViewPropertyAnimator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {
    /**
     * 视图顶部移出屏幕
     * @param time 持续时间
     * @return
     */
    public static TranslateAnimation moveToViewTop(int time) {
        // Arguments are fromX, toX, fromY, toY as fractions of the view's own size; toY -1.0 lifts
        // a 200px-tall view 200px, so it ends just above where it started.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
        mHiddenAction.setDuration(time);
        return mHiddenAction;
    }

    /**
     * 顶部进入视图
     * @param time 持续时间
     * @return
     */
    public static TranslateAnimation moveToViewLocationForTop(int time){
        // The reverse of moveToViewTop: it starts one own height above and ends at the laid-out
        // position.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(time);
        return mHiddenAction;
    }

    /**
     * 视图底部滑出屏幕
     * @param time 持续时间
     * @return
     */
    public static TranslateAnimation moveToViewBot(int time) {
        // toY 1.0 drops the view by its full height, so a view at the bottom edge ends fully below
        // it.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(time);
        return mHiddenAction;
    }

    /**
     * 底部进入视图
     * @param time 持续时间
     * @return
     */
    public static TranslateAnimation moveToViewLocationForBot(int time){
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(time);
        return mHiddenAction;
    }

    /**
     * 左边滑出屏幕
     * @param time 持续时间
     * @return
     */
    public static TranslateAnimation moveToViewLeft(int time) {
        // toX -1.0 shifts the view left by its own width, e.g. 300px for a 300px-wide view.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(time);
        return mHiddenAction;
    }

    /**
     * 左边移动进入视图
     * @param time 持续时间
     * @return
     */
    public static TranslateAnimation moveToViewLocationForLeft(int time){
        // Starts one own width to the left and slides back to the laid-out position.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(time);
        return mHiddenAction;
    }

    /**
     * 右边滑出屏幕
     * @param time 持续时间
     * @return
     */
    public static TranslateAnimation moveToViewRight(int time) {
        // toX 1.0 shifts the view right by its own width.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(time);
        return mHiddenAction;
    }

    /**
     * 右边移动进入视图
     * @param time 持续时间
     * @return
     */
    public static TranslateAnimation moveToViewLocationForRight(int time){
        // Starts one own width to the right and ends at the laid-out position.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(time);
        return mHiddenAction;
    }

    /**
     * 显示
     * @param time
     * @return
     */
    public static AlphaAnimation fade_in(int time){
        // Opacity goes from fully transparent (0) to fully opaque (1) over the given time.
        AlphaAnimation alphaAnimation_in=new AlphaAnimation(0.0f ,1.0f);
        alphaAnimation_in.setDuration(time);
        return alphaAnimation_in;
    }
    /**
     * 消失
     * @param time
     * @return
     */
    public static AlphaAnimation fade_out(int time){
        // Opacity goes from 1 to 0; fill-after is not set, so the view shows again once the
        // animation ends.
        AlphaAnimation alphaAnimation_in=new AlphaAnimation(1.0f ,0.0f);
        alphaAnimation_in.setDuration(time);
        return alphaAnimation_in;
    }

    /**
     * 上移动画
     * @return 动画
     */
    public static TranslateAnimation moveUp(int time) {
        // Moves up by a fifth of the view's own height, e.g. 20px for a 100px-tall view.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF,
                0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, -0.2f);
        animation.setDuration(time);
        // Fill-after keeps the view drawn at the raised position after the animation finishes,
        // instead of snapping back.
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * 下移动画
     * @return 动画
     */
    public static TranslateAnimation moveDown(int time) {
        // Starts at the position moveUp ends at (-0.2 height) and returns to 0, so running it
        // after moveUp undoes the raise.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF,
                0.0f, TranslateAnimation.RELATIVE_TO_SELF, -0.2f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);

        animation.setDuration(time);
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * Builds a set that grows the view, floats it far upward and fades it out; the true argument
     * makes all three children share the set's interpolator.
     */
    public static AnimationSet moveAndAlpha(int time) {
        //缩放显示
        ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f,
                1.0f);
        // With only four arguments the scale pivots on the top-left corner, growing from 0 to full
        // size over half the total time.
        animation.setDuration(time/2);
        //上移
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF,
                0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, -5.0f);
        // toY -5.0 moves the view five of its own heights up, e.g. 200px for a 40px-tall view.
        translateAnimation.setDuration(time);

        //渐隐效果
        AlphaAnimation alphaAnimation=new AlphaAnimation(1.0f,0.0f);
        // The fade ends one second before the movement. For time 3000: scale 1500ms, move 3000ms,
        // fade 2000ms. A time below 1000 gives a negative duration, which setDuration rejects with
        // an exception.
        alphaAnimation.setDuration(time-1000);
        // 动画集
        AnimationSet animationSet = new AnimationSet(true);
        //加入动画集
        animationSet.addAnimation(animation);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }


    /**
     * 缩放动画
     * @param holder holder
     */
    public static void scaleAnimator(RecyclerView.ViewHolder holder) {
        //先缩小到 0.9，结束后恢复原大小
        final ViewPropertyAnimator viewPropertyAnimator = holder.itemView.animate()
                .setDuration(300);

        // The animator belongs to this item view; shrinking to 0.9 on both axes runs over the
        // 300ms set above.
        viewPropertyAnimator.scaleX(0.9f);
        viewPropertyAnimator.scaleY(0.9f);
        // When the shrink ends, the listener removes itself before scaling back to 1.0. Otherwise
        // the end of the restore would fire it again and repeat forever. The restore reuses the
        // same 300ms duration.
        viewPropertyAnimator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                viewPropertyAnimator.setListener(null);
                viewPropertyAnimator.scaleY(1.0f);
                viewPropertyAnimator.scaleX(1.0f);
            }
        });
    }
}
