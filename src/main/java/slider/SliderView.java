package slider;

import android.net.Uri;

import com.ixravel.solosdk.api.models.objects.Slide;

import java.util.ArrayList;

/**
 * Screen side of the slider: shows slides, messages and errors, and opens links.
 */
public interface SliderView {
    void showMessage(String message);

    void showSlides(ArrayList<Slide> slides);

    void updateSlides(ArrayList<Slide> slides);

    void refreshSlides();

    void showError(String error);

    void openUri(Uri uri);
}
