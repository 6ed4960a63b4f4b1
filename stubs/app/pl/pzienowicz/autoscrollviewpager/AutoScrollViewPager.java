// Stand-in for the auto-scrolling ViewPager library, which Maven Central does not serve.
package pl.pzienowicz.autoscrollviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the auto-scrolling ViewPager library, which Maven Central does not serve: once
 * started, it turns to the next page every interval and wraps around to the first.
 */
public class AutoScrollViewPager extends ViewPager
{
    private long interval = 3000;

    private final Runnable scroller = new Runnable()
    {
        @Override
        public void run()
        {
            if (getAdapter() != null && getAdapter().getCount() > 1)
            {
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setInterval(long interval)
    {
        this.interval = interval;
    }

    public void startAutoScroll()
    {
        removeCallbacks(scroller);
        postDelayed(scroller, interval);
    }
}
