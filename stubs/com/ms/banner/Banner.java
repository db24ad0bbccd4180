// Stand-in for the Banner library (com.ms:Banner-androidx, not served): a small working banner, a
// ViewPager whose pages the holder makes from the pictures, turning on its own every few seconds,
// with a page click listener and optional dot or "n/count" indicators. Its caller fills the banner
// through the library's own (obfuscated) members, so this class keeps those one-letter names; the
// comment beside each gives its meaning.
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

    public List y = new ArrayList();              // the pictures, one per page
    public BannerViewHolder z;                    // the holder that makes a page's view
    public int s;                                 // the number of pictures
    public BannerViewPager C;                     // the pager that shows the pages
    public int g = 1;                             // indicator style: 0 none, 1 and 6 dots, 2 "n/count", 3 "n/count" in the title bar, 4 dots with a title, 5 dots in the title bar
    public LinearLayout G;                        // the dot indicator
    public LinearLayout H;                        // the dot indicator in the title bar
    public TextView F;                            // the "n/count" indicator
    public TextView E;                            // the "n/count" indicator in the title bar
    public ImageView J;                           // the default image, shown while there are no pictures
    public List<ImageView> A = new ArrayList<>(); // the dots, one per picture
    public Context B;                             // the banner's context
    public int a;                                 // a dot's left and right margin, px
    public int c;                                 // a dot's width, px
    public int d;                                 // a dot's height, px
    public int m = android.R.drawable.presence_online;    // the selected dot's image
    public int n = android.R.drawable.presence_invisible; // an unselected dot's image
    public int v = -1;                            // the dots' gravity, -1 to keep the default
    public boolean l = true;                      // whether the pages loop round
    public int u;                                 // the picture to start on
    public int t;                                 // the pager item to show first
    public int w;                                 // the pager item selected last
    public boolean k = true;                      // whether the user may swipe
    public b K;                                   // the pager's adapter
    public OnBannerClickListener M;               // hears a tap on a page

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            C.setCurrentItem(C.getCurrentItem() + 1);
            postDelayed(this, AUTO_PLAY_DELAY);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        B = context;
        float density = context.getResources().getDisplayMetrics().density;
        a = (int) (4 * density);
        c = d = (int) (8 * density);
        C = new BannerViewPager(context);
        addView(C, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        J = new ImageView(context);
        addView(J, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        G = new LinearLayout(context);
        G.setGravity(Gravity.CENTER);
        addView(G, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        H = new LinearLayout(context);
        addView(H, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        F = new TextView(context);
        addView(F, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        E = new TextView(context);
        addView(E, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        for (View indicator : new View[]{G, H, F, E}) {
            indicator.setVisibility(GONE);
        }
    }

    /** Sets up the title bar of the title styles (3, 4, 5); this banner shows no titles. */
    public void a() {
    }

    /** Starts turning the pages on their own (only when there is more than one). */
    public void b() {
        removeCallbacks(autoPlay);
        if (s > 1) {
            postDelayed(autoPlay, AUTO_PLAY_DELAY);
        }
    }

    /** The picture that a pager item shows. */
    private int realPosition(int item) {
        return l ? (item - 1 + s) % s : item;
    }

    @Override
    public void onPageSelected(int item) {
        if (s == 0) {
            return;
        }
        if (A.size() == s) {
            A.get(realPosition(w)).setImageResource(n);
            A.get(realPosition(item)).setImageResource(m);
        }
        w = item;
        String number = (realPosition(item) + 1) + "/" + s;
        F.setText(number);
        E.setText(number);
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
    public class b extends PagerAdapter {
        /** The library's adapter takes one argument that it never reads; callers pass null. */
        public b(Object unused) {
        }

        @Override
        public int getCount() {
            return l ? 5000 : s;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int item) {
            int position = realPosition(item);
            View page = z.createView(container.getContext(), position, y.get(position));
            page.setOnClickListener(view -> {
                if (M != null) {
                    M.onBannerClick(y, position);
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
