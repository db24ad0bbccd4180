package com.raldeno.tgpc.z25.activity.like;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.detail.DetailActivity;
import com.raldeno.tgpc.z25.activity.detail.idiom.IdiomDetailActivity;
import com.raldeno.tgpc.z25.activity.detail.poetry.PoetryDetailActivity;
import com.raldeno.tgpc.z25.bean.LikeWordBean;
import com.raldeno.tgpc.z25.bean.idiom.LikeIdiomBean;
import com.raldeno.tgpc.z25.bean.poetry.CollectionBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.ui.main.BaseSearchActivity;
import app.ui.main.BaseSearchFragment;
import io.realm.Realm;

/** The favourites screen: its four tabs over the rows the like buttons store. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public class MyLikeActivityTest {

    private final Realm realm = Realm.getDefaultInstance();
    private ActivityController<MyLikeActivity> screen;

    @Before
    public void setUp() {
        // ActivityUtils.getTopActivity() (the idiom row's guard) follows this test's application.
        Utils.init(RuntimeEnvironment.getApplication());
        Realm.init(RuntimeEnvironment.getApplication());
        PreferenceUtil.put("is_pro", false);
        BaseSearchActivity.lastClickTime = 0;
        BaseSearchFragment.lastClickTime = 0;
        DetailActivity.lastClickTime2 = 0;
        for (String[] word : new String[][]{{"马", "mǎ"}, {"行", "xíng,háng"}, {"马上", "mǎ,shàng"}, {"一马当先", "yī,mǎ,dāng,xiān"}}) {
            realm.copyToRealm(new LikeWordBean(word[0], word[1]));
        }
        for (String idiom : new String[]{"一马当先", "马到成功"}) {
            LikeIdiomBean bean = new LikeIdiomBean();
            bean.setIdiom(idiom);
            realm.copyToRealm(bean);
        }
        CollectionBean poem = new CollectionBean();
        poem.setId("7");
        poem.setPoetryName("静夜思");
        poem.setAuthorName("[唐] 李白");
        poem.setContent("<p>床前明月光，疑是地上霜。</p>");
        realm.copyToRealm(poem);
    }

    @After
    public void tearDown() {
        screen.pause().stop().destroy();
    }

    private MyLikeActivity open() {
        screen = Robolectric.buildActivity(MyLikeActivity.class).setup();
        idle();
        return screen.get();
    }

    private static List<String> rows(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Swipes a row open and taps its "删除" menu item, as the list does. */
    private static void swipeDelete(RecyclerView list, int position) {
        View menu = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.swipe_right);
        ((android.view.ViewGroup) menu).getChildAt(0).performClick();
    }

    private <E extends io.realm.RealmModel> int count(Class<E> table) {
        return realm.where(table).findAll().size();
    }

    @Test
    public void eachTabListsItsRowsAndTheTabsTurnThePages() {
        MyLikeActivity activity = open();

        assertEquals(Arrays.asList("马", "行"), rows(activity.newWordFragment.rlv_like_zi, R.id.tv_my_like_word));
        assertEquals(Arrays.asList("马上"), rows(activity.wordFragment.rlv_like_ciyu, R.id.tv_my_like_word));
        assertEquals(Arrays.asList("一马当先"), rows(activity.wordFragment.rlv_like_chengyu, R.id.tv_my_like_word));
        assertEquals(Arrays.asList("马到成功", "一马当先"), rows(activity.idiomFragment.rv_like, R.id.tv_like_idiom));
        assertEquals(Arrays.asList("静夜思"), rows(activity.poetryFragment.rvCollection, R.id.poetry_title));
        assertEquals("床前明月光，疑是地上霜。", ((TextView) activity.poetryFragment.rvCollection.getChildAt(0)
                .findViewById(R.id.poetry_content)).getText().toString());
        assertEquals(View.VISIBLE, activity.ll_clear_all_like.getVisibility());

        activity.tvTabFour.performClick();
        idle();
        assertEquals(3, activity.viewPager.getCurrentItem());
        assertEquals(activity.getColor(R.color.color_5169FD_100), activity.tvTabFour.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.color_94959D_100), activity.tvTabOne.getCurrentTextColor());
        assertEquals("gushi", activity.currentType);
    }

    @Test
    public void aSwipeDeleteRemovesOneRowFromTheStoreAndTheList() {
        MyLikeActivity activity = open();

        swipeDelete(activity.newWordFragment.rlv_like_zi, 0);
        idle();
        assertEquals(Arrays.asList("行"), rows(activity.newWordFragment.rlv_like_zi, R.id.tv_my_like_word));
        assertNull(realm.where(LikeWordBean.class).equalTo("word", "马").findFirst());
        assertEquals(3, count(LikeWordBean.class));

        // The idiom list shows the newest first: its first row is the last one stored.
        BaseSearchFragment.lastClickTime = 0;
        swipeDelete(activity.idiomFragment.rv_like, 0);
        idle();
        assertEquals(Arrays.asList("一马当先"), rows(activity.idiomFragment.rv_like, R.id.tv_like_idiom));
        assertEquals("一马当先", realm.where(LikeIdiomBean.class).findFirst().getIdiom());
        assertEquals(1, count(LikeIdiomBean.class));
    }

    @Test
    public void clearAllAsksThenEmptiesOnlyTheCurrentTabsTable() {
        MyLikeActivity activity = open();

        activity.ll_clear_all_like.performClick();
        assertEquals("确定清空收藏的字词吗？", ((TextView) activity.holder.findView(R.id.tv_sure_data)).getText().toString());
        activity.holder.findView(R.id.tv_no).performClick();
        assertEquals(4, count(LikeWordBean.class));

        BaseSearchActivity.lastClickTime = 0;
        activity.ll_clear_all_like.performClick();
        activity.holder.findView(R.id.tv_yes).performClick();
        idle();
        assertEquals(0, realm.where(LikeWordBean.class).equalTo("type", "shengzi").findAll().size());
        assertEquals(2, count(LikeWordBean.class));
        assertEquals(View.VISIBLE, activity.newWordFragment.cl_none_data.getVisibility());
        assertNotEquals(View.VISIBLE, activity.ll_clear_all_like.getVisibility());

        // The idioms tab: its list gives way to the empty state at once; the poems stay.
        activity.tvTabThree.performClick();
        idle();
        assertEquals(View.VISIBLE, activity.ll_clear_all_like.getVisibility());
        BaseSearchActivity.lastClickTime = 0;
        activity.ll_clear_all_like.performClick();
        assertEquals("确定清空收藏的成语吗？", ((TextView) activity.holder.findView(R.id.tv_sure_data)).getText().toString());
        activity.holder.findView(R.id.tv_yes).performClick();
        idle();
        assertEquals(0, count(LikeIdiomBean.class));
        assertEquals(View.VISIBLE, activity.idiomFragment.tv_like_none.getVisibility());
        assertEquals(View.GONE, activity.idiomFragment.rv_like.getVisibility());
        assertNotEquals(View.VISIBLE, activity.ll_clear_all_like.getVisibility());
        assertEquals(1, count(CollectionBean.class));
    }

    @Test
    public void rowsOpenTheirDetailScreens() {
        PreferenceUtil.put("lookCount", 1);
        MyLikeActivity activity = open();

        activity.newWordFragment.rlv_like_zi.getChildAt(0).findViewById(R.id.rl_main).performClick();
        Intent character = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), character.getComponent().getClassName());
        assertEquals("马", character.getStringExtra("word"));
        assertEquals(0, PreferenceUtil.getInt("lookCount", -1));

        activity.idiomFragment.rv_like.getChildAt(0).findViewById(R.id.tv_like_idiom).performClick();
        Intent idiom = shadowOf(activity).getNextStartedActivity();
        assertEquals(IdiomDetailActivity.class.getName(), idiom.getComponent().getClassName());
        assertEquals("马到成功", idiom.getCharSequenceExtra("idiom").toString());

        activity.poetryFragment.rvCollection.getChildAt(0).performClick();
        Intent poem = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoetryDetailActivity.class.getName(), poem.getComponent().getClassName());
        assertEquals("7", poem.getStringExtra("id"));
    }
}
