/*
 * Holds one StoreConceptService, created through the shared ServiceLocator when the class is first
 * initialized; the private constructor prevents instances.
 */
package requests;

import aj.StoreConceptService;
import app.api.ServiceLocator;

public final class StoreLocator {
    public static final StoreConceptService service = ServiceLocator.instance.create(StoreConceptService.class);

    private StoreLocator() {
    }
}
