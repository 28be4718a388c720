/*
 * Hosts InfoFragment in fragment_container and adds it on a fresh start only; a layout without
 * that container gets no fragment.
 */
package com.synevex.seizoensgroentenenfruit.presentation.info;

import android.os.Bundle;

import com.synevex.seizoensgroentenenfruit.R;

public class InfoWrapperActivity extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_info);
        if (this.findViewById(R.id.fragment_container) != null) {
            // After recreation the restored fragment is already present.
            if (savedInstanceState != null) {
                return;
            }

            InfoFragment fragment = InfoFragment.newInstance();
            // The fragment is committed without a back stack entry, so back leaves the activity
            // instead of removing the fragment.
            this.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
