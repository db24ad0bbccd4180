package com.raldeno.tgpc.z25.util.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.raldeno.tgpc.z25.activity.about_we.AttentionActivity;
import com.raldeno.tgpc.z25.bean.teach.DictationDetailModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;
import testsupport.UiResult;

@RunWith(RobolectricTestRunner.class)
public class NetApiTest {

    private LocalServer server;
    private AttentionActivity activity;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.startForApp();
        activity = Robolectric.buildActivity(AttentionActivity.class).setup().get();
    }

    private Object[] lesson() throws InterruptedException {
        UiResult<Object[]> result = new UiResult<>();
        new NetApi().get_dictation_detail(activity, "1", "2", "2", "5",
                (model, isSuccess) -> result.set(new Object[]{model, isSuccess}));
        return result.await();
    }

    @Test
    public void dictationLessonGivesItsWords() throws Exception {
        Object[] answer = lesson();
        assertEquals(true, answer[1]);
        List<String> names = new ArrayList<>();
        for (DictationDetailModel.RetArrayBean word : ((DictationDetailModel) answer[0]).getRet_array()) {
            names.add(word.getName().get(0));
            assertTrue(word.getMean_list().get(0).getTone_py().get(0).endsWith(".wav"));
        }
        // The lesson's last word, 河, has no meanings in the answer, so NetApi leaves it out.
        assertEquals(Arrays.asList("马", "前", "行", "勇敢", "马上"), names);
    }

    @Test
    public void serverStoppedGivesTheFailureValue() throws Exception {
        server.stop();
        try {
            Object[] answer = lesson();
            assertNull(answer[0]);
            assertFalse((Boolean) answer[1]);
        } finally {
            server.start();
        }
    }
}
