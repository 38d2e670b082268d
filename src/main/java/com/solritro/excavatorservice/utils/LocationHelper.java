/*
 * Gets the device's position and address for one activity. getLocation stores the listener and
 * either starts at once or asks for permission. The activity must then call
 * onRequestPermissionsResult, which starts only if a listener was set and a permission is now
 * granted. start sends the newest cached fix of the enabled providers and subscribes to each
 * provider. Every fix goes through deliver, which looks up the address on a new thread and posts
 * the result to the main thread. The started flag and the activity-destroyed callback tie the
 * subscription to the activity's life: destroying the activity removes the updates and clears the
 * flag, so a later start can subscribe again.
 */
package com.solritro.excavatorservice.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The device's position from LocationManager, with its street, city and province looked up by
 * Geocoder. Asks for the location permission with request code 2001; the activity hands that
 * result back through onRequestPermissionsResult.
 */
public class LocationHelper {

    public static final int REQUEST_CODE = 2001;
    /**
     * Both permissions are requested together, but hasPermission accepts either one, so a grant of
     * coarse location alone is enough to start.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Called on the main thread for every fix.
     */
    public interface OnLocationListener {
        void onLocation(Double latitude, Double longitude, Place place);
    }

    /**
     * Where a fix is; a field is null when the lookup did not give it.
     */
    public static class Place {
        public String street;
        public String city;
        public String province;
    }

    /**
     * The activity whose destruction ends the updates; it is also the Context for the permission
     * checks, the location service and Geocoder.
     */
    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by getLocation; onRequestPermissionsResult takes a non-null value to mean a request is
     * pending.
     */
    private OnLocationListener listener;
    /**
     * Set when start subscribes and cleared on destroy, so repeated getLocation calls never
     * register the callbacks or subscriptions twice.
     */
    private boolean started;

    /**
     * One shared instance, so the single removeUpdates call in onActivityDestroyed drops the
     * subscriptions of every provider at once.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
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
    };

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks =
            new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            // The callbacks are registered on the Application and so fire for every activity; only
            // this helper's own activity ends the updates.
            if (a != activity) {
                return;
            }
            LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            if (lm != null) {
                lm.removeUpdates(locationListener);
            }
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            started = false;
        }
    };

    public LocationHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts reporting fixes to listener, first asking for the permission if it is missing.
     */
    public void getLocation(OnLocationListener listener) {
        this.listener = listener;
        if (hasPermission()) {
            start();
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
        }
    }

    /**
     * Continues the pending request once the user has answered the permission prompt.
     */
    public void onRequestPermissionsResult() {
        if (listener != null && hasPermission()) {
            start();
        }
    }

    /**
     * True when either fine or coarse location is granted.
     */
    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("MissingPermission")
    private void start() {
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (started || lm == null) {
            return;
        }
        started = true;
        activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        Location best = null;
        // getProviders(true) lists only enabled providers. If none is enabled, nothing is
        // subscribed or delivered, yet started stays true.
        for (String provider : lm.getProviders(true)) {
            Location last = lm.getLastKnownLocation(provider);
            // Keeps the newest cached fix by time in milliseconds; for example, a gps fix at 1000
            // and a network fix at 5000 picks the network one.
            if (last != null && (best == null || last.getTime() > best.getTime())) {
                best = last;
            }
            // Asks each provider for a fix at most every 60000 ms and only after the device has
            // moved 100 m; the main looper makes onLocationChanged run on the main thread.
            lm.requestLocationUpdates(provider, 60_000, 100, locationListener, Looper.getMainLooper());
        }
        if (best != null) {
            // Gives the caller a position at once from the cache instead of waiting for the first
            // update.
            deliver(best);
        }
    }

    /**
     * The address lookup may use the network, so it runs off the main thread.
     */
    private void deliver(Location location) {
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        new Thread(() -> {
            Place place = new Place();
            try {
                // Locale.CHINA asks for the address text in Chinese, and maxResults 1 keeps only
                // the best match. getFromLocation blocks, which is why this runs on the worker
                // thread.
                List<Address> list = new Geocoder(activity, Locale.CHINA).getFromLocation(lat, lng, 1);
                if (list != null && !list.isEmpty()) {
                    Address a = list.get(0);
                    // Falls back to the first full address line when no street name is given.
                    place.street = a.getThoroughfare() != null ? a.getThoroughfare() : a.getAddressLine(0);
                    place.city = a.getLocality();
                    place.province = a.getAdminArea();
                }
            } catch (IOException e) {
                // On failure the Place is still delivered with all fields null, so the caller
                // still gets the coordinates.
                e.printStackTrace();
            }
            // Posted to the main looper so the callback can touch views. It reads the listener
            // field when it runs, so it goes to whichever listener is set at that moment.
            mainHandler.post(() -> listener.onLocation(lat, lng, place));
        }).start();
    }
}
