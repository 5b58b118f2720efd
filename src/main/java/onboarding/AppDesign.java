/*
 * Picks the onboarding image pair from the session's concept. A label containing the first
 * design's name selects that design's images, and a missing concept or any other label selects
 * Dynamic. The label is lowercased before the check, so an upper-case label still matches.
 */
package onboarding;

import com.bakkar.android.R;
import com.ixravel.solosdk.api.models.objects.Concept;

import app.core.SessionCache;

public final class AppDesign {

    public enum DesignType {
        Burgerizzr(R.drawable.onboarding_1, R.drawable.onboarding_2),
        Dynamic(R.drawable.img_onboarding_dynamic_1, R.drawable.img_onboarding_dynamic_2);

        public final int firstImage;
        public final int secondImage;

        DesignType(int firstImage, int secondImage) {
            this.firstImage = firstImage;
            this.secondImage = secondImage;
        }
    }

    private AppDesign() {
    }

    public static DesignType current() {
        Concept concept = SessionCache.getInstance().getConcept();
        return concept != null && concept.getLabel().toLowerCase().contains("burgerizzr") ? DesignType.Burgerizzr : DesignType.Dynamic;
    }
}
