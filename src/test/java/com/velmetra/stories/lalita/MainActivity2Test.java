/*
 * Robolectric tests for the story chooser. They check that its one fragment shows ten labelled
 * story buttons and is not duplicated when the activity is recreated. They check that a tap starts
 * the reader with string extras for the story's asset prefix, page count and number. They also
 * check that the chooser's menu offers Settings while the reader's menu stays empty; the reader in
 * that last test is reached through MainActivityTest.open.
 */
package com.velmetra.stories.lalita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Button;

import com.velmetra.img.stories.telugu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {
    /**
     * Button ids in story order, so index s is story s + 1; MainActivityTest relies on this to
     * build expected titles.
     */
    static final int[] STORY_IDS = {R.id.one, R.id.two, R.id.three, R.id.four, R.id.five,
            R.id.six, R.id.seven, R.id.eight, R.id.nine, R.id.ten};

    @Test
    public void chooserShowsTenStoriesInOneFragment() {
        ActivityController<MainActivity2> controller = Robolectric.buildActivity(MainActivity2.class).setup();
        MainActivity2 activity = controller.get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainActivity2Fragment);
        for (int id : STORY_IDS) {
            Button story = activity.findViewById(id);
            assertFalse(story.getText().toString().isEmpty());
        }

        // recreate() tears the activity down and rebuilds it, so a fragment count of one shows the
        // fragment was restored, not added a second time.
        activity = controller.recreate().get();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertNotNull(activity.findViewById(R.id.ten));
    }

    @Test
    public void tappingAStoryStartsTheReaderWithItsExtras() {
        MainActivity2 activity = Robolectric.setupActivity(MainActivity2.class);
        activity.findViewById(R.id.six).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Story six gives prefix S6_0, page count 5 and number 6, all carried as strings.
        assertEquals("S6_0", intent.getStringExtra("com.example.stories.storyloc"));
        assertEquals("5", intent.getStringExtra("com.example.stories.pages"));
        assertEquals("6", intent.getStringExtra("com.example.stories.storyno"));
    }

    @Test
    public void chooserMenuHoldsSettingsAndReaderMenuIsEmpty() {
        MainActivity2 activity = Robolectric.setupActivity(MainActivity2.class);
        RoboMenu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        MenuItem settings = menu.findItem(R.id.action_settings);
        assertEquals("Settings", settings.getTitle().toString());
        // A true result means the chooser handles the Settings item itself.
        assertTrue(activity.onOptionsItemSelected(settings));

        RoboMenu readerMenu = new RoboMenu(activity);
        // The reader adds no items to its menu yet still returns true.
        assertTrue(MainActivityTest.open(R.id.one).onCreateOptionsMenu(readerMenu));
        assertEquals(0, readerMenu.size());
    }
}
