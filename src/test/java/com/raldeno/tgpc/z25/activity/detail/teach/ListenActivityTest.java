/*
 * Robolectric tests for the dictation screen, each run after the local server has been started.
 * Every test opens the screen through open(). It builds the activity with the extras a textbook
 * screen passes, then waits until the loading dialog closes, so the word list has arrived before
 * anything is checked. The tests cover the listed words, the no-data view for an unknown lesson,
 * and the settings dialog, which changes interval and repeats only once it is closed. They also
 * cover the start flow, where a countdown leads to the first word's audio playing and its row
 * being highlighted.
 */
package com.raldeno.tgpc.z25.activity.detail.teach;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.UiResult.waitFor;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.raldeno.tgpc.z25.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.listen.wordlist.SelectableWordAdapter;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ListenActivityTest {

    /**
     * Set by open(), so the last test can drive the same activity through pause, stop and destroy.
     */
    private ActivityController<ListenActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The word lists asserted below, for lesson 5 and the unknown lesson 99, come from this
        // server's answers.
        LocalServer.startForApp();
    }

    /** The screen for lesson 5 ("第五课 小马过河") or another, as a textbook screen would start it. */
    private ListenActivity open(String lesson) throws InterruptedException {
        // Only the "value" extra differs between tests. The title shown is always this one, even
        // for lesson 99.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListenActivity.class)
                .putExtra("title", "第五课 小马过河").putExtra("value", lesson)
                .putExtra("cate", "1").putExtra("grade", "2").putExtra("type", "2");
        // setup() takes the activity through create, start and resume, which is what sets off the
        // word request.
        controller = Robolectric.buildActivity(ListenActivity.class, intent).setup();
        ListenActivity activity = controller.get();
        // The load is asynchronous. Reading the list before the dialog closes would find no
        // adapter or an empty one.
        waitFor(() -> !activity.loadingDialog.isShowing());
        return activity;
    }

    private static String word(ListenActivity activity, int position) {
        // Idling lets pending layout run so the holder exists. A position that is not laid out
        // gives null, and the next line then throws.
        shadowOf(getMainLooper()).idle();
        View row = activity.rvListen.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.title_text)).getText().toString();
    }

    @Test
    public void aLessonListsItsWords() throws Exception {
        ListenActivity activity = open("5");
        assertEquals("第五课 小马过河", activity.tvTitle.getText().toString());
        assertEquals(View.GONE, activity.clNoData.getVisibility());
        // 河 has no meanings on the server, so it is not dictated.
        assertEquals(5, activity.rvListen.getAdapter().getItemCount());
        assertEquals("马", word(activity, 0));
        assertEquals("马上", word(activity, 4));
    }

    @Test
    public void anUnknownLessonShowsTheNoDataView() throws Exception {
        ListenActivity activity = open("99");
        assertEquals(View.VISIBLE, activity.clNoData.getVisibility());
        // An unknown lesson sets no adapter at all, not an empty one.
        assertNull(activity.rvListen.getAdapter());
    }

    @Test
    public void theSettingsDialogSetsIntervalAndRepeats() throws Exception {
        ListenActivity activity = open("5");
        activity.findViewById(R.id.iv_setting).performClick();
        TextView fifteenSeconds = activity.findViewById(R.id.time_three);
        TextView fiveSeconds = activity.findViewById(R.id.time_one);
        // When the dialog opens, the current 5-second interval is the highlighted option, with
        // white text.
        assertEquals(Color.WHITE, fiveSeconds.getCurrentTextColor());
        // The chosen option is highlighted at once and the old one takes the screen's
        // unselectedTextColor, but the fields wait for the close.
        fifteenSeconds.performClick();
        activity.findViewById(R.id.times_two).performClick();
        assertEquals(Color.WHITE, fifteenSeconds.getCurrentTextColor());
        assertEquals(activity.unselectedTextColor, fiveSeconds.getCurrentTextColor());
        // Nothing applies before the dialog is closed.
        assertEquals(5000, activity.segmentDuration);

        activity.findViewById(R.id.iv_close).performClick();
        // One second of looper time lets the dialog finish dismissing, after which its views are
        // no longer found.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(activity.findViewById(R.id.time_three));
        assertEquals(15000, activity.segmentDuration);
        assertEquals(2, activity.repeatTimes);
    }

    @Test
    public void startCountsDownThenPlaysAndHighlightsTheFirstWord() throws Exception {
        ListenActivity activity = open("5");
        String firstAudio = activity.audioPaths.get(0);
        // Registers a 10000 ms duration with no preparation delay for the first word's audio path,
        // so the shadow player can prepare and start that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(firstAudio), new ShadowMediaPlayer.MediaInfo(10000, 0));

        activity.findViewById(R.id.tv_start_listen).performClick();
        // Confirms the start dialog. The countdown begins at "3" and the start button stays
        // disabled while it runs.
        activity.findViewById(R.id.tv_yes).performClick();
        assertEquals("3", activity.tvCountBackWards.getText().toString());
        assertFalse(activity.tvStartListen.isEnabled());

        // defaultRepeat reaching 0 marks the countdown's end. The extra 300 ms lets the view swap
        // that follows it run.
        waitFor(() -> activity.defaultRepeat == 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(activity.findViewById(R.id.tv_yes));
        assertEquals(View.GONE, activity.tvCountBackWards.getVisibility());
        assertEquals(View.VISIBLE, activity.seekBar.getVisibility());

        // The shadow shows which source was set and the player's state, proving the first path is
        // the one playing.
        ShadowMediaPlayer player = shadowOf(activity.mediaPlayer);
        assertEquals(DataSource.toDataSource(firstAudio), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertTrue(activity.rvListen.getAdapter() instanceof SelectableWordAdapter);
        View first = activity.rvListen.findViewHolderForAdapterPosition(0).itemView;
        // The playing row's text turns white while the next row keeps #3A3A40.
        assertEquals(Color.WHITE, ((TextView) first.findViewById(R.id.title_text)).getCurrentTextColor());
        View second = activity.rvListen.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(Color.parseColor("#3A3A40"), ((TextView) second.findViewById(R.id.title_text)).getCurrentTextColor());

        // Stops playback and any pending countdown or timers with the activity before the next
        // test starts.
        controller.pause().stop().destroy();
    }
}
