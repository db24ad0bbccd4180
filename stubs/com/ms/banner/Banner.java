// Stand-in for the Banner library (com.ms:Banner-androidx, not served): a small working banner, a
// ViewPager whose pages the holder makes from the pictures, turning on its own every few seconds,
// with a page click listener and optional dot or "n/count" indicators. Its caller fills the banner
// through the library's own members, so this class has them, public, under the library's names;
// the comment beside each gives its meaning.
package com.ms.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {
    private static final long AUTO_PLAY_DELAY = 3000;

    public List mDatas = new ArrayList();                       // the pictures, one per page
    public BannerViewHolder creator;                            // the holder that makes a page's view
    public int count;                                           // the number of pictures
    public BannerViewPager viewPager;                           // the pager that shows the pages
    public int bannerStyle = 1;                                 // indicator style: 0 none, 1 and 6 dots, 2 "n/count", 3 "n/count" in the title bar, 4 dots with a title, 5 dots in the title bar
    public LinearLayout indicator;                              // the dot indicator
    public LinearLayout indicatorInside;                        // the dot indicator in the title bar
    public TextView numIndicator;                               // the "n/count" indicator
    public TextView numIndicatorInside;                         // the "n/count" indicator in the title bar
    public ImageView bannerDefaultImage;                        // the default image, shown while there are no pictures
    public List<ImageView> indicatorImages = new ArrayList<>(); // the dots, one per picture
    public Context context;                                     // the banner's context
    public int mIndicatorPadding;                               // a dot's left and right margin, px
    public int mIndicatorWidth;                                 // a dot's width, px
    public int mIndicatorHeight;                                // a dot's height, px
    public int mIndicatorSelectedResId = android.R.drawable.presence_online; // the selected dot's image
    public int mIndicatorUnselectedResId = android.R.drawable.presence_invisible; // an unselected dot's image
    public int gravity = -1;                                    // the dots' gravity, -1 to keep the default
    public boolean isLoop = true;                               // whether the pages loop round
    public int mCurrentPage;                                    // the picture to start on
    public int currentItem;                                     // the pager item to show first
    public int lastPosition;                                    // the pager item selected last
    public boolean isScroll = true;                             // whether the user may swipe
    public BannerPagerAdapter adapter;                          // the pager's adapter
    public OnBannerClickListener listener;                      // hears a tap on a page

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            postDelayed(this, AUTO_PLAY_DELAY);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        mIndicatorPadding = (int) (4 * density);
        mIndicatorWidth = mIndicatorHeight = (int) (8 * density);
        viewPager = new BannerViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bannerDefaultImage = new ImageView(context);
        addView(bannerDefaultImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        indicatorInside = new LinearLayout(context);
        addView(indicatorInside, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        numIndicator = new TextView(context);
        addView(numIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        numIndicatorInside = new TextView(context);
        addView(numIndicatorInside, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        for (View view : new View[]{indicator, indicatorInside, numIndicator, numIndicatorInside}) {
            view.setVisibility(GONE);
        }
    }

    /** Sets up the title bar of the title styles (3, 4, 5); this banner shows no titles. */
    public void setTitleStyleUI() {
    }

    /** Starts turning the pages on their own (only when there is more than one). */
    public void startAutoPlay() {
        removeCallbacks(autoPlay);
        if (count > 1) {
            postDelayed(autoPlay, AUTO_PLAY_DELAY);
        }
    }

    /** The picture that a pager item shows. */
    private int realPosition(int item) {
        return isLoop ? (item - 1 + count) % count : item;
    }

    @Override
    public void onPageSelected(int item) {
        if (count == 0) {
            return;
        }
        if (indicatorImages.size() == count) {
            indicatorImages.get(realPosition(lastPosition)).setImageResource(mIndicatorUnselectedResId);
            indicatorImages.get(realPosition(item)).setImageResource(mIndicatorSelectedResId);
        }
        lastPosition = item;
        String number = (realPosition(item) + 1) + "/" + count;
        numIndicator.setText(number);
        numIndicatorInside.setText(number);
    }

    @Override
    public void onPageScrolled(int item, float offset, int offsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    /** The pager's adapter: looping banners get many items that repeat the pictures. */
    public class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return isLoop ? 5000 : count;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int item) {
            int position = realPosition(item);
            View page = creator.createView(container.getContext(), position, mDatas.get(position));
            page.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onBannerClick(mDatas, position);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int item, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /** A ViewPager whose swiping can be turned off. */
    public static class BannerViewPager extends ViewPager {
        private boolean scrollable = true;

        public BannerViewPager(Context context) {
            super(context);
        }

        public void setScrollable(boolean scrollable) {
            this.scrollable = scrollable;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            return scrollable && super.onInterceptTouchEvent(event);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return scrollable && super.onTouchEvent(event);
        }
    }
}
