// Stand-in for custom-qr-generator (com.github.alexzhirkevich, not served by the registry): the shape of one dark pixel.
package com.github.alexzhirkevich.customqrgenerator.vector.style;

import android.graphics.Path;

public interface QrVectorPixelShape {
    Path createPath(float size);

    final class Square implements QrVectorPixelShape {
        @Override
        public Path createPath(float size) {
            Path path = new Path();
            path.addRect(0, 0, size, size, Path.Direction.CW);
            return path;
        }
    }
}
