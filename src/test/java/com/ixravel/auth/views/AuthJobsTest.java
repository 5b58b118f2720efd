/*
 * Exercises sign-in with mobile and password, registration and guest login with SMS codes, Google
 * and Facebook sign-in, and forgot password, on both the fragment-based AuthActivity and the older
 * activity screens. setUp starts a fresh AppRun, sets concept 1's login options, then clicks
 * through the language and onboarding screens until MainActivity is up. Tests open a screen by
 * intent with run.open, fill its widgets, and then read the server's customers and sms tables, the
 * token and session singletons, started intents and shown dialogs. Server replies arrive
 * asynchronously, so the helpers await, codeDialog, smsCode, startedMain and alert poll in 100 ms
 * idle steps until their condition holds or 30 seconds pass.
 */
package com.ixravel.auth.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import com.bakkar.android.R;
import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;
import com.ixravel.AppRun;
import com.ixravel.language.LanguageActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.onboarding.views.OnboardingActivity;
import com.ixravel.verification.views.VerifyCodeDialogFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.api.TokenStore;
import app.auth2.SignInFacebookCallback;
import app.core.SessionStore;

/** Sign in, register, guest, SMS codes, Google and Facebook sign-in and forgot password, from the started app. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AuthJobsTest {
    /**
     * Shared limit for run.next and for every polling helper.
     */
    private static final Duration WAIT = Duration.ofSeconds(30);
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        // The concept offers Google and guest sign-in
        run.server.store.table("concepts").get(1).addProperty("social-login-option", "google,solo-guest");
        Activity screen = run.launch();
        // Each pass handles whichever screen is up and then waits for the next one. Screens other
        // than the language and onboarding ones are simply waited past, and assertNotNull fails if
        // nothing opens within WAIT.
        while (!(screen instanceof MainActivity)) {
            if (screen instanceof LanguageActivity) {
                screen.findViewById(R.id.english).performClick();
                screen.findViewById(R.id.proceed).performClick();
            } else if (screen instanceof OnboardingActivity) {
                // Proceed is clicked twice on the onboarding screen before waiting for the next
                // one.
                screen.findViewById(R.id.proceed).performClick();
                screen.findViewById(R.id.proceed).performClick();
            }
            screen = run.next(WAIT);
            assertNotNull(screen);
        }
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void signInWithMobileAndPasswordLandsSignedIn() {
        AuthActivity auth = openAuth(false);
        View signIn = tab(auth, SignInFragment.class);
        type(signIn, R.id.phone_number, "500000001");
        type(signIn, R.id.password, "secret123");
        signIn.findViewById(R.id.sign_in).performClick();

        await(auth::isFinishing);
        // The sign-in screen reports success to its caller with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        assertFalse(TokenStore.getInstance().getToken().isEmpty());
        // This mobile and password belong to customer 1 in the server's store.
        assertEquals("1", SessionStore.getInstance().getCustomer().getId());
    }

    @Test
    public void aMobileTypedWithSpacesLosesThemAndSignsIn() {
        AuthActivity auth = openAuth(false);
        View signIn = tab(auth, SignInFragment.class);
        type(signIn, R.id.phone_number, "50000 0001");
        // The field strips spaces as it is typed, so "50000 0001" becomes "500000001".
        assertEquals("500000001", ((EditText) signIn.findViewById(R.id.phone_number)).getText().toString());
        type(signIn, R.id.password, "secret123");
        signIn.findViewById(R.id.sign_in).performClick();

        await(auth::isFinishing);
        assertEquals("1", SessionStore.getInstance().getCustomer().getId());
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        AuthActivity auth = openAuth(false);
        View signIn = tab(auth, SignInFragment.class);
        type(signIn, R.id.phone_number, "500000001");
        type(signIn, R.id.password, "not-the-password");
        signIn.findViewById(R.id.sign_in).performClick();

        // alert() waits for the dialog, returns its message and dismisses it. The text shown here
        // is the server's own error.
        assertEquals("The login or password you entered is incorrect.", alert());
        assertFalse(SessionStore.getInstance().hasCustomer());
        assertFalse(auth.isFinishing());
    }

    @Test
    public void anEmptyPasswordIsRefusedBeforeAnyRequest() {
        AuthActivity auth = openAuth(false);
        View signIn = tab(auth, SignInFragment.class);
        type(signIn, R.id.phone_number, "500000001");
        signIn.findViewById(R.id.sign_in).performClick();
        // A short idle is enough, since the empty password is caught on the device. The token
        // staying empty shows that no sign-in happened.
        run.idle(Duration.ofMillis(300));

        TextView error = signIn.findViewById(R.id.password_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Please enter your password", error.getText().toString());
        assertTrue(TokenStore.getInstance().getToken().isEmpty());
    }

    @Test
    public void registerReceivesTheCodeVerifiesItAndIsSignedIn() {
        AuthActivity auth = openAuth(true);
        View register = tab(auth, RegisterFragment.class);
        type(register, R.id.first_name, "Ali Hassan");
        type(register, R.id.phone_number, "500000009");
        type(register, R.id.password, "password99");
        register.findViewById(R.id.register).performClick();

        VerifyCodeDialogFragment dialog = codeDialog(authFragment(auth).getChildFragmentManager());
        // The nine digits typed are stored with 966 in front: 500000009 becomes 966500000009. The
        // account stays unverified until the code is entered.
        JsonObject customer = run.server.store.table("customers").first("mobile", "966500000009");
        assertEquals("unverified", customer.get("status").getAsString());
        // The code is read from the SMS the server recorded for this mobile.
        dialog.fillOtp(smsCode("966500000009"));

        Intent main = startedMain();
        // The registration starts the main screen with the sign_in extra set to true.
        assertTrue(main.getBooleanExtra("sign_in", false));
        assertEquals("verified", customer.get("status").getAsString());
        assertEquals("966500000009", SessionStore.getInstance().getCustomer().getAttributes().getMobile());
        assertFalse(TokenStore.getInstance().getToken().isEmpty());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheResentCodeSignsIn() {
        AuthActivity auth = openAuth(true);
        View register = tab(auth, RegisterFragment.class);
        type(register, R.id.first_name, "Nora Ali");
        type(register, R.id.phone_number, "500000010");
        type(register, R.id.password, "password10");
        register.findViewById(R.id.register).performClick();
        VerifyCodeDialogFragment dialog = codeDialog(authFragment(auth).getChildFragmentManager());
        String first = smsCode("966500000010");

        // Builds a wrong code from the real one: one is added, the sum is wrapped below 10000 and
        // zero-padded to four digits. So 0412 becomes 0413, and 9999 becomes 0000.
        dialog.fillOtp(String.format("%04d", (Integer.parseInt(first) + 1) % 10000));
        assertEquals("The verification code is invalid.", alert());
        assertEquals("unverified", run.server.store.table("customers").first("mobile", "966500000010").get("status").getAsString());

        // The code can be sent again once the minute is over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, dialog.resendContainer.getVisibility());
        dialog.resend.performClick();
        // The resent code may happen to equal the first one, so a second SMS also counts as the
        // resend having arrived.
        await(() -> !smsCode("966500000010").equals(first) || sms("966500000010").size() > 1);
        // smsCode reads the newest message, which is the resent code.
        dialog.fillOtp(smsCode("966500000010"));

        startedMain();
        assertEquals("verified", run.server.store.table("customers").first("mobile", "966500000010").get("status").getAsString());
    }

    @Test
    public void guestDetailsAndTheCodeLeadToAGuestLogin() {
        GuestFragment guest = openGuest();
        type(guest.requireView(), R.id.first_name, "Mona Saleh");
        type(guest.requireView(), R.id.phone_number, "500000077");
        guest.binding.guest.performClick();

        VerifyCodeDialogFragment dialog = codeDialog(guest.getChildFragmentManager());
        dialog.fillOtp(smsCode("966500000077"));

        startedMain();
        assertEquals("guest", SessionStore.getInstance().getCustomer().getAttributes().getAccountType());
        assertEquals("verified", run.server.store.table("customers").first("mobile", "966500000077").get("status").getAsString());
        assertFalse(TokenStore.getInstance().getToken().isEmpty());
    }

    @Test
    public void theGuestFragmentShowsEachErrorUnderItsOwnField() {
        GuestFragment guest = openGuest();
        // A single-word name with no phone number should give two errors, each shown under its own
        // field.
        type(guest.requireView(), R.id.first_name, "Mona");
        guest.binding.guest.performClick();

        assertEquals("Please complete your full name", guest.binding.firstNameError.getText().toString());
        assertEquals("The phone number you entered is invalid", guest.binding.phoneNumberError.getText().toString());
    }

    @Test
    public void theOlderGuestScreenRefusesAShortNumberAndSignsAGuestInWithAValidOne() {
        SignInActivity signIn = openSignIn();
        signIn.guest.performClick();
        GuestActivity guest = (GuestActivity) run.next(WAIT);
        guest.firstName.setText("Mona Saleh");
        // Four digits is too short to be a valid mobile.
        guest.phoneNumber.setText("5000");
        guest.guest.performClick();
        assertEquals("The phone number you entered is invalid", guest.phoneNumberError.getText().toString());

        guest.phoneNumber.setText("500000078");
        guest.guest.performClick();
        // The older guest screen shows the code dialog in the activity's own fragment manager, not
        // in a child fragment's manager.
        codeDialog(guest.getSupportFragmentManager()).fillOtp(smsCode("966500000078"));
        startedMain();
        assertEquals("guest", SessionStore.getInstance().getCustomer().getAttributes().getAccountType());
    }

    @Test
    public void theOlderSignUpScreenRefusesAnUnrepeatedPasswordAndSendsTheLastName() {
        SignInActivity signIn = openSignIn();
        signIn.signUp.performClick();
        SignUpActivity signUp = (SignUpActivity) run.next(WAIT);
        signUp.firstName.setText("Yousef");
        signUp.lastName.setText("Darwish");
        signUp.phoneNumber.setText("500000012");
        signUp.password.setText("password12");
        signUp.repeatPassword.setText("password21");
        signUp.signUp.performClick();
        run.idle(Duration.ofMillis(300));
        assertEquals("Passwords do not match", signUp.repeatPasswordError.getText().toString());
        // No row exists yet, so the refused attempt sent nothing to the server.
        assertNull(run.server.store.table("customers").first("first-name", "Yousef"));

        signUp.repeatPassword.setText("password12");
        signUp.signUp.performClick();
        // Registration is asynchronous; this waits until the server has created the row.
        await(() -> run.server.store.table("customers").first("first-name", "Yousef") != null);
        assertEquals("Darwish", run.server.store.table("customers").first("first-name", "Yousef").get("last-name").getAsString());
    }

    @Test
    public void googleSignInPostsTheAccountsTokenAndSignsIn() throws Exception {
        AuthActivity auth = openAuth(false);
        View signIn = tab(auth, SignInFragment.class);
        assertEquals(View.VISIBLE, signIn.findViewById(R.id.google).getVisibility());
        signIn.findViewById(R.id.google).performClick();

        // Google's account chooser answers with the account the user picked
        ShadowActivity.IntentForResult chooser = shadowOf(auth).getNextStartedActivityForResult();
        assertNotNull(chooser);
        // The account is built by hand with an id token and placed in the result under the
        // googleSignInAccount extra.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("108000000000000000001", "google-id-token-sara",
                "sara@example.com", "Sara Al-Qahtani", "Sara", "Al-Qahtani", null, 4102444800L, "sara", Collections.emptySet());
        // Delivers the chooser's RESULT_OK and the account to the activity's result handling, as
        // the chooser would.
        shadowOf(auth).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));

        await(auth::isFinishing);
        // The posted token signs in as customer 1.
        assertEquals("1", SessionStore.getInstance().getCustomer().getId());
        assertFalse(TokenStore.getInstance().getToken().isEmpty());
    }

    @Test
    public void facebookSignInPostsTheUsersIdAndSignsIn() throws Exception {
        SignInActivity signIn = openSignIn();
        signIn.facebook.performClick();
        // Only the start of the login activity is checked; the login itself is not driven.
        assertEquals(FacebookActivity.class.getName(), shadowOf(signIn).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // Facebook's login and Graph "me" request answer with the user id and e-mail of the account
        new SignInFacebookCallback(signIn, "10150000000000002").onCompleted(new JSONObject().put("email", "omar@example.com"), null);

        Intent main = startedMain();
        assertTrue(main.getBooleanExtra("sign_in", false));
        // That user id signs in as customer 2.
        assertEquals("2", SessionStore.getInstance().getCustomer().getId());
    }

    @Test
    public void forgotPasswordSendsANewPasswordForAKnownLoginAndRefusesAnUnknownOne() {
        AuthActivity auth = openAuth(false);
        Fragment signIn = child(authFragment(auth), SignInFragment.class);
        signIn.requireView().findViewById(R.id.forgot_password).performClick();
        // Gives the dialog time to be added to the sign-in fragment's child manager under its tag.
        run.idle(Duration.ofMillis(500));
        ForgotPasswordDialogFragment dialog = (ForgotPasswordDialogFragment) signIn.getChildFragmentManager()
                .findFragmentByTag("ForgotPasswordDialogFragment");

        dialog.phoneNumber.setText("500000555");
        // Submit is enabled once a number has been typed.
        assertTrue(dialog.submit.isEnabled());
        dialog.submit.performClick();
        // 500000555 matches no customer, so the server refuses it.
        assertEquals("No account was found with this login.", alert());

        // Re-enabled before the second entry, in case the first submit left the field disabled.
        dialog.phoneNumber.setEnabled(true);
        dialog.phoneNumber.setText("500000001");
        dialog.submit.performClick();
        assertEquals("A new password has been sent to your phone number.", alert());
        // sms() returns the newest message first, so this is the password SMS just sent.
        assertTrue(sms("966500000001").get(0).startsWith("Your new password is "));
        // The stored password no longer matches the one customer 1 was seeded with.
        assertNotEquals("secret123", run.server.store.table("customers").get(1).get("_password").getAsString());
    }

    @Test
    public void theOlderForgotPasswordScreenRefusesAWrongEntryAndResetsAKnownCustomersPassword() {
        SignInActivity signIn = openSignIn();
        signIn.forgotPassword.performClick();
        ForgotPasswordActivity forgot = (ForgotPasswordActivity) run.next(WAIT);
        // The field named email takes the mobile. "5000" is refused on the device, and the loading
        // dialog is not left showing.
        forgot.email.setText("5000");
        forgot.submit.performClick();
        assertEquals("The phone number you entered is invalid", forgot.emailError.getText().toString());
        assertFalse(forgot.loadingDialog.isShowing());

        // The older screen is given the full number, with 966 in front.
        forgot.email.setText("966500000001");
        forgot.submit.performClick();
        assertEquals("A new password has been sent to your phone number.", alert());
        assertNotEquals("secret123", run.server.store.table("customers").get(1).get("_password").getAsString());
    }

    private AuthActivity openAuth(boolean register) {
        // A true sign_in extra opens the sign-in tab; false opens registration.
        AuthActivity auth = (AuthActivity) run.open(new Intent(RuntimeEnvironment.getApplication(), AuthActivity.class)
                .putExtra("sign_in", !register));
        run.idle(Duration.ofMillis(500));
        return auth;
    }

    /** The older sign-in screen, which leads to the older sign-up and guest screens. */
    private SignInActivity openSignIn() {
        return (SignInActivity) run.open(new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
    }

    private GuestFragment openGuest() {
        // The guest extra makes the auth screen host a GuestFragment.
        AuthActivity auth = (AuthActivity) run.open(new Intent(RuntimeEnvironment.getApplication(), AuthActivity.class).putExtra("guest", true));
        run.idle(Duration.ofMillis(500));
        return (GuestFragment) hostFragment(auth);
    }

    private static Fragment hostFragment(FragmentActivity activity) {
        // The screen is the first child of the fragment in fragment_container_view. This fails if
        // that container or its child list is empty.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view)
                .getChildFragmentManager().getFragments().get(0);
    }

    private static AuthFragment authFragment(FragmentActivity activity) {
        return (AuthFragment) hostFragment(activity);
    }

    /**
     * Returns the first child of the given type, and fails the test if there is none.
     */
    private static Fragment child(Fragment parent, Class<? extends Fragment> type) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View tab(FragmentActivity activity, Class<? extends Fragment> type) {
        return child(authFragment(activity), type).requireView();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private VerifyCodeDialogFragment codeDialog(FragmentManager manager) {
        // Waits for the dialog to be added, then idles so its view exists before fillOtp or the
        // resend views are used.
        await(() -> manager.findFragmentByTag("VerifyCodeDialogFragment") != null);
        run.idle(Duration.ofMillis(300));
        return (VerifyCodeDialogFragment) manager.findFragmentByTag("VerifyCodeDialogFragment");
    }

    /** The messages the server's SMS gateway sent to the mobile, newest first. */
    private List<String> sms(String mobile) {
        // Each row is inserted at index 0, which reverses the order where() returns the rows in.
        List<String> messages = new CopyOnWriteArrayList<>();
        run.server.store.table("sms").where("mobile", mobile).forEach(sms -> messages.add(0, sms.get("message").getAsString()));
        return messages;
    }

    private String smsCode(String mobile) {
        await(() -> !sms(mobile).isEmpty());
        // The code is the run of digits that ends the newest message; assertTrue fails if the
        // message does not end in digits.
        Matcher code = Pattern.compile("(\\d+)$").matcher(sms(mobile).get(0));
        assertTrue(code.find());
        return code.group(1);
    }

    /** The main screen the sign-in opened once the customer was loaded. */
    private Intent startedMain() {
        // Polls the intents that were started; each call to getNextStartedActivity takes one
        // intent. Intents without a component, or for other screens, are skipped.
        Intent started = null;
        long end = System.currentTimeMillis() + WAIT.toMillis();
        while (started == null && System.currentTimeMillis() < end) {
            run.idle(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(MainActivity.class.getName())) {
                started = next;
            }
        }
        assertNotNull("the main screen was not opened", started);
        return started;
    }

    /** The message of the alert the app shows next. */
    private String alert() {
        // A one-slot array, because the lambda below cannot assign a local variable.
        Dialog[] shown = new Dialog[1];
        await(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            TextView message = latest == null ? null : latest.findViewById(android.R.id.message);
            // The latest dialog may already be dismissed, so it must still be showing with a
            // non-empty message.
            if (latest != null && latest.isShowing() && message != null && message.getText().length() > 0) {
                shown[0] = latest;
                return true;
            }
            return false;
        });
        String text = ((TextView) shown[0].findViewById(android.R.id.message)).getText().toString();
        // Dismissed so that the next call to alert() does not find this same dialog again.
        shown[0].dismiss();
        return text;
    }

    private void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT.toMillis();
        // The condition is checked first, so a condition that already holds returns without
        // idling. Otherwise the loop idles in 100 ms steps until WAIT is spent.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            run.idle(Duration.ofMillis(100));
        }
    }
}
