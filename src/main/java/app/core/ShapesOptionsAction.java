/*
 * Configures QR module shapes when options are built: data pixels are squares, while the finder
 * eyes and their frames are rounded. It holds no state, so one shared instance serves every
 * generator.
 */
package app.core;

import com.github.alexzhirkevich.customqrgenerator.vector.dsl.QrVectorShapesBuilderScope;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorBallShape;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorFrameShape;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorPixelShape;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ShapesOptionsAction extends Lambda implements Function1 {
    public static final ShapesOptionsAction instance = new ShapesOptionsAction();

    /**
     * Generic Function1 bridge: it casts to the shapes scope, delegates to the typed overload and
     * returns Unit.
     */
    @Override
    public final Object invoke(Object o) {
        invoke((QrVectorShapesBuilderScope) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull QrVectorShapesBuilderScope $this$shapes) {
        Intrinsics.checkNotNullParameter($this$shapes, "$this$shapes");
        $this$shapes.setData((QrVectorPixelShape)(new QrVectorPixelShape.Square()));
        $this$shapes.setEye((QrVectorBallShape)(new QrVectorBallShape.Rounded()));
        $this$shapes.setFrame((QrVectorFrameShape)(new QrVectorFrameShape.Rounded()));
    }

    /**
     * The arity of 1 passed to Lambda matches the single scope argument.
     */
    public ShapesOptionsAction() {
        super(1);
    }
}
