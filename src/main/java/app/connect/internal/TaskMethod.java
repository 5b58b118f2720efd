/*
 * A method invocation on an API client that completes a TaskCompletionSource. Builder collects the
 * remote call, features, auto-resolve flag and feature id. build then creates a SimpleMethod, and
 * the builder must have an executor first.
 */
package app.connect.internal;

/**
 * This class generates a method invocation on an API.
 * <p>
 * Instances are created through the Builder.
 */
public abstract class TaskMethod<A extends com.google.android.gms.common.api.Api.AnyClient, ResultT> {

    public final com.google.android.gms.common.Feature[] features;
    public final boolean hasFeatures;
    public final int featureId;

    public TaskMethod(com.google.android.gms.common.Feature[] featuresArray, boolean hasFeatures, int featureId) {
        this.features = featuresArray;
        // A null features array forces hasFeatures to false whatever is passed in.
        this.hasFeatures = featuresArray != null && hasFeatures;
        this.featureId = featureId;
    }

    public abstract void execute(A client, com.google.android.gms.tasks.TaskCompletionSource<ResultT> taskSource);

    public static final class Builder<A extends com.google.android.gms.common.api.Api.AnyClient, ResultT> {

        public com.google.android.gms.common.Feature[] features;
        public RemoteCall<A, com.google.android.gms.tasks.TaskCompletionSource<ResultT>> executor;
        /**
         * Passed to the constructor as hasFeatures, so it only counts when features is non-null.
         */
        public boolean autoResolve = true;
        public int featureId = 0;

        public final TaskMethod<A, ResultT> build() {
            // An IllegalArgumentException is thrown if no remote call has been set.
            com.google.android.gms.common.internal.Preconditions.checkArgument(this.executor != null, "execute parameter required");
            return new SimpleMethod(this, features, autoResolve, featureId);
        }
    }
}
