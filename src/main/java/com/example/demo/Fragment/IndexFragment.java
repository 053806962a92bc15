/*
 * An empty support-library Fragment that adds nothing to Fragment's default behaviour.
 */
package com.example.demo.Fragment;

import android.support.v4.app.Fragment;

public class IndexFragment extends Fragment {
}
