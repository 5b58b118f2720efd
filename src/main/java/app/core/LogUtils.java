package app.core;

import app.logging.LogLevel;
import app.shared.EnvironmentConfig;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class LogUtils {

    public static final void logError(@NotNull String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        EnvironmentConfig.log(error, LogLevel.Error, null);
    }

    public static final void logInfo(@NotNull String info) {
        Intrinsics.checkNotNullParameter(info, "info");
        EnvironmentConfig.log(info, LogLevel.Info, null);
    }
}
