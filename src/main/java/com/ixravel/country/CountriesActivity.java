/*
 * Hosts CountriesFragment in the layout's container. The fragment is added only on first creation,
 * because after recreation the fragment manager restores the existing one and a second add would
 * stack another.
 */
package com.ixravel.country;

import android.os.Bundle;

import com.bakkar.android.R;
import com.ixravel.base.BaseActivity;

public class CountriesActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countries);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container_view, new CountriesFragment())
                    .commit();
        }
    }
}
