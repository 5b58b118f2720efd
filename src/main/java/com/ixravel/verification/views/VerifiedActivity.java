/*
 * Shows a translated confirmation that the phone number is verified, with English fallbacks from
 * SessionCache, and a Continue button. The button routes the user according to boolean extras from
 * the launching intent. It either brings an order-type screen to the front or opens MainActivity
 * with cart, home and menu flags, then adds sign_in and finishes this screen.
 */
package com.ixravel.verification.views;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bakkar.android.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;

import app.core.SessionCache;

public class VerifiedActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verified);
        // Falls back to an empty Bundle, so every getBoolean below reads false instead of failing
        // when no extras were passed.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        ((TextView) findViewById(R.id.message)).setText(SessionCache.getInstance().translateWithDefault("phone_number_verified", "Your phone number is verified"));
        TextView next = findViewById(R.id.next);
        next.setText(SessionCache.getInstance().translateWithDefault("continue", "Continue"));
        next.setOnClickListener(v -> {
            Intent intent;
            if (extras.getBoolean("order_type")) {
                // The target is named by a string, so renaming that class is not caught at compile
                // time.
                intent = new Intent().setClassName(this, "com.ixravel.order.views.OrderTypeActivity");
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            } else {
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("cart", extras.getBoolean("cart"));
                // Home is true only when neither favourite flag is set, and menu is true unless
                // favorite_home is set. For example, favorite_menu_item alone gives home false,
                // menu true and reorder-to-front.
                intent.putExtra("home", !extras.getBoolean("favorite_home") && !extras.getBoolean("favorite_menu_item"));
                intent.putExtra("menu", !extras.getBoolean("favorite_home"));
                intent.setFlags(extras.getBoolean("favorite_home") || extras.getBoolean("favorite_menu_item")
                        ? Intent.FLAG_ACTIVITY_REORDER_TO_FRONT : Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            intent.putExtra("sign_in", true);
            startActivity(intent);
            // Finishing removes this screen, so Back from the next one does not return here.
            finish();
        });
    }
}
