package unnamed;

import android.location.Location;
import android.location.LocationListener;

/**
 * The GPS source's own location listener (GpsLocationSource's locationListener): the system's GPS updates arrive
 * here and go on to the listener its start was last given. Written from GpsLocationSource.
 */
public final class GpsUpdateListener implements LocationListener {
    public final GpsLocationSource source;

    public GpsUpdateListener(GpsLocationSource source) {
        this.source = source;
    }

    @Override
    public void onLocationChanged(Location location) {
        LocationListener listener = source.currentListener;
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
