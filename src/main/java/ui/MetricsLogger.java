/*
 * Declares one callback for logging a metric: two optional strings, an optional attribute map and
 * a numeric value.
 */
package ui;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

public interface MetricsLogger {
    void logEventAttributesMetric(@Nullable String str, @Nullable HashMap<String, String> hashMap, @Nullable String str2, double d);
}
