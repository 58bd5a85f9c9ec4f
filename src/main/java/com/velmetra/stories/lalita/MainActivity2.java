/*
 * Story chooser screen. On a fresh start it puts MainActivity2Fragment into its container.
 * showStory turns the tapped view into the three string extras that MainActivity reads to pick the
 * image assets, the page count and the titles.
 */
package com.velmetra.stories.lalita;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.velmetra.img.stories.telugu.R;

public class MainActivity2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_activity2);
        // Runs only when there is no saved state, so an activity rebuilt after a configuration
        // change does not stack a second MainActivity2Fragment over the restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new MainActivity2Fragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_activity2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is marked as handled but triggers nothing.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each view id maps to an asset prefix, a page count and a story number. The page count must
     * equal the number of titles loadTitles adds for that story (4 for story 1, 6 for story 4, 5
     * for story 6), because MainActivity reads a title for every page.
     */
    public void showStory(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        // Initialised because the default case does not set it. An unknown id sends an empty
        // prefix and -1 for both numbers.
        String storyPath = "";
        String storyNumber;
        String pageCount;
        switch (view.getId()) {
            case R.id.one:
                storyPath = "S1_0";
                pageCount = "4";
                storyNumber = "1";
                break;
            case R.id.two:
                storyPath = "S2_0";
                pageCount = "4";
                storyNumber = "2";
                break;
            case R.id.three:
                storyPath = "S3_0";
                pageCount = "4";
                storyNumber = "3";
                break;
            case R.id.four:
                storyPath = "S4_0";
                pageCount = "6";
                storyNumber = "4";
                break;
            case R.id.five:
                storyPath = "S5_0";
                pageCount = "4";
                storyNumber = "5";
                break;
            case R.id.six:
                storyPath = "S6_0";
                pageCount = "5";
                storyNumber = "6";
                break;
            case R.id.seven:
                storyPath = "S7_0";
                pageCount = "4";
                storyNumber = "7";
                break;
            case R.id.eight:
                storyPath = "S8_0";
                pageCount = "6";
                storyNumber = "8";
                break;
            case R.id.nine:
                storyPath = "S9_0";
                pageCount = "4";
                storyNumber = "9";
                break;
            case R.id.ten:
                storyPath = "S10_0";
                pageCount = "6";
                storyNumber = "10";
                break;
            default:
                pageCount = "-1";
                storyNumber = "-1";
                break;

        }
        // Every value is sent as a string because MainActivity reads them with getStringExtra and
        // parses the numbers itself.
        intent.putExtra("com.example.stories.storyloc", storyPath);
        intent.putExtra("com.example.stories.storyno", storyNumber);
        intent.putExtra("com.example.stories.pages", pageCount);
        startActivity(intent);
    }
}
