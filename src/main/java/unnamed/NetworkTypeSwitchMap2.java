/*
 * Table indexed by JobRequest.NetworkType ordinal: NOT_ROAMING maps to 1, and every other slot
 * stays 0, as does that slot if the constant is missing at runtime.
 */
package unnamed;

import com.evernote.android.job.JobRequest;

public abstract class NetworkTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$evernote$android$job$JobRequest$NetworkType = new int[JobRequest.NetworkType.values().length];

    static {
        try {
            $SwitchMap$com$evernote$android$job$JobRequest$NetworkType[JobRequest.NetworkType.NOT_ROAMING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
