/*
 * A vertical LinearLayoutManager that uses a PagerSnapHelper so that each scroll settles on one
 * item, and it reports page events to pageListener. When the RecyclerView attaches, the snap
 * helper and the child attach listener are installed. Each scroll call records its signed delta in
 * scrollDelta. A child leaving the window is released with a direction flag taken from that delta.
 * When scrolling goes idle, the snapped item's position is reported as selected. The init callback
 * fires when an attach leaves exactly one child.
 */
package com.jz.jzdj.ui.tiktok;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.AppHelper;
import listener.PageSwitchListener;

//按页吸附的纵向滑动布局管理器
public class ViewPagerLayoutManager extends LinearLayoutManager {

    /**
     * Assigned by the owner after construction; every callback checks it for null, so events are
     * dropped until it is set.
     */
    public PageSwitchListener pageListener;
    public RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public final void onChildViewAttachedToWindow(View view) {
            AppHelper.INSTANCE.logObject("onChildViewAttachedToWindow viewPosition:" + getPosition(view) + ";getChildCount" + getChildCount(), "ShortVideoActivity2");

            // Fires on any attach that leaves exactly one child, such as the first page of a fresh
            // layout, so it is not limited to a single call.
            if (pageListener != null && getChildCount() == 1) {
                pageListener.onInitComplete();
            }
        }

        @Override
        public final void onChildViewDetachedFromWindow(View view) {
            AppHelper.INSTANCE.logObject("onChildViewDetachedFromWindow viewPosition:" + getPosition(view) + ";getChildCount" + getChildCount(), "ShortVideoActivity2");
            //根据最近一次滚动方向通知页面释放
            if (scrollDelta >= 0) {
                if (pageListener != null) {
                    pageListener.onPageRelease(getPosition(view), true);
                }
            } else {
                if (pageListener != null) {
                    pageListener.onPageRelease(getPosition(view),false);
                }
            }
        }
    };
    public PagerSnapHelper snapHelper;
    /**
     * Signed amount from the latest scroll call; only its sign is read when a child detaches.
     */
    public int scrollDelta;


    public ViewPagerLayoutManager(Context context) {
        super(context, LinearLayoutManager.VERTICAL, false);
        // Created here but bound to a RecyclerView only in onAttachedToWindow, so snapping starts
        // once the view is attached.
        snapHelper = new PagerSnapHelper();
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        // Paired with the removal in onDetachedFromWindow, so an attach after a detach does not
        // register the listener twice.
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public final void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeOnChildAttachStateChangeListener(attachListener);
        super.onDetachedFromWindow(view, recycler);
    }


    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public final void onScrollStateChanged(int state) {
        AppHelper.INSTANCE.logObject("onScrollStateChanged state：" + state + "; childCount" + getChildCount(), "ShortVideoActivity2");
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // The snap helper picks the child nearest the snap target; with no children it
                // returns null and nothing is reported.
                View view = snapHelper.findSnapView(this);
                if (view == null) {
                    return;
                }
                int position = getPosition(view);

                // Only logged; the listener call below computes the same last-item test again.
                boolean isBottom = position == getItemCount() - 1;
                AppHelper.INSTANCE.logObject("onScrollStateChanged state" + state + "  positionIdle->" + position + "  childCount>" + getChildCount() + "   isBottom" + isBottom, "ShortVideoActivity2");
                if (pageListener != null && getChildCount() == 1) {
                    // The second argument is true only for the last adapter position, for example
                    // position 9 of 10 items.
                    pageListener.onPageSelected(position, position == getItemCount() - 1);
                } else if (pageListener != null) {
                    pageListener.onPageSelected(position, position == getItemCount() - 1);
                }


                break;
        }
    }


    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before delegating, so the direction reflects the requested delta even when super
        // consumes less at a list edge.
        scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }



}
