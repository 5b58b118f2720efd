package app.connect.internal;

/**
 * This class generates a method invocation on an API.
 * <p>
 * Instances are created through the Builder.
 */
public abstract class TaskMethod<A extends app.api.ApiSpec.ApiClient, ResultT> {

    public final app.common.FeatureInfo[] features;
    public final boolean hasFeatures;
    public final int featureId;

    public TaskMethod(app.common.FeatureInfo[] featuresArray, boolean hasFeatures, int featureId) {
        this.features = featuresArray;
        this.hasFeatures = featuresArray != null && hasFeatures;
        this.featureId = featureId;
    }

    public abstract void execute(A client, app.tasks.TaskSource<ResultT> taskSource);

    public static final class Builder<A extends app.api.ApiSpec.ApiClient, ResultT> {

        public app.common.FeatureInfo[] features;
        public RemoteCall<A, app.tasks.TaskSource<ResultT>> executor;
        public boolean autoResolve = true;
        public int featureId = 0;

        public final TaskMethod<A, ResultT> build() {
            app.util.Checks.checkArgument(this.executor != null, "execute parameter required");
            return new SimpleMethod(this, features, autoResolve, featureId);
        }
    }
}
