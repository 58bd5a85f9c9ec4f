/*
 * Fragment whose whole view is the fragment_main_activity2 layout; MainActivity2 adds it to its
 * container on a fresh start.
 */
package com.velmetra.stories.lalita;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmetra.img.stories.telugu.R;

public class MainActivity2Fragment extends Fragment {

    public MainActivity2Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing container with false lets the root's layout parameters resolve against the
        // parent without attaching the view, because the fragment system attaches it itself.
        return inflater.inflate(R.layout.fragment_main_activity2, container, false);
    }
}
