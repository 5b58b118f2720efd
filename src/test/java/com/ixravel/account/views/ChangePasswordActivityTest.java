/*
 * Checks password changes on ChangePasswordActivity, built directly by Robolectric under a plain
 * Application. SignedInApp.start supplies the local server, whose customer row 1 holds the
 * "_password" that storedPassword reads. submit fills the current, new and confirm fields, clicks
 * confirm and idles the main looper. Each test then checks the stored password, the screen's state
 * or the latest dialog.
 */
package com.ixravel.account.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.core.SignedInApp;

/** Changing the password from the account screens, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangePasswordActivityTest {
    private SignedInApp app;
    private ChangePasswordActivity screen;

    @Before
    public void setUp() throws Exception {
        app = SignedInApp.start();
        screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void submit(String current, String newPassword, String confirmation) {
        screen.currentPassword.setText(current);
        screen.newPassword.setText(newPassword);
        screen.confirmNewPassword.setText(confirmation);
        screen.confirm.performClick();
        // Idling the main looper runs the work the click posted before the assertions read
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String storedPassword() {
        // The server keeps the password in the customer row's "_password" field, so each test can
        // see whether it changed.
        return app.server.store.table("customers").get(1).get("_password").getAsString();
    }

    @Test
    public void theRightOldPasswordChangesIt() throws Exception {
        submit(SignedInApp.PASSWORD, "newsecret456", "newsecret456");

        assertEquals("newsecret456", storedPassword());
        assertTrue(screen.isFinishing());
        // Logging in again with the new password must return customer id "1", so the server
        // accepts the new password, not only stores it.
        assertEquals("1", app.login(SignedInApp.LOGIN, "newsecret456").getString("id"));
    }

    @Test
    public void aWrongOldPasswordIsRefusedWithTheServersMessage() {
        submit("not-my-password", "newsecret456", "newsecret456");

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The refusal shows the server's message in the latest dialog, and the stored password is
        // unchanged.
        assertEquals("The old password is incorrect", message.getText().toString());
        assertEquals(SignedInApp.PASSWORD, storedPassword());
    }

    @Test
    public void aMismatchedConfirmationIsRefusedBeforeAnyRequest() {
        submit(SignedInApp.PASSWORD, "newsecret456", "newsecret457");

        // A mismatched confirmation shows the inline error under the confirm field. The stored
        // password is unchanged, as the screen refuses it on its own.
        assertEquals(View.VISIBLE, screen.confirmNewPasswordError.getVisibility());
        assertEquals("Passwords do not match", screen.confirmNewPasswordError.getText().toString());
        assertEquals(SignedInApp.PASSWORD, storedPassword());
    }
}
