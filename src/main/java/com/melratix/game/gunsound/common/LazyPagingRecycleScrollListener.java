/*
 * Scroll listener for a RecyclerView with a linear layout. It asks for the next page as the user
 * nears the end of the list and signals when controls should hide or show. After a request, paging
 * stays blocked until the adapter's item count grows or setLoaded is called. Subclasses supply
 * onLoadMore, onHide and onShow.
 */
package com.melratix.game.gunsound.common;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class LazyPagingRecycleScrollListener extends RecyclerView.OnScrollListener {

    private static final int HIDE_THRESHOLD = 20;

    int firstVisibleItem, visibleItemCount, totalItemCount;
    private int visibleThreshold = 5;
    private int previousTotal = 0;
    /**
     * Starts true so that the first item count seen becomes the baseline before any page is
     * requested.
     */
    private boolean loading = true;
    int maxPage=0;
    public Boolean isLoadAvailable=false;

    private int scrolledDistance = 0;
    private boolean controlsVisible = true;

    LinearLayoutManager layoutManager;

    public LazyPagingRecycleScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls check for paging.
        if(dy>0){
            visibleItemCount = layoutManager.getChildCount();
            totalItemCount = layoutManager.getItemCount();
            firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

            // A count above previousTotal means the last page has arrived, so paging reopens and
            // the new count becomes the baseline.
            if (loading && totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
            }
            // near the end of the list: request the next page
            if (!loading && ((totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold))) {
                // For example, with 20 items, 6 on screen and item 10 first visible, 14 <= 15, so
                // a request is triggered.
                loading = true;
                isLoadAvailable=true;
                onLoadMore();
            }
        }


        // onHide fires after more than 20px of downward travel while the controls are shown, and
        // onShow after more than 20px of upward travel while they are hidden. The distance resets
        // on each switch.
        if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
            onHide();
            controlsVisible = false;
            scrolledDistance = 0;
        } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
            onShow();
            controlsVisible = true;
            scrolledDistance = 0;
        }

        // Only movement toward the pending switch is added, so scrolling the other way does not
        // reduce the total.
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrolledDistance += dy;
        }


    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    public abstract void onLoadMore();

    public abstract void onHide();

    public abstract void onShow();

    /**
     * Reopens paging without waiting for the item count to grow, for example when a page comes
     * back empty.
     */
    public void setLoaded() {
        loading = false;
    }
}
