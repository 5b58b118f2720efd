/**
 * Stand-in for the Maps SDK's map (see SupportMapFragment): draws nothing, keeps the markers that are on it
 * and the camera, and tells the camera-idle listener after each camera move, as the map does once a move ends.
 */

package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_API_ANIMATION = 2;

        void onCameraMoveStarted(int reason);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public final List<Marker> markers = new ArrayList<>();
    public final List<CameraPosition> cameraMoves = new ArrayList<>();
    public MapStyleOptions mapStyle;
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    public int[] padding = new int[4];
    private OnCameraIdleListener cameraIdleListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    public OnCameraMoveStartedListener cameraMoveStartedListener;

    GoogleMap() {
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * The move-started listener is never told here; the Maps SDK tells it as each move begins.
     */
    public final void moveCamera(CameraUpdate update) {
        // Tilt and bearing always go back to 0 and the zoom is not clamped, unlike the Maps SDK,
        // which keeps them and holds the zoom to its limits.
        cameraPosition = new CameraPosition(update.target == null ? cameraPosition.target : update.target,
                update.zoom < 0 ? cameraPosition.zoom + update.zoomBy : update.zoom, 0, 0);
        cameraMoves.add(cameraPosition);
        if (cameraIdleListener != null) {
            OnCameraIdleListener listener = cameraIdleListener;
            new Handler(Looper.getMainLooper()).post(listener::onCameraIdle);
        }
    }

    /** The move at once (nothing is drawn to animate). */
    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Nothing is drawn, so the padding only is kept. */
    public final void setPadding(int left, int top, int right, int bottom) {
        padding = new int[]{left, top, right, bottom};
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    /** The map has nothing to load: told on the main thread once set. */
    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
        }
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** A tap on the marker, as the map hands it to the app. */
    public final boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /** A tap on the map at a point, as the map hands it to the app. */
    public final void clickMap(LatLng latLng) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
        }
    }

    public boolean setMapStyle(MapStyleOptions style) {
        mapStyle = style;
        return true;
    }
}
