package com.raldeno.tgpc.z25.util.http;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.raldeno.tgpc.z25.activity.about_we.AttentionActivity;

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

    @Test
    public void serverStoppedGivesTheFailureValue() throws Exception {
        server.stop();
        try {
            UiResult<Object[]> result = new UiResult<>();
            new NetApi().get_dictation_detail(activity, "1", "2", "2", "5",
                    (model, isSuccess) -> result.set(new Object[]{model, isSuccess}));
            Object[] answer = result.await();
            assertNull(answer[0]);
            assertFalse((Boolean) answer[1]);
        } finally {
            server.start();
        }
    }
}
