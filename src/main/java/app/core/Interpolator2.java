/*
 * Computes the point a given fraction of the way from a to b, with two strategies behind one
 * interface. One follows the great circle by spherical linear interpolation, and the other blends
 * degrees in a straight line. In both, fraction 0 gives a's position and 1 gives b's.
 */
package app.core;

import com.google.android.gms.maps.model.LatLng;

/**
 * Interpolator for LatLng interpolation between two points.
 */
public interface Interpolator2 {
    LatLng interpolate(float fraction, LatLng a, LatLng b);

    /**
     * Great-circle interpolation.
     */
    final class GreatCircleInterpolator implements Interpolator2 {
        @Override
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            final double lat1 = Math.toRadians(a.latitude);
            final double lon1 = Math.toRadians(a.longitude);
            final double lat2 = Math.toRadians(b.latitude);
            final double lon2 = Math.toRadians(b.longitude);

            final double cosLat1 = Math.cos(lat1);
            final double cosLat2 = Math.cos(lat2);

            // Haversine term is h1 = sin²(Δlat/2) + cos lat1·cos lat2·sin²(Δlon/2), and angle =
            // 2·asin(√h1) is the central angle in radians.
            final double h1 = Math.pow(Math.sin((lat1 - lat2) / 2.0), 2.0) + cosLat1 * cosLat2 * Math.pow(Math.sin((lon1 - lon2) / 2.0), 2.0);
            final double angle = 2.0 * Math.asin(Math.sqrt(h1));
            final double sinAngle = Math.sin(angle);

            // For coincident or antipodal points sinAngle is near 0, so the weights would divide
            // by about zero and a is returned instead.
            if (sinAngle < 1.0E-6) {
                return a;
            }

            // Slerp weights are t1 = sin((1−f)θ)/sinθ and t2 = sin(fθ)/sinθ, and they are equal at
            // f = 0.5.
            final double t1 = Math.sin((1.0f - fraction) * angle) / sinAngle;
            final double t2 = Math.sin(fraction * angle) / sinAngle;
            final double w1 = cosLat1 * t1;
            final double w2 = t2 * cosLat2;
            // Blends the points as 3D unit vectors (x = cos lat cos lon, y = cos lat sin lon, z =
            // sin lat), then converts back with atan2.
            final double p1 = Math.cos(lon2) * w2 + Math.cos(lon1) * w1;
            final double p2 = Math.sin(lon2) * w2 + Math.sin(lon1) * w1;
            final double p3 = Math.sin(lat2) * t2 + Math.sin(lat1) * t1;

            final double latResult = Math.atan2(p3, Math.sqrt(p2 * p2 + p1 * p1));
            // atan2 gives longitude in −180..180 degrees.
            final double lonResult = Math.atan2(p2, p1);
            return new LatLng(Math.toDegrees(latResult), Math.toDegrees(lonResult));
        }
    }

    /**
     * Linear interpolation.
     */
    final class LinearInterpolator2 implements Interpolator2 {
        @Override
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            final double startLat = a.latitude;
            final double endLat = b.latitude;
            final double frac = (double) fraction;
            // The longitude difference is taken as is, not wrapped, so 170 to −170 at fraction 0.5
            // gives 0.
            final double lng = b.longitude - a.longitude;
            return new LatLng(
                    startLat + frac * (endLat - startLat),
                    a.longitude + frac * lng
            );
        }
    }
}
