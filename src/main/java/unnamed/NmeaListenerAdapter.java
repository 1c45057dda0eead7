package unnamed;

import android.location.OnNmeaMessageListener;

/**
 * The platform NMEA listener GpsLocationSource registers for its key: each sentence runs TaggedRunnable's case 25
 * on the key (which checks the key's thread, then reads $GPRMC sentences). Written from GpsLocationSource.
 */
public final class NmeaListenerAdapter implements OnNmeaMessageListener {
    public final CacheEntry key;

    public NmeaListenerAdapter(CacheEntry key) {
        this.key = key;
    }

    @Override
    public void onNmeaMessage(String message, long timestamp) {
        new TaggedRunnable(key, message, (byte) 25).run();
    }
}
