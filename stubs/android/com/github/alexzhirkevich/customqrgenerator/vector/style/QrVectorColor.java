// Stand-in for custom-qr-generator (com.github.alexzhirkevich, not served by the registry): a colour of the QR code.
package com.github.alexzhirkevich.customqrgenerator.vector.style;

public interface QrVectorColor {
    int getColor();

    final class Solid implements QrVectorColor {
        private final int color;

        public Solid(int color) {
            this.color = color;
        }

        @Override
        public int getColor() {
            return color;
        }
    }
}
