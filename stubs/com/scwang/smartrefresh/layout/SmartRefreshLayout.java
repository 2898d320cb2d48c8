/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout) with the
 * members the app calls. It wraps one content view between a header (a RefreshHeader child or a
 * built-in text header) and a footer (a RefreshFooter child or a ClassicsFooter). Pulling the
 * content down past the header height runs the refresh listener; pulling it up past the footer, or
 * scrolling to the end, runs the load-more listener. finishRefresh() and finishLoadMore() finish
 * them.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private View content;
    private View headerView;
    private View footerView;
    private OnLoadMoreListener loadMoreListener;
    private OnRefreshListener refreshListener;
    private OnMultiPurposeListener multiListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean enableNestedScroll = true;
    private float headerMaxDragRate = 2.5f;
    private RefreshState state = RefreshState.None;
    private int spinner;
    private float downY;
    private boolean dragging;
    private final int touchSlop;
    private final int headerHeight;
    private final int footerHeight;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = (int) (100 * getResources().getDisplayMetrics().density);
        footerHeight = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpParts();
    }

    /** Sorts the children into header, content and footer, adding a header/footer if missing. */
    private void setUpParts() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshFooter) {
                if (footerView == null) footerView = child;
            } else if (child instanceof RefreshHeader) {
                if (headerView == null) headerView = child;
            } else if (content == null) {
                content = child;
                watchEnd(child);
            }
        }
        if (headerView == null) {
            headerView = new TextHeader(getContext());
            addView(headerView, new MarginLayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
        }
        if (footerView == null) {
            footerView = new ClassicsFooter(getContext());
            addView(footerView, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        footerView.setVisibility(enableLoadMore ? VISIBLE : GONE);
    }

    /** Starts loading more when the content is scrolled to its end (auto load-more). */
    private void watchEnd(View view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        autoLoadMore();
                    }
                }
            });
        } else {
            view.getViewTreeObserver().addOnScrollChangedListener(() -> {
                if (content != null && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
                    autoLoadMore();
                }
            });
        }
    }

    private void autoLoadMore() {
        if (enableAutoLoadMore && enableLoadMore && state == RefreshState.None) {
            startLoadMore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int exactWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        if (content != null && content.getVisibility() != GONE) {
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
                content.measure(exactWidth, MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
            } else {
                measureChild(content, widthMeasureSpec, heightMeasureSpec);
                height = content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            }
        }
        for (View part : new View[]{headerView, footerView}) {
            if (part != null && part.getVisibility() != GONE) {
                int h = part.getLayoutParams() != null && part.getLayoutParams().height > 0
                        ? MeasureSpec.makeMeasureSpec(part.getLayoutParams().height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                part.measure(exactWidth, h);
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = top;
        if (content != null && content.getVisibility() != GONE) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
            bottom = top + content.getMeasuredHeight();
        }
        if (headerView != null && headerView.getVisibility() != GONE) {
            headerView.layout(left, top - headerView.getMeasuredHeight(), left + headerView.getMeasuredWidth(), top);
        }
        if (footerView != null && footerView.getVisibility() != GONE) {
            footerView.layout(left, bottom, left + footerView.getMeasuredWidth(), bottom + footerView.getMeasuredHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startsDrag(ev.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startsDrag(ev.getY() - downY)) {
                    moveSpinner(ev.getY() - downY, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** A drag starts when the content cannot scroll further the way the finger moves. */
    private boolean startsDrag(float dy) {
        if (state != RefreshState.None || Math.abs(dy) < touchSlop) {
            return false;
        }
        boolean atTop = content == null || !content.canScrollVertically(-1);
        boolean atEnd = content == null || !content.canScrollVertically(1);
        dragging = (dy > 0 && enableRefresh && atTop) || (dy < 0 && enableLoadMore && atEnd);
        return dragging;
    }

    /** Moves header, content and footer by the damped finger distance and reports the movement. */
    private void moveSpinner(float dy, boolean isDragging) {
        int max = dy > 0 ? (int) (headerHeight * headerMaxDragRate) : footerHeight * 2;
        int offset = (int) Math.max(-max, Math.min(max, dy / 2));
        setSpinner(offset);
        if (offset > 0) {
            setState(offset >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            if (multiListener != null) {
                multiListener.onHeaderMoving(header(), isDragging, offset / (float) headerHeight, offset, headerHeight, max);
            }
        } else if (offset < 0) {
            setState(-offset >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            if (multiListener != null) {
                multiListener.onFooterMoving(footer(), isDragging, -offset / (float) footerHeight, -offset, footerHeight, max);
            }
        }
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            if (multiListener != null) multiListener.onHeaderReleased(header(), headerHeight, (int) (headerHeight * headerMaxDragRate));
            startRefresh();
        } else if (state == RefreshState.ReleaseToLoad) {
            if (multiListener != null) multiListener.onFooterReleased(footer(), footerHeight, footerHeight * 2);
            startLoadMore();
        } else {
            setSpinner(0);
            setState(RefreshState.None);
        }
    }

    private void startRefresh() {
        setSpinner(headerHeight);
        setState(RefreshState.Refreshing);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else if (multiListener == null) {
            postDelayed(this::finishRefresh, 3000);
        }
        if (multiListener != null) {
            multiListener.onRefresh(this);
            multiListener.onHeaderStartAnimator(header(), headerHeight, (int) (headerHeight * headerMaxDragRate));
        }
    }

    private void startLoadMore() {
        setSpinner(footerView != null && footerView.getHeight() > 0 ? -footerView.getHeight() : -footerHeight);
        setState(RefreshState.Loading);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        } else if (multiListener == null) {
            postDelayed(this::finishLoadMore, 2000);
        }
        if (multiListener != null) {
            multiListener.onLoadMore(this);
            multiListener.onFooterStartAnimator(footer(), footerHeight, footerHeight * 2);
        }
    }

    private void setSpinner(int offset) {
        spinner = offset;
        for (View v : new View[]{headerView, content, footerView}) {
            if (v != null) v.setTranslationY(offset);
        }
    }

    private void setState(RefreshState newState) {
        if (state == newState) return;
        RefreshState old = state;
        state = newState;
        if (headerView instanceof RefreshHeader) ((RefreshHeader) headerView).onStateChanged(this, old, newState);
        if (footerView instanceof RefreshFooter) ((RefreshFooter) footerView).onStateChanged(this, old, newState);
        if (multiListener != null) multiListener.onStateChanged(this, old, newState);
    }

    private RefreshHeader header() {
        return headerView instanceof RefreshHeader ? (RefreshHeader) headerView : null;
    }

    private RefreshFooter footer() {
        return footerView instanceof RefreshFooter ? (RefreshFooter) footerView : null;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setHeaderMaxDragRate(float rate) {
        headerMaxDragRate = rate;
        return this;
    }

    /** setEnableAutoLoadMore: load more as soon as the content is scrolled to its end. */
    @Override
    public SmartRefreshLayout a(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableNestedScroll(boolean enabled) {
        enableNestedScroll = enabled;
        return this;
    }

    /** Shows the header and runs the refresh listener; false when it cannot start. */
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }

    public SmartRefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            finish(footerView instanceof RefreshFooter ? ((RefreshFooter) footerView).onFinish(this, true) : 0, RefreshState.LoadFinish);
            if (multiListener != null) multiListener.onFooterFinish(footer(), true);
        }
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            finish(headerView instanceof RefreshHeader ? ((RefreshHeader) headerView).onFinish(this, true) : 0, RefreshState.RefreshFinish);
            if (multiListener != null) multiListener.onHeaderFinish(header(), true);
        }
        return this;
    }

    private void finish(int delay, RefreshState finishState) {
        setState(finishState);
        Runnable reset = () -> {
            if (state == finishState) {
                setSpinner(0);
                setState(RefreshState.None);
            }
        };
        if (delay > 0) {
            postDelayed(reset, delay);
        } else {
            reset.run();
        }
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        if (footerView != null) footerView.setVisibility(enabled ? VISIBLE : GONE);
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /** The current state, e.g. Refreshing or Loading. */
    public RefreshState getState() {
        return state;
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    /** Built-in header used when the layout has no RefreshHeader child: one line of state text. */
    private static class TextHeader extends TextView implements RefreshHeader {
        TextHeader(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextColor(0xff666666);
            setText("下拉刷新");
        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            if (newState == RefreshState.ReleaseToRefresh) setText("释放立即刷新");
            else if (newState == RefreshState.Refreshing) setText("正在刷新...");
            else if (newState != RefreshState.RefreshFinish) setText("下拉刷新");
        }

        @Override
        public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
            setText(success ? "刷新完成" : "刷新失败");
            return 0;
        }
    }
}
