package com.raldeno.tgpc.z25.netApi.poetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.raldeno.tgpc.z25.activity.about_we.AttentionActivity;
import com.raldeno.tgpc.z25.bean.poetry.LibAuthorBean;
import com.raldeno.tgpc.z25.bean.poetry.PoetryDetailBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;
import testsupport.UiResult;

@RunWith(RobolectricTestRunner.class)
public class PoetryNetApiTest {

    @Test
    public void typesAnswerTheCategoriesWithTheirAuthors() throws Exception {
        LocalServer.startForApp();
        AttentionActivity activity = Robolectric.buildActivity(AttentionActivity.class).setup().get();
        UiResult<ArrayList<LibAuthorBean>> result = new UiResult<>();
        TypeNetApi.typeResult(activity, "0", "2", "999", "", new TypeNetApi.TypeResultCallback() {
            @Override
            public void onSuccess(ArrayList<LibAuthorBean> categories) {
                result.set(categories);
            }

            @Override
            public void onFaild() {
                result.set(null);
            }
        });

        List<String> rows = new ArrayList<>();
        for (LibAuthorBean category : result.await()) {
            for (LibAuthorBean.ChildBean child : category.getChild()) {
                rows.add(category.getName() + " " + child.getChildName() + " " + child.getChildCount() + " " + child.getType());
            }
        }
        // at most two authors a category (size "2"), each with the number of its poems and its id
        assertEquals(Arrays.asList("唐代诗人 李白 2 1", "唐代诗人 杜甫 2 2", "宋代词人 苏轼 2 4", "宋代词人 李清照 1 5"), rows);
    }

    @Test
    public void anUnknownPoemIsAFailure() throws Exception {
        LocalServer.startForApp();
        AttentionActivity activity = Robolectric.buildActivity(AttentionActivity.class).setup().get();
        UiResult<String> result = new UiResult<>();
        DetailNetApi.detailResult(activity, "999", new DetailNetApi.DetailResultCallback() {
            @Override
            public void onSuccess(PoetryDetailBean poetryDetailBean) {
                result.set(poetryDetailBean.getTitle());
            }

            @Override
            public void onFaild() {
                result.set(null);
            }
        });
        assertNull(result.await());
    }
}
