/*
 * Lazily created process-wide singleton with no state of its own. Each requestLocation call checks
 * permission first, then tries cached fixes, then makes one live request, and each early exit
 * answers through the callback at once.
 */
package com.ixnemex.huahuayouxuan.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.ixnemex.huahuayouxuan.MyApplication;

/**
 * One-shot location through Android's LocationManager. The newest last-known fix of the enabled
 * providers is handed back at once; without one a single update is requested from the network
 * provider, else GPS. The callback gets null when location permission is missing or no provider
 * is enabled. Callbacks run on the main thread.
 */
public class LocationHelper {

    public interface Callback {
        void onLocation(Location location);
    }

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile LocationHelper instance;

    private LocationHelper() {
    }

    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper();
                }
            }
        }
        return instance;
    }

    @SuppressLint("MissingPermission")
    public void requestLocation(Callback callback) {
        Context context = MyApplication.getAppContext();
        // Either permission is enough; the callback gets null right away only when both are
        // denied.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            callback.onLocation(null);
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // getProviders(true) lists only enabled providers, and the loop keeps the fix with the
        // newest timestamp. For example, a network fix from 10 s ago wins over a GPS fix from 5
        // min ago, however coarse it is.
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && (best == null || last.getTime() > best.getTime())) {
                best = last;
            }
        }
        if (best != null) {
            callback.onLocation(best);
            return;
        }
        // Network is checked before GPS; a provider that is enabled but had no cached fix still
        // gets a live request here.
        String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER
                : manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : null;
        if (provider == null) {
            callback.onLocation(null);
            return;
        }
        // The listener fires at most once; if no fix ever arrives, the callback is never called,
        // so callers should not block waiting for it.
        manager.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocation(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        }, Looper.getMainLooper());
    }
}
