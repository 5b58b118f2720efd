package app.connect.internal;

public final class SimpleMethod extends TaskMethod {

    public final TaskMethod.Builder builder;

    @Override
    public final void execute(app.api.ApiSpec.ApiClient client, app.tasks.TaskSource taskSource) {
        builder.executor.call(client, taskSource);
    }

    public SimpleMethod(Builder builder, app.common.FeatureInfo[] featuresArray, boolean hasFeatures, int featureId) {
        super(featuresArray, hasFeatures, featureId);
        this.builder = builder;
    }
}
