// Stand-in for custom-qr-generator (com.github.alexzhirkevich, not served by the registry): the shape of the 3x3 ball inside each eye.
package com.github.alexzhirkevich.customqrgenerator.vector.style;

import android.graphics.Path;

public interface QrVectorBallShape {
    Path createPath(float size);

    final class Rounded implements QrVectorBallShape {
        @Override
        public Path createPath(float size) {
            Path path = new Path();
            path.addRoundRect(0, 0, size, size, size * .25f, size * .25f, Path.Direction.CW);
            return path;
        }
    }
}
