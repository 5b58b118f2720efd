package app.core;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Integration;

/** TypeToken for Integration deserialization. */
class IntegrationTypeToken extends TypeToken<Integration> {
    public IntegrationTypeToken() {}
}
