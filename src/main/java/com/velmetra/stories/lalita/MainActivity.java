/*
 * Shows one picture story page by page. The launching intent supplies an asset name prefix, a page
 * count and a story number. Each page is an image asset shown in a WebView, with its title taken
 * from a string resource. onCreate reads those extras into htmlPrefix, pageCount and storyNumber
 * before anything is drawn, because loadTitles and showCurrentPage depend on them. currentPage is
 * the shared cursor: nextClicked and prevClicked keep it between 0 and pageCount - 1, then
 * showCurrentPage reloads the image and toggles the arrow buttons while the handler updates the
 * title.
 */
package com.velmetra.stories.lalita;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.velmetra.img.stories.telugu.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    public static String refreshStatus = "NOTREFRESHING";
    private static WebSettings.TextSize defaultTextSize = WebSettings.TextSize.NORMAL;

    InterstitialAd interstitialAd;
    private static final String TAG = "naagint";


    /**
     * Selects which title set loadTitles builds; it is set from the intent in onCreate, and 0
     * matches no case.
     */
    private int storyNumber = 0;

    WebSettings webSettings = null;
    /**
     * Titles indexed by page number; every caller indexes it with currentPage, so it needs at
     * least pageCount entries.
     */
    List pageTitles = new ArrayList<>();
    /**
     * Zero-based index of the page on screen; the asset number used in the image name is one more
     * than this.
     */
    private int currentPage = 0;
    /**
     * htmlPrefix and htmlSuffix wrap the image file name: onCreate appends the story location to
     * htmlPrefix, and showCurrentPage puts the one-based page number between the two.
     */
    String htmlPrefix = "<html><body lang=EN-IN background=\"bg.png\"><img width=\"100%\" height =\"100%\" src=\"";
    String htmlSuffix = ".png\" /></body></html>";
    /**
     * onCreate always replaces this with the intent value before any page is shown.
     */
    private int pageCount = 15;


    /**
     * Titles are loaded before showFirstPage runs, because it reads pageTitles; then the
     * bgothm.ttf asset font is applied to the title view.
     */
    private void setUpViews() {
        loadTitles();
        showFirstPage();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "bgothm.ttf");

        TextView textView = findViewById(R.id.txtTitle);
        textView.setTypeface(typeface);

    }

    /**
     * The list is cleared first so a repeated call does not append a second set. Each case adds
     * that story's titles in page order, and a storyNumber outside 1 to 10 leaves the list empty.
     */
    private void loadTitles() {
        pageTitles.clear();
        switch (storyNumber) {
            case 1:
                pageTitles.add(getResources().getString(R.string.txtS1_T1));
                pageTitles.add(getResources().getString(R.string.txtS1_T2));
                pageTitles.add(getResources().getString(R.string.txtS1_T3));
                pageTitles.add(getResources().getString(R.string.txtS1_T4));
                break;
            case 2:
                pageTitles.add(getResources().getString(R.string.txtS2_T1));
                pageTitles.add(getResources().getString(R.string.txtS2_T2));
                pageTitles.add(getResources().getString(R.string.txtS2_T3));
                pageTitles.add(getResources().getString(R.string.txtS2_T4));
                break;
            case 3:
                pageTitles.add(getResources().getString(R.string.txtS3_T1));
                pageTitles.add(getResources().getString(R.string.txtS3_T2));
                pageTitles.add(getResources().getString(R.string.txtS3_T3));
                pageTitles.add(getResources().getString(R.string.txtS3_T4));
                break;
            case 4:
                pageTitles.add(getResources().getString(R.string.txtS4_T1));
                pageTitles.add(getResources().getString(R.string.txtS4_T2));
                pageTitles.add(getResources().getString(R.string.txtS4_T3));
                pageTitles.add(getResources().getString(R.string.txtS4_T4));
                pageTitles.add(getResources().getString(R.string.txtS4_T5));
                pageTitles.add(getResources().getString(R.string.txtS4_T6));
                break;
            case 5:
                pageTitles.add(getResources().getString(R.string.txtS5_T1));
                pageTitles.add(getResources().getString(R.string.txtS5_T2));
                pageTitles.add(getResources().getString(R.string.txtS5_T3));
                pageTitles.add(getResources().getString(R.string.txtS5_T4));
                break;
            case 6:
                pageTitles.add(getResources().getString(R.string.txtS6_T1));
                pageTitles.add(getResources().getString(R.string.txtS6_T2));
                pageTitles.add(getResources().getString(R.string.txtS6_T3));
                pageTitles.add(getResources().getString(R.string.txtS6_T4));
                pageTitles.add(getResources().getString(R.string.txtS6_T5));
                break;
            case 7:
                pageTitles.add(getResources().getString(R.string.txtS7_T1));
                pageTitles.add(getResources().getString(R.string.txtS7_T2));
                pageTitles.add(getResources().getString(R.string.txtS7_T3));
                pageTitles.add(getResources().getString(R.string.txtS7_T4));
                break;
            case 8:
                pageTitles.add(getResources().getString(R.string.txtS8_T1));
                pageTitles.add(getResources().getString(R.string.txtS8_T2));
                pageTitles.add(getResources().getString(R.string.txtS8_T3));
                pageTitles.add(getResources().getString(R.string.txtS8_T4));
                pageTitles.add(getResources().getString(R.string.txtS8_T5));
                pageTitles.add(getResources().getString(R.string.txtS8_T6));
                break;
            case 9:
                pageTitles.add(getResources().getString(R.string.txtS9_T1));
                pageTitles.add(getResources().getString(R.string.txtS9_T2));
                pageTitles.add(getResources().getString(R.string.txtS9_T3));
                pageTitles.add(getResources().getString(R.string.txtS9_T4));
                break;
            case 10:
                pageTitles.add(getResources().getString(R.string.txtS10_T1));
                pageTitles.add(getResources().getString(R.string.txtS10_T2));
                pageTitles.add(getResources().getString(R.string.txtS10_T3));
                pageTitles.add(getResources().getString(R.string.txtS10_T4));
                pageTitles.add(getResources().getString(R.string.txtS10_T5));
                pageTitles.add(getResources().getString(R.string.txtS10_T6));
                break;
        }
    }

    /**
     * Resets to page 0 and draws it. With an empty pageTitles the get(0) call throws, and nothing
     * in this path catches it.
     */
    private void showFirstPage() {

        currentPage = 0;
        showCurrentPage();

        TextView txtTitle = findViewById(R.id.txtTitle);

        txtTitle.setText(pageTitles.get(currentPage).toString());

        ImageButton nextButton = findViewById(R.id.btnNext);
        nextButton.setVisibility(View.VISIBLE);

    }

    private void showCurrentPage() {

        Log.e("veggy", "HTML IS:" + htmlPrefix + currentPage + htmlSuffix);
        // The base URL points at the app's assets folder, so the relative image src and the bg.png
        // background load from bundled asset files.
        String urlstr = "file:///android_asset/";
        WebView imageContainer = findViewById(R.id.imgContainer);
        // The asset number is one-based: with storyloc S4_0 and currentPage 0 the src is
        // S4_01.png, and currentPage 5 gives S4_06.png.
        imageContainer.loadDataWithBaseURL(urlstr, htmlPrefix + (currentPage + 1) + htmlSuffix, "text/html", "utf-8", null);
        // Next is hidden on the last page and Prev on the first. With pageCount 4 the pages run
        // from 0 to 3, so Next hides at 3 and Prev hides at 0.
        if (currentPage == pageCount - 1)
            findViewById(R.id.btnNext).setVisibility(View.INVISIBLE);
        else
            findViewById(R.id.btnNext).setVisibility(View.VISIBLE);

        if (currentPage == 0)
            findViewById(R.id.btnPrev).setVisibility(View.INVISIBLE);
        else
            findViewById(R.id.btnPrev).setVisibility(View.VISIBLE);
    }

    /**
     * Behaves exactly like pressing the back key.
     */
    public void homeClicked(View view) {
        onBackPressed();
    }

    /**
     * Advances only while below the last page, so extra taps at the end do nothing. The image is
     * redrawn before the title is set, and any exception inside the block is caught and ignored.
     */
    public void nextClicked(View view) {
        try {
            if (currentPage < pageCount - 1) {
                currentPage++;
                showCurrentPage();
                TextView txtTitle = findViewById(R.id.txtTitle);

                txtTitle.setText(pageTitles.get(currentPage).toString());
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read before the layout is set and the views are filled: loadTitles needs
        // storyNumber, and showCurrentPage needs pageCount and the extended htmlPrefix.
        Intent intent = getIntent();
        htmlPrefix = htmlPrefix + intent.getStringExtra("com.example.stories.storyloc");
        // Both extras arrive as decimal strings. parseInt throws NumberFormatException if one is
        // missing or not numeric, and this happens outside the try below.
        pageCount = Integer.parseInt(intent.getStringExtra("com.example.stories.pages"));
        storyNumber = Integer.parseInt(intent.getStringExtra("com.example.stories.storyno"));


        setContentView(R.layout.activity_main);

        setUpViews();
        showCurrentPage();
        // Ad setup has its own try, so any exception is only logged under TAG and the story stays
        // usable.
        try {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            // The listener keeps a reference to this activity so it can reach the interstitialAd
            // field later.
            interstitialAd.setAdListener(new InterstitialAdListener(this));

            AdRequest request = new AdRequest.Builder().build();

            interstitialAd.loadAd(request);
            Log.e(TAG, "ads loaded without any problem");
        } catch (Exception e) {
            Log.e(TAG, "exception in ads", e);

        }

    }


    /**
     * Returns true without adding any items, so the options menu has nothing in it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Mirror of nextClicked: steps back only while above page 0, redraws the page, sets the title
     * and ignores any exception.
     */
    public void prevClicked(View view) {
        try {
            if (currentPage > 0) {
                currentPage--;
                showCurrentPage();
                TextView txtTitle = findViewById(R.id.txtTitle);
                txtTitle.setText(pageTitles.get(currentPage).toString());
            }
        } catch (Exception e) {

        }
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        public PlaceholderFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_main, container, false);
        }
    }

    /**
     * Fragment whose view is the fragment_ad layout; its onActivityCreated override only forwards
     * to the superclass.
     */
    public static class AdFragment extends Fragment {
        public AdFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_ad, container, false);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {

            super.onActivityCreated(savedInstanceState);
        }
    }
}
