/*
 * Plain tutorial page that inflates the contact layout. TutorialActivity's pager shows it as the
 * last page, at position 2.
 */
package com.synevex.seizoensgroentenenfruit.presentation.tutorial;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synevex.seizoensgroentenenfruit.R;

public final class ContactTutorialFragment extends Fragment {


    /**
     * It has no arguments or state, so a bare constructor call is enough.
     */
    public static ContactTutorialFragment newInstance() {
        return new ContactTutorialFragment();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the pager attaches the view.
        return inflater.inflate(R.layout.fragment_tutorial_contact, container, false);
    }
}
