/*
 * Maps the quality choices offered here to ZXing error correction levels, with Auto and Low both
 * using level L.
 */
package qrcode.settings;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import org.jetbrains.annotations.NotNull;

public enum QualityLevel {
    Auto(ErrorCorrectionLevel.L),
    Low(ErrorCorrectionLevel.L),
    Medium(ErrorCorrectionLevel.M),
    MediumHigh(ErrorCorrectionLevel.Q),
    High(ErrorCorrectionLevel.H);

    @NotNull
    private final ErrorCorrectionLevel lvl;

    QualityLevel(ErrorCorrectionLevel lvl) {
        this.lvl = lvl;
    }

    @NotNull
    public final ErrorCorrectionLevel getLvl$custom_qr_generator_release() {
        return this.lvl;
    }
}
