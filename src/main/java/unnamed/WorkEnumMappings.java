/*
 * Builds four lookup tables that turn WorkManager enum ordinals into fixed case numbers for switch
 * statements, one each for work state, backoff policy, network type and out-of-quota policy. Each
 * table has one slot per enum constant and starts at zero. The listed constants get numbers from 1
 * upward in the order shown, and any constant not listed keeps 0. Every assignment catches
 * NoSuchFieldError, so a constant missing from the WorkManager library at run time leaves its slot
 * at 0 instead of failing class initialization. The tables are filled once, when the class loads.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

public abstract class WorkEnumMappings {
    public static final int[] $SwitchMap$androidx$work$WorkInfo$State;
    public static final int[] $SwitchMap$androidx$work$BackoffPolicy;
    public static final int[] $SwitchMap$androidx$work$NetworkType;
    public static final int[] $SwitchMap$androidx$work$OutOfQuotaPolicy;

    static {
        // State table: ENQUEUED 1, RUNNING 2, SUCCEEDED 3, FAILED 4, BLOCKED 5, CANCELLED 6; an
        // unlisted state reads 0, which matches no case number.
        int[] is = new int[WorkInfo.State.values().length];
        try {
            // Example: if ENQUEUED has ordinal 0, then is[0] becomes 1.
            is[WorkInfo.State.ENQUEUED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[WorkInfo.State.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[WorkInfo.State.SUCCEEDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[WorkInfo.State.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[WorkInfo.State.BLOCKED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[WorkInfo.State.CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // The table is published only after all six entries are set.
        $SwitchMap$androidx$work$WorkInfo$State = is;
        // Backoff table: EXPONENTIAL 1, LINEAR 2.
        int[] is1 = new int[BackoffPolicy.values().length];
        try {
            is1[BackoffPolicy.EXPONENTIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BackoffPolicy.LINEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$work$BackoffPolicy = is1;
        // Network table: NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING and METERED get 1 to 5 in
        // that order; any other network type stays 0.
        int[] is2 = new int[NetworkType.values().length];
        try {
            is2[NetworkType.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[NetworkType.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[NetworkType.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is2[NetworkType.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is2[NetworkType.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$work$NetworkType = is2;
        // Out-of-quota table: RUN_AS_NON_EXPEDITED_WORK_REQUEST is 1 and DROP_WORK_REQUEST is 2.
        int[] is3 = new int[OutOfQuotaPolicy.values().length];
        try {
            is3[OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is3[OutOfQuotaPolicy.DROP_WORK_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$work$OutOfQuotaPolicy = is3;
    }
}
