package unnamed;

import android.app.Application;
import android.location.LocationListener;
import android.location.LocationManager;

import com.squareup.systempermissions.SystemPermission;

/**
 * The platform location update managers: kind 0 takes updates from the network provider, kind 1
 * from the passive provider (the GPS one is GpsLocationSource). Written from its callers (the
 * component's switching factory kinds 8 and 9, the location monitor's set of update managers).
 */
public final class LocationTracker implements MonitorListener {
    public final Application application;
    public final LocationManager locationManager;
    public final MetronLogger metronLogger;
    public final String provider;
    public LocationListener listener;

    public LocationTracker(Application application, LocationManager locationManager, MetronLogger metronLogger, byte kind) {
        this.application = application;
        this.locationManager = locationManager;
        this.metronLogger = metronLogger;
        this.provider = kind == 0 ? LocationManager.NETWORK_PROVIDER : LocationManager.PASSIVE_PROVIDER;
    }

    @Override
    public void start(LocationListener listener, long minTimeMs) {
        if (!locationManager.getAllProviders().contains(provider) || !SystemPermission.LOCATION.hasPermission(application)) {
            return;
        }
        this.listener = listener;
        locationManager.requestLocationUpdates(provider, minTimeMs, 0f, listener);
    }

    @Override
    public void stop() {
        LocationListener listener = this.listener;
        if (listener != null && SystemPermission.LOCATION.hasPermission(application)) {
            locationManager.removeUpdates(listener);
            this.listener = null;
        }
    }
}
