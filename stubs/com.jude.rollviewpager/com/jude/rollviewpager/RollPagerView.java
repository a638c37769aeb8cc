// Stand-in for com.jude.rollviewpager's RollPagerView (not served), written from this app's calls:
// a ViewPager showing a LoopPagerAdapter's pages endlessly, turning every play delay until
// paused, and reporting page taps by real position.
package com.jude.rollviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

public class RollPagerView extends FrameLayout {
    private final ViewPager pager;
    private OnItemClickListener onItemClickListener;
    private int playDelay = 3000;
    private boolean paused;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            LoopPagerAdapter adapter = (LoopPagerAdapter) pager.getAdapter();
            int next = pager.getCurrentItem() + 1;
            if (next < adapter.getCount()) pager.setCurrentItem(next, true);
            else pager.setCurrentItem(adapter.startPosition(), false);
            schedule();
        }
    };

    /**
     * XML attributes are ignored and no page dots are drawn, unlike the library, which reads its
     * delay and hint settings from attributes and shows a dot hint.
     */
    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    // The page change keeps the ViewPager's own scroll animation; the duration is not applied.
    public void setAnimationDurtion(int duration) {
    }

    public void setPlayDelay(int delay) {
        playDelay = delay;
        schedule();
    }

    public void setAdapter(LoopPagerAdapter adapter) {
        pager.setAdapter(adapter);
        pager.setCurrentItem(adapter.startPosition(), false);
        schedule();
    }

    public void pause() {
        paused = true;
        removeCallbacks(turn);
    }

    public void resume() {
        paused = false;
        schedule();
    }

    private void schedule() {
        removeCallbacks(turn);
        LoopPagerAdapter adapter = (LoopPagerAdapter) pager.getAdapter();
        if (!paused && playDelay > 0 && adapter != null && adapter.getRealCount() > 1 && isAttachedToWindow()) {
            postDelayed(turn, playDelay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
