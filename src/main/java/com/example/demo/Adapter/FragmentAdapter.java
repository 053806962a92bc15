/*
 * Declares an empty support-library Fragment subclass with no members of its own.
 */
package com.example.demo.Adapter;

import android.support.v4.app.Fragment;

public class FragmentAdapter extends Fragment {
}
