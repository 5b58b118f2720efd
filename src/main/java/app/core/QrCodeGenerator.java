/*
 * Holds the context used to load QR styling resources, plus the QR vector options, which are built
 * once on first access through a Kotlin lazy wrapper. The builder lambda runs
 * QrVectorOptionsAction against a fresh options builder scope, and that action calls the
 * background, logo, colour and shape actions using this generator's context.
 */
package app.core;

import android.content.Context;

import com.github.alexzhirkevich.customqrgenerator.vector.QrVectorOptions;
import com.github.alexzhirkevich.customqrgenerator.vector.dsl.QrVectorOptionsBuilderScope;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class QrCodeGenerator {
    @NotNull
    public final Context context;
    @NotNull
    public final Lazy options;

    public QrCodeGenerator(@NotNull Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        // Builds the QR vector options lazily on first use
        final class OptionsInitializer extends Lambda implements Function0 {

            OptionsInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                QrVectorOptionsAction initOptions = new QrVectorOptionsAction(QrCodeGenerator.this);
                QrVectorOptions.Builder builder = new QrVectorOptions.Builder();
                QrVectorOptionsBuilderScope dslBuilder = new QrVectorOptionsBuilderScope(builder);
                initOptions.invoke(dslBuilder);
                return builder.build();
            }
        }
        // Nothing is built here. The first options.getValue() runs OptionsInitializer, and later
        // calls reuse the same result.
        this.options = LazyKt.lazy(new OptionsInitializer());

    }
}
