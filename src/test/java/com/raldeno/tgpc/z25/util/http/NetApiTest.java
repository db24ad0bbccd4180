/*
 * Exercises NetApi calls against LocalServer, each answering through a lambda that stores the
 * model in a UiResult, which the test then awaits. One test stops the server to get the failure
 * answer. The others pass the answered model through Java serialization, as a Bundle extra would,
 * and read nested fields back. setUp starts the server and builds the AttentionActivity that each
 * call takes as its first argument.
 */
package com.raldeno.tgpc.z25.util.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.raldeno.tgpc.z25.activity.about_we.AttentionActivity;
import com.raldeno.tgpc.z25.bean.teach.CenterDetailModel;
import com.raldeno.tgpc.z25.bean.teach.CenterListModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;
import testsupport.UiResult;

@RunWith(RobolectricTestRunner.class)
public class NetApiTest {

    /**
     * Held so one test can stop and restart it.
     */
    private LocalServer server;
    private AttentionActivity activity;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.startForApp();
        activity = Robolectric.buildActivity(AttentionActivity.class).setup().get();
    }

    @Test
    public void serverStoppedGivesTheFailureValue() throws Exception {
        // With the server down the request fails, and the callback gets a null model and false.
        server.stop();
        try {
            UiResult<Object[]> result = new UiResult<>();
            new NetApi().get_dictation_detail(activity, "1", "2", "2", "5",
                    (model, isSuccess) -> result.set(new Object[]{model, isSuccess}));
            Object[] answer = result.await();
            assertNull(answer[0]);
            assertFalse((Boolean) answer[1]);
        } finally {
            // Restarted in finally, so this runs even when an assertion throws.
            server.start();
        }
    }

    /** The object written to a byte stream and read back, as a Bundle passes a Serializable extra. */
    @SuppressWarnings("unchecked")
    private static <T> T passedOn(T model) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // writeObject throws NotSerializableException when the model or any object it holds is
            // not Serializable, so the nested item and word lists are checked too.
            out.writeObject(model);
        }
        // Reading gives a new object, so the assertions below see only what serialization kept.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (T) in.readObject();
        }
    }

    @Test
    public void textbookFiltersCanBePassedOnWithTheirItems() throws Exception {
        UiResult<CenterListModel> result = new UiResult<>();
        new NetApi().get_center_screen_list(activity, (model, isSuccess) -> result.set(model));
        // For example, the first filter group 教材 must come back with its first item, 人教版.
        CenterListModel filters = passedOn(result.await());
        assertEquals("教材", filters.getRet_array().get(0).getDisplay_name());
        assertEquals("人教版", filters.getRet_array().get(0).getItems().get(0).getDisplay_name());
    }

    @Test
    public void textbookLessonsCanBePassedOnWithTheirPageCountAndWords() throws Exception {
        UiResult<CenterDetailModel> result = new UiResult<>();
        new NetApi().get_center_detail(activity, "1", "2", "2", (model, isSuccess) -> result.set(model));
        CenterDetailModel lessons = passedOn(result.await());
        // totalpage sits in the extra object and the words sit on each lesson, and both must
        // survive the copy.
        assertEquals(1, lessons.getExtra().getTotalpage());
        assertEquals("第五课 小马过河", lessons.getRet_array().get(0).getName());
        assertTrue(lessons.getRet_array().get(0).getWords().contains("勇敢"));
    }
}
