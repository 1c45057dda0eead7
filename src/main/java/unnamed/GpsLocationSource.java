/*
 * Feeds GPS fixes and NMEA messages from LocationManager once location permission is granted.
 * Provider availability is checked once, at construction. start records the caller's listener,
 * registers an NMEA adapter in NmeaListenerRegistry under nmeaListenerKey, and requests GPS
 * updates through the shared GpsUpdateListener. stop looks up that same adapter by the key to
 * unregister it and then removes the location updates. Because the key is the only link to the
 * registered adapter, stop must run with the same instance that ran start.
 */
package unnamed;

import android.app.Application;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;

import com.squareup.systempermissions.SystemPermission;

public final class GpsLocationSource implements MonitorListener {
    public final LocationManager locationManager;
    public final AnalyticsLogger logger;
    public final GpsUpdateListener locationListener;
    public final CacheEntry nmeaListenerKey;
    public boolean listening;
    public LocationListener currentListener;
    public final boolean gpsProviderAvailable;
    public final Application application;

    public GpsLocationSource(Application application, LocationManager locationManager, AnalyticsLogger logger, TimeSource2 dispatchers, ActivityScopeHolder holder) {
        this.application = application;
        this.locationManager = locationManager;
        this.logger = logger;
        this.locationListener = new GpsUpdateListener(this);
        // This key is what both start and stop use to find the NMEA adapter in the registry.
        this.nmeaListenerKey = new CacheEntry(locationListener, holder, (byte) 20);
        this.gpsProviderAvailable = locationManager.getAllProviders().contains("gps");
    }


    @Override
    public void stop() {
        // Without permission, stop returns before touching the registry or LocationManager, so no
        // listener is removed.
        if (!SystemPermission.LOCATION.hasPermission(application)) {
            return;
        }

        // Removing the adapter from the registry and unregistering the same object keeps the map
        // and LocationManager in step.
        Object listener = NmeaListenerRegistry.listeners.remove(nmeaListenerKey);
        if (listener != null) {
            locationManager.removeNmeaListener((OnNmeaMessageListener) listener);
        }

        locationManager.removeUpdates(locationListener);
    }

    @Override
    public void start(LocationListener listener, long minTimeMs) {
        // Without a gps provider or permission, start does nothing, and currentListener keeps its
        // previous value.
        if (!gpsProviderAvailable || !SystemPermission.LOCATION.hasPermission(application)) {
            return;
        }

        this.currentListener = listener;
        NmeaListenerAdapter nmeaListener = new NmeaListenerAdapter(nmeaListenerKey);
        NmeaListenerRegistry.listeners.put(nmeaListenerKey, nmeaListener);
        locationManager.addNmeaListener(nmeaListener);
        // A minimum distance of 0 means updates are limited only by minTimeMs, not by how far the
        // device moved.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTimeMs, 0f, locationListener);
    }
}
