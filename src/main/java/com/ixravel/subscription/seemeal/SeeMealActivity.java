/*
 * Activity whose only work is to set the see-meal layout as its content after the base class's
 * onCreate has run.
 */
package com.ixravel.subscription.seemeal;

import android.os.Bundle;

import com.bakkar.android.R;
import com.ixravel.base.BaseActivity;

public class SeeMealActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_meal);
    }

}
