/*
 * Activity that hosts SearchFragment in the fragment_container of its layout and adds the fragment
 * only on first creation.
 */
package com.synevex.seizoensgroentenenfruit.presentation.foodSearch;

import android.os.Bundle;

import com.synevex.seizoensgroentenenfruit.R;

public class SearchWrapperActivity extends android.support.v7.app.AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        if (findViewById(R.id.fragment_container) != null) {
            // After recreation the fragment manager restores the earlier fragment, so adding
            // another one here would stack two copies.
            if (savedInstanceState != null) {
                return;
            }

            SearchFragment fragment = SearchFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commit();

        }
    }
}
