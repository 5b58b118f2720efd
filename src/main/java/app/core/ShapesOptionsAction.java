package app.core;

import app.qrcode.dsl.ShapesBuilder;
import app.qrcode.style.EyeShape;
import app.qrcode.style.FrameShape;
import app.qrcode.style.ShapeStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ShapesOptionsAction extends Lambda implements Function1 {
    public static final ShapesOptionsAction instance = new ShapesOptionsAction();

    @Override
    public final Object invoke(Object o) {
        invoke((ShapesBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ShapesBuilder $this$shapes) {
        Intrinsics.checkNotNullParameter($this$shapes, "$this$shapes");
        $this$shapes.setData((ShapeStyle)(new ShapeStyle.Square()));
        $this$shapes.setEye((EyeShape)(new EyeShape.Rounded()));
        $this$shapes.setFrame((FrameShape)(new FrameShape.Rounded()));
    }

    public ShapesOptionsAction() {
        super(1);
    }
}
