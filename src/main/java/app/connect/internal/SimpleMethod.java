/*
 * A task method built by TaskMethod.Builder that passes execution to the builder's remote call.
 */
package app.connect.internal;

public final class SimpleMethod extends TaskMethod {

    public final TaskMethod.Builder builder;

    @Override
    public final void execute(com.google.android.gms.common.api.Api.AnyClient client, com.google.android.gms.tasks.TaskCompletionSource taskSource) {
        // Reads the executor at call time, so any later change to the builder's executor takes
        // effect here.
        builder.executor.call(client, taskSource);
    }

    public SimpleMethod(Builder builder, com.google.android.gms.common.Feature[] featuresArray, boolean hasFeatures, int featureId) {
        super(featuresArray, hasFeatures, featureId);
        this.builder = builder;
    }
}
