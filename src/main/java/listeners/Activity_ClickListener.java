/*
 * For case 8, removes the picked image from a FeedbackActivity: the stored file and the preview
 * are cleared, the image container is hidden and the empty placeholder is shown in its place.
 */
package listeners;

import android.view.View;

import com.ixravel.feedback.FeedbackActivity;

public final class Activity_ClickListener implements View.OnClickListener {
    public final Object host;
    public final int caseId;

    public Activity_ClickListener(Object host, int caseId) {
        this.host = host;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 8: {
                FeedbackActivity activity = (FeedbackActivity) host;
                activity.setImageFile(null);
                activity.binding.image.setImageDrawable(null);
                activity.binding.imgContainer.setVisibility(View.GONE);
                activity.binding.imageEmptyContainer.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
