/*
 * Table indexed by Timebase ordinal: REALTIME gives 1, UPTIME gives 2, and any other constant
 * gives 0. A constant absent at runtime is skipped by its catch and stays 0.
 */
package unnamed;

import androidx.camera.core.impl.Timebase;

// Maps Timebase ordinals to switch case indices.
public abstract class TimebaseSwitchMap {
    public static final int[] $SwitchMap$androidx$camera$core$impl$Timebase = new int[Timebase.values().length];

    static {
        try {
            $SwitchMap$androidx$camera$core$impl$Timebase[Timebase.REALTIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$camera$core$impl$Timebase[Timebase.UPTIME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
