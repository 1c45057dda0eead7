/*
 * Maps each ProcessingResult constant's ordinal to a fixed case number for switch statements:
 * SUCCESS is 1, RETRY is 2 and FAILURE is 3.
 */
package unnamed;

import com.squareup.logdriver.batch.ProcessingResult;

public abstract class ProcessingResultSwitchMap {
    public static final int[] $SwitchMap$com$squareup$logdriver$batch$ProcessingResult;

    static {
        int[] iArr = new int[ProcessingResult.values().length];
        // Catching NoSuchFieldError means a constant absent at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            iArr[ProcessingResult.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ProcessingResult.RETRY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ProcessingResult.FAILURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$squareup$logdriver$batch$ProcessingResult = iArr;
    }
}
