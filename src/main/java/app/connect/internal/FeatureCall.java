/*
 * Holds the operation, feature id and API instance for one registered call, fixed at construction.
 */
package app.connect.internal;

/**
 * A wrapper for a registered call.
 */
public final class FeatureCall {

    public final app.api.ApiInstance<?> feature;
    public final int featureId;
    public final ApiOperation client;

    public FeatureCall(ApiOperation client, int featureId, app.api.ApiInstance<?> feature) {
        this.client = client;
        this.featureId = featureId;
        this.feature = feature;
    }
}
