package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import java.lang.reflect.Modifier;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Gson's check of a type before its unsafe allocators make one (ConstructorConstructor's, package-private in
 * Gson): why an interface or abstract class can't be made, else null.
 */
public final class CacheEntry {
    private CacheEntry() {
    }

    /**
     * Minesweeper's enablement (the component's msEnablement, which MinesweeperEventLogger and Ms hold as their
     * clock): the flags client whose flag lets Minesweeper start, and the preferences where a start in progress is
     * marked (INIT_IN_PROGRESS). The preferences are the application's default ones (the tree names no file).
     */
    public Clock2 flags;
    public SharedPreferences preferences;

    public CacheEntry(Application application, Clock2 flags) {
        this.flags = flags;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(application);
    }

    /**
     * The GPS source's NMEA listener key (GpsLocationSource's nmeaListenerKey; TaggedRunnable's case 25 runs each
     * NMEA sentence on it): the thread enforcer the sentences must arrive on, checked before a sentence is read.
     */
    public ActivityScopeHolder dataFactory;

    /** The GPS source's location listener, the one the key was made for. */
    public LocationListener listener;

    /** GpsLocationSource's key (kind 20): its listener and the thread enforcer. kind only tells the merged forms apart. */
    public CacheEntry(LocationListener listener, ActivityScopeHolder dataFactory, byte kind) {
        this.listener = listener;
        this.dataFactory = dataFactory;
    }

    /**
     * Whether an NMEA 0183 sentence is well formed: it starts with '$', and the two hex digits after its '*' are
     * the XOR of every character between the '$' and the '*' (a line end after them is allowed). Written from
     * TaggedRunnable's case 25, which reads only sentences that pass.
     */
    public static boolean isValid(String line) {
        String sentence = line.trim();
        int star = sentence.lastIndexOf('*');
        if (!sentence.startsWith("$") || star < 1 || sentence.length() != star + 3) {
            return false;
        }
        int checksum = 0;
        for (int i = 1; i < star; i++) {
            checksum ^= sentence.charAt(i);
        }
        try {
            return Integer.parseInt(sentence.substring(star + 1, star + 3), 16) == checksum;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Hands the fix of an NMEA 0183 RMC sentence to the listener as a GPS location (TaggedRunnable's case 25 passes
     * the sentence's comma-separated fields, "$GPRMC" first). Fields: 1 UTC time hhmmss(.ss), 2 status (A valid,
     * V void), 3-4 latitude ddmm.mmmm and N/S, 5-6 longitude dddmm.mmmm and E/W, 7 speed over ground in knots,
     * 8 track in degrees true, 9 date ddmmyy. A void fix or one without a position is not passed on; the checksum
     * ("*hh") is cut off the field it ends. Malformed numbers throw (the caller catches and logs them).
     */
    public void handleRmc(String[] fields) {
        if (fields.length < 7 || !"A".equals(rmcField(fields, 2)) || rmcField(fields, 3).isEmpty()
                || rmcField(fields, 5).isEmpty()) {
            return;
        }
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(rmcDegrees(rmcField(fields, 3), 2) * ("S".equals(rmcField(fields, 4)) ? -1 : 1));
        location.setLongitude(rmcDegrees(rmcField(fields, 5), 3) * ("W".equals(rmcField(fields, 6)) ? -1 : 1));
        String speed = rmcField(fields, 7);
        if (!speed.isEmpty()) {
            // A knot is 1852 m per hour.
            location.setSpeed(Float.parseFloat(speed) * 1852f / 3600f);
        }
        String track = rmcField(fields, 8);
        if (!track.isEmpty()) {
            location.setBearing(Float.parseFloat(track));
        }
        String time = rmcField(fields, 1);
        String date = rmcField(fields, 9);
        if (time.length() >= 6 && date.length() == 6) {
            // RMC gives a two-digit year; the century is taken to be 2000-2099.
            Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            utc.clear();
            utc.set(2000 + Integer.parseInt(date.substring(4, 6)), Integer.parseInt(date.substring(2, 4)) - 1,
                    Integer.parseInt(date.substring(0, 2)), Integer.parseInt(time.substring(0, 2)),
                    Integer.parseInt(time.substring(2, 4)), Integer.parseInt(time.substring(4, 6)));
            long fraction = time.length() > 7 ? Math.round(Double.parseDouble("0" + time.substring(6)) * 1000) : 0;
            location.setTime(utc.getTimeInMillis() + fraction);
        } else {
            location.setTime(System.currentTimeMillis());
        }
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        listener.onLocationChanged(location);
    }

    /** Field index of an RMC sentence without the checksum that may end it; empty past the last field. */
    private static String rmcField(String[] fields, int index) {
        if (index >= fields.length) {
            return "";
        }
        String field = fields[index];
        int star = field.indexOf('*');
        return star < 0 ? field : field.substring(0, star);
    }

    /** Decimal degrees of an NMEA angle: [degreeDigits] digits of degrees, then minutes (ddmm.mmmm). */
    private static double rmcDegrees(String value, int degreeDigits) {
        return Integer.parseInt(value.substring(0, degreeDigits)) + Double.parseDouble(value.substring(degreeDigits)) / 60.0;
    }

    public static String describeNonInstantiable(Class type) {
        int modifiers = type.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type."
                    + " Interface name: " + type.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator"
                    + " or a TypeAdapter for this type. Class name: " + type.getName();
        }
        return null;
    }
}
