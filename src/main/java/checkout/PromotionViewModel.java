/*
 * Navigation arguments for a promotion screen, carrying one campaign as a JSON string read from a
 * Bundle under the key "campaign".
 */
package checkout;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class PromotionViewModel implements NavArgs {
    public final String campaignJson;

    public PromotionViewModel(String campaignJson) {
        this.campaignJson = campaignJson;
    }

    public static PromotionViewModel fromBundle(Bundle bundle) {
        // The class loader is set before any read so bundled values resolve against this app's
        // classes.
        bundle.setClassLoader(PromotionViewModel.class.getClassLoader());
        // Only the presence of the key is enforced; a key stored with a null value still yields a
        // null campaignJson.
        if (!bundle.containsKey("campaign")) {
            throw new IllegalArgumentException("Required argument \"campaign\" is missing and does not have an android:defaultValue");
        }
        return new PromotionViewModel(bundle.getString("campaign"));
    }
}
