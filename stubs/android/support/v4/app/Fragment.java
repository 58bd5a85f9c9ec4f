/*
 * Stand-in for the obfuscated support library's Fragment, not the library itself: a platform
 * Fragment whose d(Bundle) stands for onActivityCreated.
 */
package android.support.v4.app;

import android.os.Bundle;

public class Fragment extends android.app.Fragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        d(savedInstanceState);
    }

    public void d(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
