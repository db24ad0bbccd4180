/*
 * Checks that DetailNetApi.detailResult, asked for a poem id (999) that the local server does not
 * know, answers through onFaild rather than onSuccess. onFaild stores null, and UiResult.await
 * also checks that the answer came on the UI thread.
 */
package com.raldeno.tgpc.z25.netApi.poetry;

import static org.junit.Assert.assertNull;

import com.raldeno.tgpc.z25.activity.about_we.AttentionActivity;
import com.raldeno.tgpc.z25.bean.poetry.PoetryDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;
import testsupport.UiResult;

@RunWith(RobolectricTestRunner.class)
public class PoetryNetApiTest {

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
        // await runs the main looper for up to 15 s until one of the callbacks has set the result.
        assertNull(result.await());
    }
}
