// Stand-in for SmartRefreshLayout: a FrameLayout around one content child (from XML). Pulling down while
// the content is at its top starts a refresh, pulling up while it is at its end starts a load-more; each
// gesture needs its listener (setting one enables it) and stays active until finishRefresh/finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean refreshing, loading;
    private View content;
    private TextView header, footer;
    private final int touchSlop, barHeight;
    private float downY;
    private int pullDirection; // 1 pulling down, -1 pulling up, 0 none
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        barHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
        header = addBar(Gravity.TOP);
        footer = addBar(Gravity.BOTTOM);
    }

    /** The XML child comes after the two bars, so it is drawn over them and uncovers them when moved. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child from XML becomes the moved content; the library also picks a header
        // and a footer out of its XML children, which here would just stay stacked in the frame.
        content = getChildCount() > 2 ? getChildAt(2) : null;
    }

    private TextView addBar(int gravity) {
        TextView bar = new TextView(getContext());
        bar.setGravity(Gravity.CENTER);
        bar.setVisibility(GONE);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, gravity));
        return bar;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Here and in finishLoadMore the content snaps back at once, while the library animates it
     * back.
     */
    public RefreshLayout finishRefresh() {
        refreshing = false;
        moveTo(0);
        return this;
    }

    public RefreshLayout finishLoadMore() {
        loading = false;
        moveTo(0);
        return this;
    }

    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishLoadMore();
            }
        }, delayed);
        return this;
    }

    private boolean canPull(int direction) {
        if (refreshing || loading || content == null) return false;
        if (direction > 0) return enableRefresh && refreshListener != null && !content.canScrollVertically(-1);
        return loadMoreListener != null && !content.canScrollVertically(1);
    }

    /** Decides on a pull once the finger has moved past the touch slop. */
    private boolean track(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pullDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pullDirection == 0) {
            float dy = ev.getY() - downY;
            if (Math.abs(dy) > touchSlop && canPull(dy > 0 ? 1 : -1)) pullDirection = dy > 0 ? 1 : -1;
        }
        return pullDirection != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (pullDirection != 0) {
                    float dy = (ev.getY() - downY) / 2;
                    moveTo(pullDirection > 0 ? Math.max(0, Math.min(dy, 3 * barHeight)) : Math.min(0, Math.max(dy, -3 * barHeight)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pullDirection != 0 && Math.abs(offset) >= barHeight && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (pullDirection > 0) refreshing = true;
                    else loading = true;
                    moveTo(pullDirection * barHeight);
                    if (pullDirection > 0) refreshListener.onRefresh(this);
                    else loadMoreListener.onLoadMore(this);
                } else if (!refreshing && !loading) {
                    moveTo(0);
                }
                pullDirection = 0;
                break;
        }
        return true;
    }

    private void moveTo(float y) {
        offset = y;
        if (content != null) content.setTranslationY(y);
        header.setVisibility(y > 0 ? VISIBLE : GONE);
        header.setText(refreshing ? "正在刷新..." : y >= barHeight ? "释放立即刷新" : "下拉可以刷新");
        footer.setVisibility(y < 0 ? VISIBLE : GONE);
        footer.setText(loading ? "正在加载..." : -y >= barHeight ? "释放立即加载" : "上拉加载更多");
    }
}
