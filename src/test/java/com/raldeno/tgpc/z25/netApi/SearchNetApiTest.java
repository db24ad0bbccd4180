package com.raldeno.tgpc.z25.netApi;

import static org.junit.Assert.assertEquals;

import com.raldeno.tgpc.z25.activity.about_we.AttentionActivity;
import com.raldeno.tgpc.z25.bean.SearchResultBean;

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
public class SearchNetApiTest {

    @Test
    public void suggestionsBeginWithTheKeywordThenHoldIt() throws Exception {
        LocalServer.startForApp();
        AttentionActivity activity = Robolectric.buildActivity(AttentionActivity.class).setup().get();
        UiResult<SearchResultBean> result = new UiResult<>();
        SearchNetApi.searchResult(activity, "马", (bean, isSuccess) -> result.set(isSuccess ? bean : null));

        List<String> names = new ArrayList<>();
        for (SearchResultBean.RetArrayBean entry : result.await().getRet_array()) {
            names.add(entry.getName().get(0));
        }
        assertEquals(Arrays.asList("马", "马上", "马到成功", "一马当先", "老马识途"), names);
    }
}
