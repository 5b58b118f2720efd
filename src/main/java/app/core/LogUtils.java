/*
 * Thin static wrappers that send a non-null message to Logger at error or info level, passing null
 * as Logger's third argument. A null message throws before anything is logged.
 */
package app.core;

import logging.Logger;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class LogUtils {

    public static final void logError(@NotNull String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger.log(error, LogLevel.ERROR, null);
    }

    public static final void logInfo(@NotNull String info) {
        Intrinsics.checkNotNullParameter(info, "info");
        Logger.log(info, LogLevel.INFO, null);
    }
}
