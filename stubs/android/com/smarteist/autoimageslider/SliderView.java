// Stand-in for the auto-image-slider library's SliderView (not served by any registry): a ViewPager showing a SliderViewAdapter's pages, with page dots and timed auto-cycling.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;

public class SliderView extends FrameLayout {

    private static final int DIRECTION_LEFT = 1;
    private static final int DIRECTION_BACK_AND_FORTH = 2;

    private final ViewPager pager;
    private final View indicator;
    private final DrawController drawController;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SliderViewAdapter<?> adapter;
    private DrawController.ClickListener indicatorClickListener;
    private int autoCycleDirection;
    private long scrollTimeMillis = 2000L;
    private boolean autoCycle;
    private boolean cycling;
    private boolean goingBack;
    private int position;
    private float offset;

    private final Runnable cycleStep = new Runnable() {
        @Override
        public void run() {
            if (autoCycle) {
                slideOnce();
                handler.postDelayed(this, scrollTimeMillis);
            }
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        drawController = new DrawController(density);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                drawController.draw(canvas, getWidth(), getHeight(), count(), position, offset);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                int tapped = drawController.positionAt(event.getX(), getWidth(), count());
                if (event.getActionMasked() == MotionEvent.ACTION_UP && tapped >= 0) {
                    pager.setCurrentItem(tapped);
                    if (indicatorClickListener != null) {
                        indicatorClickListener.onIndicatorClicked(tapped);
                    }
                }
                return tapped >= 0;
            }
        };
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (24 * density), Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int pagePosition, float pageOffset, int pixels) {
                position = pagePosition;
                offset = pageOffset;
                indicator.invalidate();
            }

            @Override
            public void onPageSelected(int pagePosition) {
                position = pagePosition;
                offset = 0f;
                indicator.invalidate();
            }
        });
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                indicator.invalidate();
            }
        });
        pager.setAdapter(adapter);
    }

    public void setIndicatorAnimation(IndicatorAnimationType type) {
        drawController.setAnimationType(type);
        indicator.invalidate();
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        pager.setPageTransformer(false, animation);
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        drawController.setSelectedColor(color);
        indicator.invalidate();
    }

    public void setIndicatorUnselectedColor(int color) {
        drawController.setUnselectedColor(color);
        indicator.invalidate();
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeMillis = seconds * 1000L;
        if (cycling) {
            schedule();
        }
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    public void startAutoCycle() {
        cycling = true;
        schedule();
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicator.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setOnIndicatorClickListener(DrawController.ClickListener listener) {
        indicatorClickListener = listener;
    }

    private void schedule() {
        handler.removeCallbacks(cycleStep);
        handler.postDelayed(cycleStep, scrollTimeMillis);
    }

    private void slideOnce() {
        int count = count();
        if (count < 2) {
            return;
        }
        int current = pager.getCurrentItem();
        int next;
        if (autoCycleDirection == DIRECTION_BACK_AND_FORTH) {
            if (current == count - 1) {
                goingBack = true;
            } else if (current == 0) {
                goingBack = false;
            }
            next = goingBack ? current - 1 : current + 1;
        } else if (autoCycleDirection == DIRECTION_LEFT) {
            next = current == 0 ? count - 1 : current - 1;
        } else {
            next = (current + 1) % count;
        }
        pager.setCurrentItem(next, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) {
            schedule();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycleStep);
        super.onDetachedFromWindow();
    }
}
