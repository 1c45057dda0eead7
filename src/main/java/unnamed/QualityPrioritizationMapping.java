/*
 * Maps each QualityPrioritization ordinal to a case number (SPEED 1, BALANCED 2, QUALITY 3) so a
 * switch can branch on the table value.
 */
package unnamed;

import com.jalderix.nitro.camera.QualityPrioritization;

public abstract class QualityPrioritizationMapping {
    public static final int[] $SwitchMap$com$jalderix$nitro$camera$QualityPrioritization;

    static {
        // The table is sized to the runtime constant count; a slot whose constant throws
        // NoSuchFieldError stays 0, which matches no case.
        int[] map = new int[QualityPrioritization.values().length];
        try {
            map[QualityPrioritization.SPEED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[QualityPrioritization.BALANCED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[QualityPrioritization.QUALITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalderix$nitro$camera$QualityPrioritization = map;
    }
}
