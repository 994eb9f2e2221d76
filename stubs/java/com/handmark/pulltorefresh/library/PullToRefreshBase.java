/*
 * Stand-in for the pull-to-refresh library (com.handmark.pulltorefresh.library), which is not
 * served in a form that fits the app's calls. Written from the app's callers; only the members the
 * app uses. A vertical LinearLayout that holds the refreshable view (list, grid or scroll view).
 * A drag down while that view is at its top, or up while it is at its bottom, of more than
 * PULL_DP (after FRICTION) fires onRefresh; isHeaderShown()/isFooterShown() tell which end was
 * pulled last, from the start of that pull until the next pull starts.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    static final float FRICTION = 2.0f;
    static final int PULL_DP = 40;

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public enum AnimationStyle {
        ROTATE, FLIP
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private T refreshableView;
    private View headerLayout;
    private View footerLayout;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private boolean scrollingWhileRefreshingEnabled;
    private boolean headerShown;
    private boolean footerShown;
    private boolean refreshing;
    private boolean beingDragged;
    private boolean pullFromStart;
    private float downY;
    private int touchSlop;

    public PullToRefreshBase(Context context) {
        super(context);
        init(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context);
        this.mode = mode;
    }

    /**
     * The animation style is ignored here. The library uses it to choose a rotating or flipping
     * loading indicator.
     */
    public PullToRefreshBase(Context context, Mode mode, AnimationStyle style) {
        this(context, mode);
    }

    /**
     * Only the inner view reads the XML attributes here. The library's own ptr attributes, such as
     * the mode, are not read, so the mode stays PULL_FROM_START until setMode is called, while the
     * library takes it from XML.
     */
    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshableView = createRefreshableView(context, attrs);
        // The inner view is made from the same XML attributes (columns, dividers); it keeps
        // its own visibility, the wrapper's stands for both.
        refreshableView.setVisibility(VISIBLE);
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        headerLayout = createLoadingLayout(context, "正在刷新...");
        footerLayout = createLoadingLayout(context, "正在加载...");
        addLoadingLayouts(headerLayout, footerLayout);
    }

    /** Makes the list, grid or scroll view that this wrapper shows. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Puts the refresh indicators above and below the refreshable view. */
    protected void addLoadingLayouts(View header, View footer) {
        super.addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        super.addView(footer, -1, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
    }

    private static View createLoadingLayout(Context context, String text) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
        TextView label = new TextView(context);
        label.setText(text);
        label.setPadding(padding, 0, 0, 0);
        layout.addView(label);
        layout.setVisibility(GONE);
        return layout;
    }

    /** Children given in XML go into the refreshable view (a ScrollView's content). */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("the refreshable view takes no children");
        }
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    public void setScrollingWhileRefreshingEnabled(boolean allowScrollingWhileRefreshing) {
        scrollingWhileRefreshingEnabled = allowScrollingWhileRefreshing;
    }

    public boolean isHeaderShown() {
        return headerShown;
    }

    public boolean isFooterShown() {
        return footerShown;
    }

    /**
     * The indicator is hidden at once here, with no scroll animation. The library instead scrolls
     * the view back smoothly as it resets.
     */
    public void onRefreshComplete() {
        refreshing = false;
        headerLayout.setVisibility(GONE);
        footerLayout.setVisibility(GONE);
    }

    private boolean isRefreshing() {
        return refreshing;
    }

    /** Starts a drag when the finger has moved past the slop in a direction the view can't scroll. */
    private void checkDragStart(float y) {
        float dy = y - downY;
        boolean start = mode == Mode.PULL_FROM_START || mode == Mode.BOTH;
        boolean end = mode == Mode.PULL_FROM_END || mode == Mode.BOTH;
        if (dy > touchSlop && start && !refreshableView.canScrollVertically(-1)) {
            beingDragged = true;
            pullFromStart = true;
        } else if (dy < -touchSlop && end && !refreshableView.canScrollVertically(1)) {
            beingDragged = true;
            pullFromStart = false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isRefreshing()) {
            return !scrollingWhileRefreshingEnabled;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    checkDragStart(event.getY());
                }
                break;
            default:
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isRefreshing()) {
            return !scrollingWhileRefreshingEnabled;
        }
        if (mode == Mode.DISABLED) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                beingDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    checkDragStart(event.getY());
                }
                if (beingDragged) {
                    float pulled = (event.getY() - downY) / FRICTION;
                    pulled = pullFromStart ? Math.max(pulled, 0) : Math.min(pulled, 0);
                    scrollTo(0, Math.round(-pulled));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    int pulled = Math.abs(getScrollY());
                    // On release the view always snaps back to 0 here, and a refresh is shown by
                    // making the indicator layout visible. The library instead holds the scroll at
                    // the indicator's height while it refreshes.
                    scrollTo(0, 0);
                    // The library's trigger distance is the loading indicator's own height, not a
                    // fixed number of dp.
                    float needed = PULL_DP * getResources().getDisplayMetrics().density;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && pulled >= needed) {
                        startRefreshing(pullFromStart);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void startRefreshing(boolean fromStart) {
        refreshing = true;
        headerShown = fromStart;
        footerShown = !fromStart;
        (fromStart ? headerLayout : footerLayout).setVisibility(VISIBLE);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }
}
