/*
 * Forwards straight to MainActivity with the "home" flag set and a forceLocation flag taken from
 * the cached application attributes, then finishes so that this screen does not stay on the back
 * stack.
 */
package com.ixravel.main;

import android.content.Intent;
import android.os.Bundle;

import com.bakkar.android.R;
import com.ixravel.base.BaseActivity;

import app.core.SessionCache;

public class GatewayActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        // Any nonzero forceLocation attribute counts as true; zero gives false.
        boolean forceLocation = SessionCache.getInstance().getApplication().getAttributes().getForceLocation() != 0;
        Intent regIntent = new Intent(this, MainActivity.class);
        regIntent.putExtra("home", true);
        regIntent.putExtra("forceLocation", forceLocation);
        startActivity(regIntent);
        finish();
    }
}
