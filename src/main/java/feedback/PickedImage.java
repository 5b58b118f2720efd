package feedback;

import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ixravel.feedback.FeedbackActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class PickedImage {
    private PickedImage() {
    }

    /**
     * Copies the picked content into a temp file in the cache dir, hands it to the activity, then
     * shows the preview. A null uri does nothing.
     */
    public static void attach(FeedbackActivity activity, Uri uri) {
        if (uri == null) return;
        try {
            File file = File.createTempFile("IMG_", ".jpg", activity.getCacheDir());
            // Both streams are closed by try-with-resources even when copying fails.
            try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            }
            activity.setImageFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the preview stays hidden, so it is only shown once a file has been set.
            return;
        }
        Glide.with(activity).load(uri).into(activity.binding.image);
        activity.binding.imgContainer.setVisibility(View.VISIBLE);
        activity.binding.imageEmptyContainer.setVisibility(View.GONE);
    }
}
