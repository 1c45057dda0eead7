/*
 * Maps each CoroutineScheduler.WorkerState ordinal to a case number from 1 to 5, so a switch over
 * worker states can branch on plain int values.
 */
package unnamed;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public abstract class CoroutineSchedulerWorkerStateMap {
    public static final int[] $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState;

    static {
        // Sized from values() so every ordinal is a valid index; a state without an entry keeps 0,
        // which no case uses.
        int[] map = new int[CoroutineScheduler.WorkerState.values().length];
        // NoSuchFieldError is swallowed so a constant absent from the kotlinx library present at
        // run time leaves its slot at 0 instead of failing class initialization.
        try {
            map[CoroutineScheduler.WorkerState.PARKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CoroutineScheduler.WorkerState.BLOCKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CoroutineScheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[CoroutineScheduler.WorkerState.DORMANT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[CoroutineScheduler.WorkerState.TERMINATED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState = map;
    }
}
