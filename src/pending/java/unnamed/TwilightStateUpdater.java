/*
 * Supplies a night-mode value from one of two sources chosen by the constructor. Kind 0 follows
 * the power saver setting, and kind 1 judges night from the last known location and sun times.
 * createIntentFilter lists the broadcasts to watch, and onChange calls L(true, true) on host for
 * either kind. getNightMode returns 2 for night and 1 for day. Kind 1 caches its answer in a
 * TwilightSnapshot until that snapshot's nextUpdate time.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

public final class TwilightStateUpdater extends NightModeManager {

    public final androidx.appcompat.app.a host;
    public final Object source;

    public final byte kind;

    public TwilightStateUpdater(final androidx.appcompat.app.a host, final Context context) {
        super(host);
        this.kind = 0;
        this.host = host;
        // For kind 0, source is the PowerManager looked up through the power service.
        this.source = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    public TwilightStateUpdater(final androidx.appcompat.app.a host, final TabBarStyler source) {
        super(host);
        this.kind = 1;
        this.host = host;
        // For kind 1, source is a TabBarStyler whose first, second and third fields hold the
        // Context, LocationManager and TwilightSnapshot that getNightMode reads.
        this.source = source;
    }

    @Override
    public final IntentFilter createIntentFilter() {
        IntentFilter f = null;
        switch (this.kind) {
            case 0:
                f = new IntentFilter();
                f.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                break;
            default:
                f = new IntentFilter();
                // The minute tick, alongside clock and time zone changes, lets kind 1 re-evaluate
                // as time passes.
                f.addAction("android.intent.action.TIME_SET");
                f.addAction("android.intent.action.TIMEZONE_CHANGED");
                f.addAction("android.intent.action.TIME_TICK");
                break;
        }
        return f;
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            case 0:
                this.host.L(true, true);
                break;
            default:
                this.host.L(true, true);
                break;
        }
    }

    @Override
    public final int getNightMode() {
        int rv;
        switch (this.kind) {
            case 0:
                rv = PowerSaveChecker.isPowerSaveMode((PowerManager) this.source) ? 2 : 1;
                break;
            default:
                TabBarStyler twilightManager = (TabBarStyler) this.source;
                LocationManager lm = (LocationManager) twilightManager.second;
                TwilightSnapshot state = (TwilightSnapshot) twilightManager.third;
                boolean nightTime = false;
                // A snapshot whose nextUpdate is still ahead is reused, with no location lookup.
                if (state.nextUpdate > System.currentTimeMillis()) {
                    nightTime = state.isNight;
                } else {
                    // We don't have a TwilightState which is still valid. Let's make a new one!
                    Location location = null;
                    // Each provider is tried only when checkPermission returns 0 for its
                    // permission and the provider is enabled. An exception is logged and leaves
                    // that location null.
                    if (ActionFactory.checkPermission((Context) twilightManager.first, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        try {
                            if (lm.isProviderEnabled("network")) {
                                location = lm.getLastKnownLocation("network");
                            }
                        } catch (Exception e) {
                            Log.d(
                                "TwilightManager",
                                "Failed to get last known location",
                                e
                            );
                        }
                    }

                    Location location2 = null;
                    if (ActionFactory.checkPermission((Context) twilightManager.first, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        try {
                            if (lm.isProviderEnabled("gps")) {
                                location2 = lm.getLastKnownLocation("gps");
                            }
                        } catch (Exception e2) {
                            Log.d(
                                "TwilightManager",
                                "Failed to get last known location",
                                e2
                            );
                        }
                    }

                    // The GPS fix wins when it is newer or the network fix is missing. On equal
                    // times the network fix stays.
                    if (location2 != null && location != null) {
                        if (location2.getTime() > location.getTime()) {
                            location = location2;
                        }
                    } else if (location2 != null) {
                        location = location2;
                    }

                    if (location != null) {
                        long now = System.currentTimeMillis();
                        SunCalculator calc = SunCalculator.instance;
                        // One calculator is created lazily and shared through the static instance.
                        if (calc == null) {
                            calc = new SunCalculator();
                            SunCalculator.instance = calc;
                        }
                        // calculate sunset and sunrise
                        calc.calculate(location.getLatitude(), location.getLongitude(), now - 86400000L);
                        // Today's isNight, sunrise and sunset are read before the next call,
                        // because that call overwrites the same fields with tomorrow's values.
                        calc.calculate(location.getLatitude(), location.getLongitude(), now);
                        nightTime = calc.isNight;
                        long sunriseTodayMs = calc.sunrise;
                        long sunsetTodayMs = calc.sunset;
                        calc.calculate(location.getLatitude(), location.getLongitude(), now + 86400000L);
                        long sunriseTomorrowMs = calc.sunrise;
                        long nextUpdate = -1L;
                        // A value of -1 for today's sunrise or sunset means the times are unknown,
                        // so the snapshot is rechecked in 12 hours.
                        if (sunriseTodayMs != -1L && sunsetTodayMs != -1L) {
                            // With sunrise at 06:00 and sunset at 19:00, a call at 10:00 sets
                            // nextUpdate to 19:01. A call at 20:00 sets it to tomorrow's sunrise
                            // plus a minute, and a call at 05:00 sets it to 06:01.
                            if (now > sunsetTodayMs) {
                                // After sunset, calculate using tomorrow's sunrise
                                nextUpdate = 60000 + sunriseTomorrowMs;
                            } else if (now > sunriseTodayMs) {
                                // After sunrise, calculate using today's sunset
                                nextUpdate = 60000 + sunsetTodayMs;
                            } else {
                                // Before sunrise, calculate using today's sunrise
                                nextUpdate = 60000 + sunriseTodayMs;
                            }
                        } else {
                            // Can't calculate so we default to something sane
                            nextUpdate = now + 12 * 60 * 60 * 1000;
                        }

                        // The result is stored in the shared snapshot, so later calls before
                        // nextUpdate take the cached path.
                        state.isNight = nightTime;
                        state.nextUpdate = nextUpdate;
                    } else {
                        // Didn't have a location, so we'll just use a very rough fallback
                        Log.i(
                            "TwilightManager",
                            "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values."
                        );

                        // Field 11 is HOUR_OF_DAY, so night covers 22:00 through 05:59. The
                        // snapshot is left expired here, so every later call repeats the location
                        // lookup.
                        int hour = Calendar.getInstance().get(11);
                        if (hour < 6 || hour >= 22) {
                            nightTime = true;
                        }
                    }
                }
                rv = !nightTime ? 1 : 2;
                break;
        }
        return rv;
    }
}
