/*
 * Shows the order-placed screen after checkout and decides where back navigation leads. onCreate
 * binds the views and builds the presenter with this activity as its view. Each onResume starts
 * the presenter and then reads the payment result from the current Intent, which onNewIntent
 * replaces so that later resumes see the newest extras. When payment succeeded, back (the hardware
 * key or the on-screen arrow) opens MainActivity and closes this screen instead of returning to
 * the previous one.
 */
package com.ixravel.checkout;

import android.support.v4.media.TranslationHelper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;

import fonts.FontManager;

import checkoutcontract.FeedbackBinding;
import checkoutcontract.CheckoutPresenter;
import checkoutcontract.CheckoutPresenterImpl;

import app.core.SessionCache;

public class CheckoutActivity extends BaseActivity implements FeedbackBinding {
    @BindView(R.id.container)
    public ConstraintLayout container;
    @BindView(R.id.back)
    public ImageButton back;
    @BindView(org.koin.android.R.id.title)
    public TextView title;
    @BindView(org.koin.android.R.id.message)
    public TextView message;
    @BindView(R.id.thank_you)
    public TextView thankYou;
    @BindView(R.id.cancel)
    public TextView cancel;
    @BindView(R.id.thank_you_container)
    public LinearLayout thankYouContainer;
    public CheckoutPresenter presenter;
    @BindView(R.id.view)
    public Button view;
    
    // Payment status taken from the Intent
    public boolean paymentSuccessful = false;
    
    /**
     * Title and message pass only a translation key, the thank-you and cancel texts also pass an
     * English sentence with their key, and the button text comes straight from
     * SessionCache.translate.
     */
    @Override
    public void setupTranslations() {
        TranslationHelper.setTranslatedText("order_placed", title);
        TranslationHelper.setTranslatedText("order_placed_message", message);
        TranslationHelper.setTranslatedText("thank_you_for_your_order", "Thank you for your order!", thankYou);
        String cancelMessage = "We appreciate wonderful customers like you. Kindly take note that we don't allow order cancellation at this time.";
        TranslationHelper.setTranslatedText("cancel_order_not_allowed", cancelMessage, cancel);
        view.setText(SessionCache.getInstance().translate("view_order_status"));
    }
    
    @Override
    public void onBackPressed() {
        // Override back button behavior if payment was successful
        if (paymentSuccessful) {
            // MainActivity is started and this screen is finished, instead of the default
            // behaviour of popping back to whatever was below it.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        // Binding fills the @BindView fields from the layout just set, so any code that touches a
        // view has to run after this line.
        ButterKnife.bind(this);
        presenter = new CheckoutPresenterImpl(this);
    }
    
    
    @Override
    public void onResume() {
        super.onResume();
        // The presenter is started before the extras are read, and this happens on every resume,
        // not only the first one.
        presenter.start();
        
        // Read payment status from Intent
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        
        // paymentSuccessful changes only when both the "payment" and "order" extras are present;
        // otherwise it keeps its previous value, which is false on a fresh activity. Example:
        // extras {payment=true, order=...} set it to true, while extras holding only payment leave
        // it untouched.
        if (extras != null && extras.containsKey("payment") && extras.containsKey("order")) {
            paymentSuccessful = extras.getBoolean("payment");
            extras.getString("order");
        }
    }
    
    /**
     * Android calls onResume after onNewIntent, so storing the new Intent here is what lets
     * onResume read its extras; without this, getIntent keeps returning the Intent the activity
     * was created with.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Update the intent to get the latest extras
        setIntent(intent);
    }
    
    @Override
    public void setPresenter(Object presenter) {
        // Throws ClassCastException if the argument is anything other than a CheckoutPresenter.
        this.presenter = (CheckoutPresenter) presenter;
    }
    
    @Override
    public void setupFonts() {
        message.setTypeface(FontManager.getTypeface());
        thankYou.setTypeface(FontManager.getTypeface());
        cancel.setTypeface(FontManager.getTypeface());
    }
    
    @Override
    public void setupViews() {
        // The on-screen back arrow goes through onBackPressed, so it follows the same payment rule
        // as the hardware key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        
        String conceptKey = SessionCache.getInstance().getConceptKey();
        // The thank-you block is visible only when the session's concept key equals one fixed key,
        // and is GONE (taking no layout space) for every other concept.
        thankYouContainer.setVisibility(conceptKey.equals("CGqbTzpyKa9") ? View.VISIBLE : View.GONE);
        // The view-order-status button gets a listener that does nothing, so tapping it has no
        // effect.
        view.setOnClickListener(new NoOpClickListener());
    }


}
