/*
 * Opens AttentionActivity from an explicit Intent, checks that its title text is not empty, and
 * clicks the back image to finish it. BaseSearchActivity's static lastClickTime is zeroed just
 * before the click.
 */
package com.raldeno.tgpc.z25.activity.about_we;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldeno.tgpc.z25.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.main.BaseSearchActivity;

@RunWith(RobolectricTestRunner.class)
public class AttentionActivityTest {

    @Test
    public void showsItsPageAndBackFinishesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttentionActivity.class);
        // setup() takes the activity through create, start and resume, so its views exist when
        // they are looked up.
        AttentionActivity activity = Robolectric.buildActivity(AttentionActivity.class, intent).setup().get();

        TextView title = activity.findViewById(R.id.tv_set_title);
        assertTrue(title.getText().length() > 0);
        ImageView back = activity.findViewById(R.id.img_set_back);
        assertFalse(activity.isFinishing());

        // Zeroes the static last-click time shared through BaseSearchActivity, as the tests here
        // do before each click, so no earlier click time carries over into this one.
        BaseSearchActivity.lastClickTime = 0;
        back.performClick();
        assertTrue(activity.isFinishing());
    }
}
