/*
 * Shows the user's saved items on four ViewPager pages: characters of type "shengzi", words,
 * idioms and poems. It also has a tab row, a sliding indicator line and a button that clears a
 * page's saved items. initData builds the pages, passing the first two their Realm rows as
 * detached copies, wires the click and page listeners, and measures the indicator offsets a moment
 * later. onTabAction deletes one page's rows in a transaction, resets that page's state, and may
 * recheck the clear button. createTabAnimation reads the offsets from initData, so any animation
 * built before that delayed step starts at 0.
 */
package com.raldeno.tgpc.z25.activity.like;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.like.listener.ClearAllLikeClickListener;
import app.core.ui.common.like.listener.NewWordLikeCallback;
import app.core.ui.common.like.listener.WordLikeCallback;
import app.like.listener.LikePageChangeListener;
import app.like.listener.LikeTabClickListener;
import app.ui.collect.IdiomTransactionCallback;
import app.ui.collect.NewWordShengziDeleter;
import app.ui.collect.PoetryTransactionCallback;
import app.ui.collect.WordDeleter;
import app.ui.main.BaseSearchActivity;

import butterknife.BindView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.LikeWordBean;
import com.raldeno.tgpc.z25.bean.idiom.LikeIdiomBean;
import com.raldeno.tgpc.z25.bean.poetry.CollectionBean;
import com.raldeno.tgpc.z25.fragment.collect.IdiomFragment;
import com.raldeno.tgpc.z25.fragment.collect.NewWordFragment;
import com.raldeno.tgpc.z25.fragment.collect.PoetryFragment;
import com.raldeno.tgpc.z25.fragment.collect.WordFragment;
import com.raldeno.tgpc.z25.view.ColorTrackTextView;

import io.realm.RealmResults;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DialogBuilder;

/**
 * Holds the four pages and their indicator geometry; the views come from the binding class, which
 * looks them up by id.
 */
public class MyLikeActivity extends BaseSearchActivity {

    @BindView(R.id.ll_clear_all_like)
    public LinearLayout ll_clear_all_like;
    @BindView(R.id.tab_one)
    public ColorTrackTextView tvTabOne;
    @BindView(R.id.tab_two)
    public ColorTrackTextView tvTabTwo;
    @BindView(R.id.tab_three)
    public ColorTrackTextView tvTabThree;
    @BindView(R.id.tab_four)
    public ColorTrackTextView tvTabFour;
    @BindView(R.id.vp_like)
    public ViewPager viewPager;
    @BindView(R.id.img_tab_line)
    public ImageView img_tab_line;
    public WordFragment wordFragment;
    public IdiomFragment idiomFragment;
    public PoetryFragment poetryFragment;
    public NewWordFragment newWordFragment;
    /**
     * onTabAction compares this with equals and rechecks the clear button only while it is "zici".
     */
    public String currentType = "zici";
    public DialogBuilder clearDialog;
    /**
     * Starts empty, so setSureText shows an empty label unless this is assigned first.
     */
    public String dataText = "";

    /**
     * Page order is 0 characters, 1 words, 2 idioms, 3 poems, which matches onTabAction's tagType
     * cases; the pager adapter reads this list directly.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ColorTrackTextView[] tabViews;
    public int lineOffset = 0;
    public int lineWidth;
    /**
     * Start X positions in pixels for createTabAnimation; all stay 0 until the delayed block in
     * initData has run.
     */
    public int firstTabOffset = 0;
    public int secondTabOffset = 0;
    public int thirdTabOffset = 0;
    public int fourthTabOffset = 0;
    public int fifthTabOffset = 0;

