/*
 * Builds two lookup tables from enum ordinal to a fixed case number, filled once when the class
 * loads: relay flag Status, SUCCESS as 1 through WRONG_TYPE as 3, and DataType, BOOLEAN as 1
 * through NOT_SPECIFIED as 6. Ordinals without an entry read 0.
 */
package unnamed;

import com.squareup.protos.feature.relay.common.DataType;
import com.squareup.protos.feature.relay.flags.message.Status;

public abstract class StatusDataTypeSwitchMap {
    /**
     * Indexed by Status.ordinal(); holds the case number for that status.
     */
    public static final int[] $SwitchMap$com$squareup$protos$feature$relay$flags$message$Status;
    /**
     * Indexed by DataType.ordinal(); holds the case number for that data type.
     */
    public static final int[] $SwitchMap$com$squareup$protos$feature$relay$common$DataType;

    static {
        int[] statusMap = new int[Status.values().length];
        // A constant missing from the loaded enum throws NoSuchFieldError; catching it skips only
        // that entry and leaves its slot 0.
        try {
            statusMap[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statusMap[Status.NOT_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statusMap[Status.WRONG_TYPE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$squareup$protos$feature$relay$flags$message$Status = statusMap;
        // Sized by DataType's own values(), so every ordinal of the loaded enum is in range.
        int[] dataTypeMap = new int[DataType.values().length];
        try {
            dataTypeMap[DataType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dataTypeMap[DataType.INTEGER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dataTypeMap[DataType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dataTypeMap[DataType.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dataTypeMap[DataType.JSON.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dataTypeMap[DataType.NOT_SPECIFIED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$squareup$protos$feature$relay$common$DataType = dataTypeMap;
    }
}
