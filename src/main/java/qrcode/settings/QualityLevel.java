package qrcode.settings;

import org.jetbrains.annotations.NotNull;

public enum QualityLevel {
    Auto(of.a_2.L),
    Low(of.a_2.L),
    Medium(of.a_2.M),
    MediumHigh(of.a_2.Q),
    High(of.a_2.H);

    @NotNull
    private final of.a_2 lvl;

    QualityLevel(of.a_2 lvl) {
        this.lvl = lvl;
    }

    @NotNull
    public final of.a_2 getLvl$custom_qr_generator_release() {
        return this.lvl;
    }
}
