// Stand-in for custom-qr-generator (com.github.alexzhirkevich, not served by the registry): the shape the logo is clipped to.
package com.github.alexzhirkevich.customqrgenerator.vector.style;

import android.graphics.Path;

public interface QrVectorLogoShape {
    Path createPath(float size);

    final class Circle implements QrVectorLogoShape {
        @Override
        public Path createPath(float size) {
            Path path = new Path();
            path.addCircle(size / 2, size / 2, size / 2, Path.Direction.CW);
            return path;
        }
    }
}
