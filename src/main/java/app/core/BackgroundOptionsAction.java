package app.core;

import androidx.core.content.ContextCompat;

import app.qrcode.dsl.BackgroundBuilder;
import com.bakkar.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class BackgroundOptionsAction extends Lambda implements Function1 {
    public final QrCodeGenerator generator;

    public final void invoke(@NotNull BackgroundBuilder $this$background) {
        Intrinsics.checkNotNullParameter($this$background, "$this$background");
        $this$background.setBackground(ContextCompat.getDrawable(generator.context, R.drawable.background_corner_white_8dp));
    }



    public BackgroundOptionsAction(QrCodeGenerator qrCodeGenerator) {
        super(1);
        this.generator = qrCodeGenerator;
    }

    @Override
    public Object invoke(Object o){
        invoke((BackgroundBuilder) o);
        return Unit.INSTANCE;
    }
}
