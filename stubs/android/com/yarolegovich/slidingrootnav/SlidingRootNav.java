// Stand-in for the sliding-root-nav library's SlidingRootNav (not served by any registry): the root layout holding the menu under the activity's content, sliding the content aside to show the menu.
package com.yarolegovich.slidingrootnav;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingRootNav extends FrameLayout {

    private static final int ROOT_ID = 0x00f10001;
    private static final float CONTENT_SHIFT = 0.7f;

    private final View menu;
    private final View content;
    private final boolean contentClickableWhenMenuOpened;
    private boolean opened;

    SlidingRootNav(Context context, View menu, View content, boolean contentClickableWhenMenuOpened) {
        super(context);
        this.menu = menu;
        this.content = content;
        this.contentClickableWhenMenuOpened = contentClickableWhenMenuOpened;
        setId(ROOT_ID);
        addView(menu, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        applyState();
    }

    public ViewGroup getLayout() {
        return this;
    }

    public boolean isMenuOpened() {
        return opened;
    }

    public void closeMenu() {
        setMenuOpened(false);
    }

    void toggleMenu() {
        setMenuOpened(!opened);
    }

    void setMenuOpened(boolean opened) {
        this.opened = opened;
        applyState();
    }

    /**
     * Jumps the content aside by a fixed share of the width, with no animation, scaling or
     * dragging, unlike the library, which slides and scales the content and lets the user drag the
     * menu open or shut.
     */
    private void applyState() {
        menu.setVisibility(opened ? VISIBLE : INVISIBLE);
        content.setTranslationX(opened ? getWidth() * CONTENT_SHIFT : 0f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyState();
    }

    private boolean blocksContentAt(MotionEvent event) {
        return opened && !contentClickableWhenMenuOpened && event.getX() >= content.getLeft() + content.getTranslationX();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return blocksContentAt(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!opened) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && blocksContentAt(event)) {
            closeMenu();
        }
        return true;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("super", super.onSaveInstanceState());
        state.putBoolean("opened", opened);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("super"));
        setMenuOpened(bundle.getBoolean("opened"));
    }
}
