/*
 * Drives the intro screen under Robolectric with real wall-clock waits. Each wait of just over
 * five seconds is followed by draining the main looper, so one timer tick is handled per round.
 * The first test checks that the three-page pager steps from page 0 to 1 to 2, and that the third
 * tick starts the login screen and finishes the intro. The second test touches the pager before
 * draining and checks that the pending tick neither turns the page nor finishes the screen.
 */
package com.altanix.RanKplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.altanix.RanKplus.activities.InfoActivity;
import com.altanix.RanKplus.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start: the intro pages move on with the timer and the third tick opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {
    @Test
    public void introPagesMoveOnThenLoginOpens() throws Exception {
        ActivityController<InfoActivity> c = Robolectric.buildActivity(InfoActivity.class).setup();
        InfoActivity info = c.get();
        ViewPager pager = info.findViewById(R.id.vpPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        for (int expected = 1; expected <= 2; expected++) {
            // Sleeping, rather than advancing the looper clock, lets the timer's real period pass.
            // idle() then runs whatever the tick posted to the main thread.
            Thread.sleep(5200);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(expected, pager.getCurrentItem());
            // getNextStartedActivity consumes the queued intent, so null here means the first two
            // ticks started nothing.
            assertNull(shadowOf(info).getNextStartedActivity());
        }
        Thread.sleep(5200);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(info.isFinishing());
        c.destroy();
    }

    @Test
    public void touchingThePagerHoldsTheQueuedTick() throws Exception {
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        ViewPager pager = info.findViewById(R.id.vpPager);
        Thread.sleep(5200);
        // The ACTION_DOWN is dispatched before the looper is drained, so it is handled before the
        // queued tick runs.
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(info.isFinishing());
    }
}