    /**
     * 标题切换
     */
    public static void highlightTab(MyLikeActivity activity, TextView tab, TextView[] tabs) {
        // The loop below then greys every entry of tabs, so the highlight remains only when tab is
        // not one of them.
        tab.setTextColor(activity.getResources().getColor(R.color.color_5169FD_100));
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(activity.getResources().getColor(R.color.color_94959D_100));
        }
    }

    /**
     * tagType picks the page to empty, from 0 (characters) to 3 (poems); any other value deletes
     * nothing but still reaches the button check below.
     */
    public void onTabAction(int tagType, DialogBuilder holder, View view) {
        switch (tagType) {
            case 0:
                //收藏字词
                newWordFragment.realm.executeTransaction(new NewWordShengziDeleter(newWordFragment));
                // After the delete this page reports no data, and the clear button is hidden with
                // GONE, which also frees its layout space.
                newWordFragment.hasData = false;
                ll_clear_all_like.setVisibility(View.GONE);
                break;
            case 1:
                //收藏词语
                wordFragment.realm.executeTransaction(new WordDeleter(wordFragment));
                // Only the flag is reset here; this case does not reload the list or touch the
                // clear button.
                wordFragment.hasItems = false;
                break;
            case 2: {
                //收藏成语
                // 查询全部收藏成语后在事务中清空
                // The result set spans every LikeIdiomBean row: no condition is added and the
                // ordering is empty.
                RealmResults<LikeIdiomBean> idioms = idiomFragment.realm.where(LikeIdiomBean.class).findAll();
                // The result set is queried before the transaction starts and handed to the
                // callback, which runs inside it.
                idiomFragment.realm.executeTransaction(new IdiomTransactionCallback(idiomFragment, idioms));
                idiomFragment.hasData = false;
                // The reloaded list is cast to ArrayList; if loadIdioms returns another List type,
                // this throws ClassCastException.
                idiomFragment.adapter.dataList = (ArrayList<LikeIdiomBean>) idiomFragment.loadIdioms();
                idiomFragment.adapter.notifyDataSetChanged();
                idiomFragment.refreshList();
                idiomFragment.title.setVisibility(View.GONE);
                break;
            }
            case 3: {
                //古诗收藏
                // 查询全部收藏古诗后在事务中清空
                RealmResults<CollectionBean> collections = poetryFragment.realm.where(CollectionBean.class).findAll();
                poetryFragment.realm.executeTransaction(new PoetryTransactionCallback(poetryFragment, collections));
                poetryFragment.hasData = false;
                // Same cast as the idiom case, but the list is passed through setData instead of
                // being assigned to the adapter.
                poetryFragment.adapter.setData((ArrayList<CollectionBean>) poetryFragment.loadCollections());
                poetryFragment.title.setVisibility(View.GONE);
                break;
            }
        }

        // Visibility comes from a fresh count in Realm, not from a fragment flag. For example,
        // zero "shengzi" rows makes the button INVISIBLE, which keeps its space, unlike the GONE
        // used in case 0.
        if (currentType.equals("zici")) {

            // 查询全部收藏字词，决定是否显示清空按钮
            // Counts the first page's rows (type "shengzi").
            RealmResults<LikeWordBean> likes = this.realm.where(LikeWordBean.class).equalTo("type", "shengzi").findAll();
            // copyFromRealm copies every matching row only to take the size; a size of 0 selects
            // the hidden branch.
            if (this.realm.copyFromRealm(likes).size() <= 0) {
                ll_clear_all_like.setVisibility(View.INVISIBLE);
            } else {
                ll_clear_all_like.setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * Returns all LikeWordBean rows whose type equals the argument as detached copies, so later
     * changes in Realm do not show up in the returned list.
     */
    public final List<LikeWordBean> queryLikes(String type) {
        RealmQuery<LikeWordBean> query = this.realm.where(LikeWordBean.class);
        query.equalTo("type", type);
        return this.realm.copyFromRealm(query.findAll());
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_like;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        //设置沉浸式
        ViewGroup contentView = this.getWindow().findViewById(android.R.id.content);
        // Child 0 of the content frame is the layout root; letting it fit system windows keeps it
        // clear of the status bar coloured next.
        View childView = contentView.getChildAt(0);
        childView.setFitsSystemWindows(true);//注意 一定要在供setContentView之后调用 否则是空指针
        getWindow().setStatusBarColor(Color.parseColor("#F9D861"));


        // A screen the system recreates gets back the pages it had, without their lists and
        // callbacks; they are removed, so the pager shows the pages built below.
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            // commitNow removes each page at once, so no old page is still attached when the new
            // adapter is set below.
            getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        }
        // A page is built only when its field is still null.
        if (newWordFragment == null) {
            newWordFragment = new NewWordFragment(this, queryLikes("shengzi"), new NewWordLikeCallback(this));
        }

        if (wordFragment == null) {
            // The words page gets two lists, the "ciyu" rows and the "chengyu" rows.
            wordFragment = new WordFragment(this, queryLikes("ciyu"), queryLikes("chengyu"), new WordLikeCallback(this));
        }
        if (idiomFragment == null) {
            // The idiom and poem pages take no rows here; onTabAction later reloads them through
            // loadIdioms and loadCollections.
            idiomFragment = new IdiomFragment();
        }
        if (poetryFragment == null) {
            poetryFragment = new PoetryFragment();
        }

        // Insertion order fixes the page indices that the adapter, the tabs and onTabAction all
        // rely on.
        fragments.add(newWordFragment);
        fragments.add(wordFragment);
        fragments.add(idiomFragment);
        fragments.add(poetryFragment);

        //清空所有收藏
        setOnClickListeners(new int[]{R.id.ll_clear_all_like, R.id.iv_back}, new ClearAllLikeClickListener(MyLikeActivity.this));

        //字都点击事件
        setOnClickListeners(new int[]{R.id.tab_one, R.id.tab_two, R.id.tab_three, R.id.tab_four}, new LikeTabClickListener(MyLikeActivity.this));

        // With this behaviour only the visible page is resumed; the other pages stop at STARTED.
        LikePagerAdapter adapter = new LikePagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(adapter);
        // A limit of 4 on each side covers all four pages, so the pager never destroys a page's
        // view when it moves off screen.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new LikePageChangeListener(MyLikeActivity.this));

        // The 30 ms delay gives the first layout pass time to run; before it, tvTabOne.getWidth()
        // returns 0 and the offsets would be wrong.
        new Handler().postDelayed(() -> {
            Bitmap bmpTabLine = BitmapFactory.decodeResource(getResources(), R.mipmap.detail_tab_line);
            lineWidth = bmpTabLine.getWidth();// 获取图片宽度
            DisplayMetrics metrics = new DisplayMetrics();
            // 获取分辨率宽度
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // This centres the line under the first tab: a 200 px tab with a 60 px line gives (200
            // - 60) / 2 = 70.
            firstTabOffset = (tvTabOne.getWidth() - lineWidth) / 2;
            Matrix matrix = new Matrix();
            matrix.postTranslate(firstTabOffset, 0);
            img_tab_line.setImageMatrix(matrix);// 设置动画初始位置

            // lineWidth plus both margins equals one tab width (60 + 140 = 200), so the later
            // offsets are whole multiples of it: 400, 600 and 800.
            secondTabOffset = lineWidth + firstTabOffset * 2;
            thirdTabOffset = secondTabOffset * 2;
            fourthTabOffset = secondTabOffset * 3;
            fifthTabOffset = secondTabOffset * 4;
        }, 30);


        // The first page is the one shown first, so its hasData sets the button's initial
        // visibility.
        if (newWordFragment.hasData) {
            ll_clear_all_like.setVisibility(View.VISIBLE);
        } else {
            ll_clear_all_like.setVisibility(View.GONE);
        }

        // Tab order matches the page order in fragments.
        tabViews = new ColorTrackTextView[]{tvTabOne, tvTabTwo, tvTabThree, tvTabFour};
    }


    /**
     * 基础的fragment adapter
     */
    public class LikePagerAdapter extends FragmentPagerAdapter {


        public LikePagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            // The page count is the size of the shared list, so pages added to fragments after
            // setAdapter need notifyDataSetChanged.
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in initData; FragmentPagerAdapter calls this only for a
            // position that has no attached fragment, which after the removals above is every
            // position.
            return fragments.get(position);
        }
    }


    /**
     * Writes dataText into the dialog's tv_sure_data label; it throws if the dialog has no view
     * with that id.
     */
    public void setSureText(DialogBuilder holder) {
        ((TextView) (holder.findView(R.id.tv_sure_data))).setText(dataText);
    }

    /**
     * 动画
     *
     * @param index 滑动页的下标
     * @param toX   滑动到toX的位置
     */
    public static Animation createTabAnimation(MyLikeActivity activity, final int index, final int toX) {
        // The index selects the start X. For example, index 2 with the offsets above slides from
        // 400 to toX, and an index outside 0..4 returns null.
        Animation animation = null;
        switch (index) {
            case 0:
                animation = new TranslateAnimation(activity.firstTabOffset, toX, 0, 0);
                break;
            case 1:
                animation = new TranslateAnimation(activity.secondTabOffset, toX, 0, 0);
                break;
            case 2:
                animation = new TranslateAnimation(activity.thirdTabOffset, toX, 0, 0);
                break;
            case 3:
                animation = new TranslateAnimation(activity.fourthTabOffset, toX, 0, 0);
                break;
            case 4:
                animation = new TranslateAnimation(activity.fifthTabOffset, toX, 0, 0);
                break;
        }
        return animation;
    }

    public static void onViewClick(DialogBuilder holder, View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
