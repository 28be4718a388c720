/*
 * Activity that only hosts SortFragment inside fragment_container of activity_sort.
 */
package com.synevex.seizoensgroentenenfruit.presentation.sortMode;

import android.os.Bundle;

import com.synevex.seizoensgroentenenfruit.R;

public class SortWrapperActivity extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_sort);
        // A layout without the container gets no fragment.
        if (this.findViewById(R.id.fragment_container) != null) {
            // On recreation the fragment manager restores the existing fragment, so adding another
            // would duplicate it.
            if (savedInstanceState != null) {
                return;
            }

            SortFragment fragment = SortFragment.newInstance();
            this.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }

    }

}
