// Stand-in for custom-qr-generator (com.github.alexzhirkevich, not served by the registry): the free space around the logo, as a part of the logo's size.
package com.github.alexzhirkevich.customqrgenerator.vector.style;

public interface QrVectorLogoPadding {
    float getValue();

    final class Default implements QrVectorLogoPadding {
        public static final Default INSTANCE = new Default();

        @Override
        public float getValue() {
            return .1f;
        }
    }
}
