/*
 * Lets a property animator move between two map positions by passing each frame's fraction and
 * endpoints to the supplied Interpolator2.
 */
package app.core;

import android.animation.TypeEvaluator;

import com.google.android.gms.maps.model.LatLng;

/**
 * Evaluates the position between two {@link LatLng} values for animations.
 */
public final class LatLngEvaluator implements TypeEvaluator {
    public final Interpolator2 interpolator;

    public LatLngEvaluator(Interpolator2 interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be LatLng, otherwise the casts throw ClassCastException.
        LatLng startLatLng = (LatLng) startValue;
        LatLng endLatLng = (LatLng) endValue;
        return this.interpolator.interpolate(fraction, startLatLng, endLatLng);
    }
}
