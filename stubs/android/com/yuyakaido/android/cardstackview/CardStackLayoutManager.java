// Stand-in for the CardStackView library's CardStackLayoutManager (not served by any registry): lays the adapter's cards in a stack, the top card in front and the next ones scaled and shifted behind it.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final float density;
    private StackFrom stackFrom = StackFrom.Bottom;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold;
    private float maxDegree;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.Automatic;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private int topPosition;

    public CardStackLayoutManager(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
        requestLayout();
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
        requestLayout();
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
        requestLayout();
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
        requestLayout();
    }

    /**
     * Kept but never read: this stub has no dragging or swipe animation, so the threshold, maximum
     * angle and swipe setting change nothing, unlike the library, which uses them as a card is
     * swiped away.
     */
    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    public int getTopPosition() {
        return topPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        topPosition = position;
        requestLayout();
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && swipeableMethod.manual;
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical && swipeableMethod.manual;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int last = Math.min(topPosition + visibleCount, state.getItemCount()) - 1;
        int step = (int) (translationInterval * density);
        int behind = Math.max(0, visibleCount - 1) * step;
        for (int position = last; position >= topPosition; position--) {
            int layer = position - topPosition;
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, behind);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) card.getLayoutParams();
            int left = getPaddingLeft();
            int top = getPaddingTop() + layer * step;
            layoutDecoratedWithMargins(card, left, top,
                    left + getDecoratedMeasuredWidth(card) + params.leftMargin + params.rightMargin,
                    top + getDecoratedMeasuredHeight(card) + params.topMargin + params.bottomMargin);
            float scale = (float) Math.pow(scaleInterval, layer);
            card.setPivotX(card.getWidth() / 2f);
            card.setPivotY(card.getHeight() * stackFrom.pivotY);
            card.setScaleX(scale);
            card.setScaleY(scale);
        }
    }
}
