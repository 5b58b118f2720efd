// Stand-in for custom-qr-generator (com.github.alexzhirkevich, not served by the registry): the shape of the 7x7 frame of each eye (one pixel wide).
package com.github.alexzhirkevich.customqrgenerator.vector.style;

import android.graphics.Path;

public interface QrVectorFrameShape {
    Path createPath(float size);

    final class Rounded implements QrVectorFrameShape {
        @Override
        public Path createPath(float size) {
            float width = size / 7;
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRoundRect(0, 0, size, size, size * .25f, size * .25f, Path.Direction.CW);
            path.addRoundRect(width, width, size - width, size - width, (size - 2 * width) * .25f, (size - 2 * width) * .25f, Path.Direction.CW);
            return path;
        }
    }
}
