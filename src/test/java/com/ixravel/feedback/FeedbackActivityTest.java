/*
 * Drives the feedback screen of a signed-in customer with Robolectric and checks what the local
 * server stores. Each test starts a fresh SignedInApp, builds the activity and stops the app
 * afterwards. send types a comment, clicks submit and drains the main looper, so the stored
 * feedback rows can be read as soon as it returns. The tests cover the customer's details copied
 * into the row, an attached image's upload metadata, and a blank comment that is refused on the
 * device.
 */
package com.ixravel.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.core.SignedInApp;

/** The feedback form of a signed-in customer, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackActivityTest {
    /**
     * Started before and stopped after each test; its server's store is where submitted feedback
     * lands.
     */
    private SignedInApp app;
    private FeedbackActivity screen;

    @Before
    public void setUp() throws Exception {
        // Started before the activity is built; the first test reads the customer's name from the
        // screen as soon as setup returns.
        app = SignedInApp.start();
        screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void send(String comment) {
        screen.binding.comment.setText(comment);
        screen.binding.submit.performClick();
        // Running the queued main-looper work lets whatever the click posted to the main thread
        // finish before send returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<JsonObject> stored() {
        // Reads every row of the server's feedback table; the tests expect it to be empty before
        // the first send.
        return app.server.store.table("feedback").all();
    }

    @Test
    public void aMessageReachesTheServerWithTheCustomersDetails() {
        assertEquals("Sara Alqahtani", screen.binding.fullName.getText().toString());

        send("The shawarma was great");

        assertEquals(1, stored().size());
        JsonObject feedback = stored().get(0);
        assertEquals("The shawarma was great", feedback.get("body").getAsString());
        assertEquals("sara@example.com", feedback.get("email").getAsString());
        assertEquals("966500000001", feedback.get("telephone").getAsString());
        assertEquals("Solo Demo Grill: Customer Feedback", feedback.get("subject").getAsString());
        // No image was attached, so the stored row has no image field at all, not even an empty
        // one.
        assertFalse(feedback.has("image"));
    }

    @Test
    public void anAttachedImageIsUploadedWithTheMessage() throws Exception {
        File image = File.createTempFile("IMG_", ".jpg", screen.getCacheDir());
        // Eight bytes are written, which is the size the server is expected to record for the
        // upload.
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4});
        screen.setImageFile(image);

        send("Here is a photo of my order");

        JsonObject uploaded = stored().get(0).getAsJsonObject("image");
        assertEquals(image.getName(), uploaded.get("name").getAsString());
        // The content type is the wildcard image type, not one taken from the file's extension.
        assertEquals("image/*", uploaded.get("content-type").getAsString());
        assertEquals(8, uploaded.get("size").getAsInt());
    }

    @Test
    public void anEmptyMessageIsRefusedBeforeAnyRequest() {
        // Whitespace alone counts as empty: the error shows and the table stays empty, so no
        // request went out.
        send("   ");

        assertEquals(View.VISIBLE, screen.binding.commentError.getVisibility());
        assertTrue(stored().isEmpty());
    }
}
