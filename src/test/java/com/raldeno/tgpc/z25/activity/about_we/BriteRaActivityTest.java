/*
 * Checks the About screen: its name and version texts, the Intents its rows start, the contact
 * page one row opens, and the update check's toast. click zeroes the shared last-click time,
 * clicks a view by id and returns the next Intent the activity started, or null if none.
 */
package com.raldeno.tgpc.z25.activity.about_we;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.raldeno.tgpc.z25.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.main.BaseSearchActivity;

@RunWith(RobolectricTestRunner.class)
public class BriteRaActivityTest {

    /**
     * Zeroing lastClickTime first means every call here clicks under the same conditions, however
     * quickly the clicks follow one another.
     */
    private Intent click(BriteRaActivity about, int id) {
        BaseSearchActivity.lastClickTime = 0;
        about.findViewById(id).performClick();
        // Reads the next started Intent from the shadow; each call takes one Intent off the
        // shadow's record.
        return shadowOf(about).getNextStartedActivity();
    }

    @Test
    public void showsNameAndVersionAndOpensItsPages() {
        BriteRaActivity about = Robolectric.buildActivity(BriteRaActivity.class).setup().get();
        assertEquals("字典", ((TextView) about.findViewById(R.id.tv_app_name)).getText().toString());
        // The version text is compared whole, so any change to the shown version string fails this
        // test.
        assertEquals("Version 1.0/2.7.6-2.0.3-2.5.6", ((TextView) about.findViewById(R.id.tv_app_version)).getText().toString());

        assertEquals(AttentionActivity.class.getName(), click(about, R.id.line_attention).getComponent().getClassName());
        // The terms row opens a view-action Intent, not an activity of the app.
        assertEquals(Intent.ACTION_VIEW, click(about, R.id.line_use_clause).getAction());
        Intent callWe = click(about, R.id.line_call_we);
        // The contact page is built from the captured Intent, so it gets whatever extras the About
        // screen packed.
        CallWeActivity contact = Robolectric.buildActivity(CallWeActivity.class, callWe).setup().get();
        assertEquals("联系我们", contact.tv_set_title.getText().toString());
        BaseSearchActivity.lastClickTime = 0;
        contact.findViewById(R.id.img_set_back).performClick();
        assertTrue(contact.isFinishing());

        // The back image starts nothing, and the returned Intent is ignored; only finishing is
        // checked.
        click(about, R.id.img_set_back);
        assertTrue(about.isFinishing());
    }

    @Test
    public void updateCheckSaysTheAppIsCurrent() {
        BriteRaActivity about = Robolectric.buildActivity(BriteRaActivity.class).setup().get();
        click(about, R.id.line_update);
        // Idling lets the posted update-check result reach the main thread before the toast is
        // read.
        shadowOf(getMainLooper()).idle();
        // The toast library shows its text in a view of its own.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("当前已是最新版本！", message.getText().toString());
        about.finish(); // the settings tab opens About only when it is not already on top
    }
}
