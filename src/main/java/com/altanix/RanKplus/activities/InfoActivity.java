/*
 * Shows a three-page introduction in a ViewPager and advances it every five seconds until the last
 * page, then opens LoginActivity and closes itself. A Timer on a background thread ticks every
 * 5000 ms and posts the Update runnable to a Handler created in onCreate. On each tick, Update
 * either moves one page forward or, on page index 2, cancels the timer and starts the login
 * screen. A page-change listener swaps the dot indicator image, and a touch listener removes and
 * re-posts queued Update runs while the user touches the pager. onDestroy stops the timer and
 * clears pending posts.
 */
package com.altanix.RanKplus.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.fragment.FirstFragment;
import com.altanix.RanKplus.fragment.SecondFragment;
import com.altanix.RanKplus.fragment.ThirdFragment;

import java.util.Timer;
import java.util.TimerTask;

public class InfoActivity extends AppCompatActivity {
    ViewPager vpPager;
    ImageView image;
    FragmentPagerAdapter adapterViewPager;
    Handler handler;
    int currentPage = 0;
    Timer timer;
    Runnable Update;
    /**
     * The first tick fires 5000 ms after scheduling and then repeats every 5000 ms. At that rate,
     * pages 0 to 2 are each shown for about five seconds before login opens.
     */
    final long DELAY_MS = 5000;
    final long PERIOD_MS = 5000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        vpPager = findViewById(R.id.vpPager);
        image = findViewById(R.id.image);
        adapterViewPager = new MyPagerAdapter(getSupportFragmentManager());
        vpPager.setAdapter(adapterViewPager);
        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Maps the selected index to a dot image, and any index other than 0 or 1 falls to
                // dot3. With NUM_ITEMS at 3, that is only index 2.
                if (position == 0) {
                    image.setImageResource(R.drawable.dot1);

                } else if (position == 1) {
                    image.setImageResource(R.drawable.dot2);

                } else {
                    image.setImageResource(R.drawable.dot3);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        //Re-run callback
        handler = new Handler();
        Update = new Runnable() {
            public void run() {
                // Index 2 is the last of the adapter's three pages, so this branch ends the
                // introduction. The timer is cancelled first so no further ticks post Update after
                // the activity finishes.
                if (vpPager.getCurrentItem() == 2) {
                    timer.cancel();
                    handler.removeCallbacks(Update);
                    Intent intent = new Intent(InfoActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // getItem(+1) returns the current index plus one. For example, a tick while on
                    // page 0 selects page 1 with a smooth scroll.
                    vpPager.setCurrentItem(getItem(+1), true);
                }
            }
        };
        // TimerTask.run executes on the Timer's own thread, so it only posts Update to the
        // handler, which was created on the main thread in onCreate. The page changes therefore
        // run on the main thread.
        timer = new Timer(); // This will create a new Thread
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                handler.post(Update);
            }

        }, DELAY_MS, PERIOD_MS);

        RelativeLayout my_container = findViewById(R.id.mainContainer);


        vpPager.setOnTouchListener(new View.OnTouchListener() {
            private float pointX = 0;
            private float pointY = 0;
            private int tolerance = 50;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Pressing or dragging removes any Update already queued on the handler. It
                    // does not cancel the Timer, which keeps posting on its own schedule.
                    case MotionEvent.ACTION_DOWN:
                        handler.removeCallbacks(Update);

                        break;

                    case MotionEvent.ACTION_UP:
                        // Lifting the finger queues one extra Update 5000 ms later, on top of the
                        // timer's ticks. Returning false here and below leaves the event for the
                        // ViewPager, so swiping still works.
                        handler.postDelayed(Update, 5000);
                        return false;

                    case MotionEvent.ACTION_MOVE:
                        handler.removeCallbacks(Update);

                }
                return false;
            }
        });
    }

    /**
     * Returns an index relative to the current page and does no bounds check. Update only calls it
     * while the current page is below 2, so the result stays within 0 to 2.
     */
    private int getItem(int i) {
        return vpPager.getCurrentItem() + i;
    }

    // Cancel timer on destroy
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the background thread from posting into a destroyed activity.
        // removeCallbacks then drops anything it had already queued.
        timer.cancel();
        handler.removeCallbacks(Update);
    }

    public static class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * The page count has to stay in step with the index 2 that Update treats as the last page
         * and with the cases in getItem.
         */
        private static int NUM_ITEMS = 3;

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return FirstFragment.newInstance(0, "Page # 1");
                case 1:
                    return SecondFragment.newInstance(1, "Page # 2");
                case 2:
                    return ThirdFragment.newInstance(2, "Page # 3");
                default:
                    // Positions outside 0 to 2 yield null. The pager only asks for positions below
                    // getCount, so this case is not reached in normal use.
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are zero-based, so position 0 is titled "Page 0" while its fragment was
            // created with "Page # 1".
            return "Page " + position;
        }


    }


}
