/*
 * Robolectric tests for the story reader, each reached the way a user reaches it: open taps a
 * chooser button and builds the reader from the intent that tap started. Which page is shown is
 * read from the WebView's last loadDataWithBaseURL call and the title text. The visibility of Prev
 * and Next shows that paging stops at both ends.
 */
package com.velmetra.stories.lalita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.velmetra.img.stories.telugu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Opens the reader from the intent that tapping the story in the chooser sends. */
    static MainActivity open(int storyId) {
        MainActivity2 chooser = Robolectric.setupActivity(MainActivity2.class);
        chooser.findViewById(storyId).performClick();
        // getNextStartedActivity returns the intent recorded by the click, and buildActivity makes
        // it the reader's getIntent().
        return Robolectric.buildActivity(MainActivity.class, shadowOf(chooser).getNextStartedActivity())
                .setup().get();
    }

    private static String title(MainActivity reader) {
        return ((TextView) reader.findViewById(R.id.txtTitle)).getText().toString();
    }

    private static void assertPage(MainActivity reader, String image, String title) {
        ShadowWebView.LoadDataWithBaseURL page =
                shadowOf((WebView) reader.findViewById(R.id.imgContainer)).getLastLoadDataWithBaseURL();
        assertEquals("file:///android_asset/", page.baseUrl);
        // Passing page.data as the message prints the whole HTML when the expected image, e.g.
        // S4_02.png for story 4 page 2, is absent.
        assertTrue(page.data, page.data.contains("src=\"" + image + "\""));
        assertEquals(title, title(reader));
    }

    private static int visibility(MainActivity reader, int id) {
        return reader.findViewById(id).getVisibility();
    }

    @Test
    public void readerOpensOnFirstPage() {
        MainActivity reader = open(R.id.four);
        assertPage(reader, "S4_01.png", "Story 4, page 1");
        // On page 1 Prev is INVISIBLE rather than GONE, so it keeps its place in the layout.
        assertEquals(View.INVISIBLE, visibility(reader, R.id.btnPrev));
        assertEquals(View.VISIBLE, visibility(reader, R.id.btnNext));
        Typeface typeface = ((TextView) reader.findViewById(R.id.txtTitle)).getTypeface();
        assertEquals("bgothm.ttf", shadowOf(typeface).getFontDescription().getFamilyName());
    }

    @Test
    public void nextStepsToTheLastPageAndStops() {
        MainActivity reader = open(R.id.four);
        reader.findViewById(R.id.btnNext).performClick();
        assertPage(reader, "S4_02.png", "Story 4, page 2");
        assertEquals(View.VISIBLE, visibility(reader, R.id.btnPrev));
        // Four more taps go from page 2 to page 6, the last page of story 4.
        for (int i = 0; i < 4; i++) {
            reader.findViewById(R.id.btnNext).performClick();
        }
        assertPage(reader, "S4_06.png", "Story 4, page 6");
        assertEquals(View.INVISIBLE, visibility(reader, R.id.btnNext));

        // performClick reaches the listener even on a hidden button, so this checks that the
        // reader itself refuses to pass page 6.
        reader.findViewById(R.id.btnNext).performClick();
        assertPage(reader, "S4_06.png", "Story 4, page 6");
    }

    @Test
    public void prevStepsBackToTheFirstPageAndStops() {
        MainActivity reader = open(R.id.ten);
        reader.findViewById(R.id.btnNext).performClick();
        reader.findViewById(R.id.btnNext).performClick();
        reader.findViewById(R.id.btnPrev).performClick();
        assertPage(reader, "S10_02.png", "Story 10, page 2");
        reader.findViewById(R.id.btnPrev).performClick();
        assertPage(reader, "S10_01.png", "Story 10, page 1");
        assertEquals(View.INVISIBLE, visibility(reader, R.id.btnPrev));

        // Likewise a tap on the hidden Prev must not go below page 1.
        reader.findViewById(R.id.btnPrev).performClick();
        assertPage(reader, "S10_01.png", "Story 10, page 1");
    }

    @Test
    public void homeLeavesTheReader() {
        MainActivity reader = open(R.id.one);
        reader.findViewById(R.id.home).performClick();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void readerShowsBothFragments() {
        MainActivity reader = open(R.id.one);
        assertTrue(reader.getSupportFragmentManager().findFragmentById(R.id.fragmentMain)
                instanceof MainActivity.PlaceholderFragment);
        assertTrue(reader.getSupportFragmentManager().findFragmentById(R.id.fragmentAd).isAdded());
    }

    @Test
    public void everyStoryHasATitleForItsLastPage() {
        for (int s = 0; s < MainActivity2Test.STORY_IDS.length; s++) {
            MainActivity reader = open(MainActivity2Test.STORY_IDS[s]);
            // The page count comes from the chooser's extra, so pages - 1 taps reach the last
            // page; story 6 sends 5, so 4 taps reach page 5.
            int pages = Integer.parseInt(reader.getIntent().getStringExtra("com.example.stories.pages"));
            for (int i = 1; i < pages; i++) {
                reader.findViewById(R.id.btnNext).performClick();
            }
            assertEquals("Story " + (s + 1) + ", page " + pages, title(reader));
        }
    }

    @Test
    public void readerShowsTheInterstitialOnceAndStaysUsable() {
        // Clearing first leaves only lines logged while this reader opens, so a count of one means
        // the interstitial was shown once.
        ShadowLog.clear();
        MainActivity reader = open(R.id.two);
        List<ShadowLog.LogItem> shown = ShadowLog.getLogsForTag("Ads");
        assertEquals(1, shown.size());
        // The logged message must include the ad unit id the reader set.
        assertTrue(shown.get(0).msg.contains("ca-app-pub-0000000000000000/0000000000"));

        // After the ad the reader still pages normally.
        reader.findViewById(R.id.btnNext).performClick();
        assertEquals("Story 2, page 2", title(reader));
    }
}
