/*
 * Runs the settings screen: it routes taps on its rows and panels to one SettingClickListener,
 * hides the membership panel in review state or once the "is_pro" preference is true, and fills a
 * picture carousel from BFYConfig's more-app picture list. initData wires the listeners and, when
 * the "isShowMoreApp" preference is false, strips the carousel through hideMoreAppBanner. Each
 * onResume either binds cached pictures right away or requests them with BFYRequest and binds them
 * in the callback. bindBannerPics writes the Banner's own fields and drives its ViewPager
 * directly, so it needs bannerView already bound by SettingFragment_ViewBinding and must touch the
 * views on the main thread.
 */
package com.raldeno.tgpc.z25.fragment.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.request.BFYRequest;
import com.raldator.zh.bafenyilib.request.BFYRequestListener;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.ms.banner.Banner;
import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.listener.OnBannerClickListener;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.app.App;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import app.ui.main.BaseSearchFragment;
import app.home.listener.SettingClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SettingFragment extends BaseSearchFragment {
    @BindView(R.id.banneView)
    public Banner bannerView;
    @BindView(R.id.line_moreapp)
    public LinearLayout line_moreapp;
    @BindView(R.id.cl_vip_main)
    public ConstraintLayout cl_vip_main;
    /**
     * Container of the carousel that also holds the close and flag icons; hideMoreAppBanner
     * removes both icons from it and resets its top margin.
     */
    @BindView(R.id.cl_banner_outer)
    public ConstraintLayout mClBannerOuter;
    @BindView(R.id.iv_banner_close)
    public ImageView mBannerAdClose;
    @BindView(R.id.iv_banner_flag)
    public ImageView mBannerAdFlag;
    /**
     * Passed to App.updateRedPoint on every onResume.
     */
    @BindView(R.id.red_point_view)
    public View mRedPointView;

    public SettingFragment() {
        PreferenceUtil.getString("identity", "其他身份");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Called again in onResume, so the more-app row is refreshed each time the screen comes
        // back.
        BFYMethod.setShowMoreApp(line_moreapp);

        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DATE);

        // 轮播图点击监听
        bannerView.listener = new OnBannerClickListener() {};

        // All seven ids share one listener built around this fragment, so it can reach this
        // fragment's public fields.
        setOnClickListeners(new int[]{R.id.line_user, R.id.line_good, R.id.line_share, R.id.line_about, R.id.line_moreapp,
                R.id.cl_vip_main, R.id.iv_banner_close}, new SettingClickListener(this));

        // The preference defaults to true, so the carousel stays unless false was stored; nothing
        // in this class adds the removed views back.
        if (!PreferenceUtil.getBoolean("isShowMoreApp", true)) {
            hideMoreAppBanner();
        }
    }

    /**
     * Loads the current more-app pictures into bannerView and starts it. Callers here run it only
     * after checking that BFYConfig.getMoreAppPics() is non-null and non-empty; addAll on a null
     * list would throw. It can run on every onResume, so each step resets state rather than adding
     * to it.
     */
    public final void bindBannerPics() {
        BannerImageLoader imageLoader = new BannerImageLoader();
        Banner bannerView = this.bannerView;
        List moreAppPics = BFYConfig.getMoreAppPics();
        // Clearing first keeps repeated binds from piling up duplicate pictures.
        bannerView.mDatas.clear();
        bannerView.mDatas.addAll(moreAppPics);
        bannerView.creator = imageLoader;
        bannerView.count = moreAppPics.size();
        // The offscreen limit equals the picture count, so with 4 pictures the pager keeps 4 pages
        // on each side and every page stays in memory.
        int pageLimit = BFYConfig.getMoreAppPics().size();
        ViewPager pager = bannerView.viewPager;
        if (pager != null) {
            pager.setOffscreenPageLimit(pageLimit);
        }
        // With style 0 the switch below matches no case and neither indicator branch after it
        // runs, so no dot or number indicator is set up.
        bannerView.bannerStyle = 0;
        int count = bannerView.count;
        // With zero pictures, paging setup is skipped and only bannerDefaultImage is made visible.
        if (count > 0) {
            // 只有一张图时隐藏指示器
            int visibility;
            if (count > 1) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
            LinearLayout indicator;
            // Each style shows or hides its own indicator view; styles 3 to 5 also refresh the
            // title area.
            switch (bannerView.bannerStyle) {
                case 1:
                case 6:
                    bannerView.indicator.setVisibility(visibility);
                    break;
                case 2:
                    bannerView.numIndicator.setVisibility(visibility);
                    break;
                case 3:
                    bannerView.numIndicatorInside.setVisibility(visibility);
                    bannerView.setTitleStyleUI();
                    break;
                case 4:
                    indicator = bannerView.indicator;
                    indicator.setVisibility(visibility);
                    bannerView.setTitleStyleUI();
                    break;
                case 5:
                    indicator = bannerView.indicatorInside;
                    indicator.setVisibility(visibility);
                    bannerView.setTitleStyleUI();
                    break;
                default:
                    break;
            }
            // Once there is at least one picture, the placeholder image is hidden.
            bannerView.bannerDefaultImage.setVisibility(View.GONE);
            int style = bannerView.bannerStyle;
            if (style != 1 && style != 4 && style != 5 && style != 6) {
                if (style == 3) {
                    bannerView.numIndicatorInside.setText("1/" + bannerView.count);
                } else if (style == 2) {
                    bannerView.numIndicator.setText("1/" + bannerView.count);
                }
            } else {
                // Old dots are cleared from both containers before rebuilding, so a rebind with a
                // different picture count leaves no stale dots.
                bannerView.indicatorImages.clear();
                bannerView.indicator.removeAllViews();
                bannerView.indicatorInside.removeAllViews();
                for (int i = 0; i < bannerView.count; i++) {
                    ImageView indicatorView = new ImageView(bannerView.context);
                    indicatorView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Styles 1, 4 and 5 use fixed-size dots from mIndicatorWidth and
                    // mIndicatorHeight, while style 6 uses wrap-content dots; both get
                    // mIndicatorPadding on left and right.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(bannerView.mIndicatorWidth, bannerView.mIndicatorHeight);
                    params.rightMargin = params.leftMargin = bannerView.mIndicatorPadding;
                    LinearLayout.LayoutParams wrapParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    wrapParams.rightMargin = wrapParams.leftMargin = bannerView.mIndicatorPadding;
                    // Only the first dot starts with the selected image.
                    indicatorView.setImageResource(i == 0 ? bannerView.mIndicatorSelectedResId : bannerView.mIndicatorUnselectedResId);
                    bannerView.indicatorImages.add(indicatorView);
                    int itemStyle = bannerView.bannerStyle;
                    if (itemStyle == 1 || itemStyle == 4) {
                        bannerView.indicator.addView(indicatorView, params);
                    } else if (itemStyle == 5) {
                        bannerView.indicatorInside.addView(indicatorView, params);
                    } else if (itemStyle == 6) {
                        bannerView.indicator.addView(indicatorView, wrapParams);
                    }
                }
                int gravity = bannerView.gravity;
                // A gravity of -1 leaves the indicator's gravity as laid out.
                if (gravity != -1) {
                    bannerView.indicator.setGravity(gravity);
                }
            }
            // In loop mode currentItem starts near 2500, aligned so that currentItem minus 1 minus
            // startPosition is a multiple of count; lastPosition starts at 1.
            if (bannerView.isLoop) {
                int startPosition = bannerView.mCurrentPage;
                int firstItem;
                // A startPosition of 0, a negative value or one of count or more falls back to the
                // base item.
                if (startPosition > 0 && startPosition < bannerView.count) {
                    // Rounds 2500 down to a multiple of count and adds 1. For example, count=3 gives
                    // 2500 - 1 + 1 = 2500, and count=4 gives 2500 - 0 + 1 = 2501.
                    firstItem = 2500 - 2500 % bannerView.count + 1 + startPosition;
                } else {
                    firstItem = 2500 - 2500 % bannerView.count + 1;
                }
                bannerView.currentItem = firstItem;
                bannerView.lastPosition = 1;
            } else {
                // Without looping, startPosition is used only when it lies in 1..count-1; for
                // example count 3 with mCurrentPage 5 starts at item 0.
                int startPosition = bannerView.mCurrentPage;
                if (startPosition > 0 && startPosition < bannerView.count) {
                    bannerView.currentItem = startPosition;
                } else {
                    bannerView.currentItem = 0;
                }
                bannerView.lastPosition = 0;
            }
            // The adapter and page listener are created together only while adapter is null, so
            // later binds reuse them and add no second listener.
            if (bannerView.adapter == null) {
                bannerView.adapter = bannerView.new BannerPagerAdapter();
                bannerView.viewPager.addOnPageChangeListener(bannerView);
            }
            // setAdapter runs on every bind so the pager rebuilds its pages from the refreshed
            // mDatas, then jumps to the chosen currentItem.
            bannerView.viewPager.setAdapter(bannerView.adapter);
            bannerView.viewPager.setCurrentItem(bannerView.currentItem);
            // Swiping is allowed only when isScroll is set and there are at least two pictures.
            if (bannerView.isScroll && bannerView.count > 1) {
                bannerView.viewPager.setScrollable(true);
            } else {
                bannerView.viewPager.setScrollable(false);
            }
            // Auto play starts only on this non-empty path; with zero pictures it is not started.
            bannerView.startAutoPlay();
        } else {
            bannerView.bannerDefaultImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes the carousel out of the more-app row and removes the close and flag icons. The casts
     * expect line_moreapp to sit in a ConstraintLayout and mClBannerOuter in a LinearLayout; other
     * parents would throw ClassCastException. Views are removed rather than hidden, so a second
     * call finds nothing to remove and only reapplies the margins.
     */
    public final void hideMoreAppBanner() {
        line_moreapp.removeView(bannerView);
        line_moreapp.setBackgroundColor(Color.TRANSPARENT);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) line_moreapp.getLayoutParams();
        params.setMarginStart(0);
        params.setMarginEnd(0);
        line_moreapp.setLayoutParams(params);
        LinearLayout.LayoutParams outerParams = (LinearLayout.LayoutParams) mClBannerOuter.getLayoutParams();
        // 12 dp converted to pixels for the current screen density.
        outerParams.topMargin = SizeUtils.dp2px(12.0F);
        mClBannerOuter.setLayoutParams(outerParams);
        mClBannerOuter.removeView(mBannerAdClose);
        mClBannerOuter.removeView(mBannerAdFlag);
    }

    @Override
    public void onResume() {
        super.onResume();
        App.updateRedPoint(mRedPointView);
        // The panel is only ever hidden here; nothing in this class makes it visible again for the
        // life of this view.
        if (BFYMethod.isReviewState() || PreferenceUtil.getBoolean("is_pro", false)) {
            cl_vip_main.setVisibility(View.GONE);
        }
        BFYMethod.setShowMoreApp(line_moreapp);
        // The request is made only when no pictures are cached; otherwise the cached list is bound
        // at once.
        if (BFYConfig.getMoreAppPics() == null || BFYConfig.getMoreAppPics().size() <= 0) {
            BFYRequest.getMoreAppPic(new BFYRequestListener.getMoreAppPicResult() {
                @Override
                public void onResult(boolean result, ArrayList<String> moreAppPics) {
                    // The callback ignores its result flag and list and re-reads BFYConfig,
                    // showing the carousel only if pictures are now there and hiding it otherwise.
                    if (BFYConfig.getMoreAppPics() != null && BFYConfig.getMoreAppPics().size() > 0) {
                        bindBannerPics();
                        bannerView.setVisibility(View.VISIBLE);
                    } else {
                        bannerView.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Carousel visibility is left as it is on this path.
            bindBannerPics();
        }
    }

    //轮播器图片加载
    public class BannerImageLoader implements BannerViewHolder<String> {
        /**
         * Builds one ImageView per page and lets Glide load the url into it in the background,
         * with the request tied to the given context.
         */
        @Override
        public View createView(Context context, int position, String url) {
            ImageView imageView = new ImageView(context);
            Glide.with(context).load(url).into(imageView);
            return imageView;
        }
    }
}
