/*
 * Converts a numeric status code into the matching relay Status constant, returning null when no
 * constant is mapped.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.Status;

public final class RelayStatusMapper {
    public static Status toStatus(int id) {
        switch (id) {
            case 0:
                return Status.UNKNOWN;
            case 1:
                return Status.SUCCESS;
            case 2:
                return Status.SDK_ERROR;
            case 3:
                return Status.INVALID_REQUEST;
            case 4:
                return Status.NOT_FOUND;
            case 5:
                return Status.WRONG_TYPE;
            // Code 6 shares the default branch, so it and every code outside 0 to 9 yield null
            // rather than a constant; callers must handle null.
            case 6:
            default:
                return null;
            case 7:
                return Status.SERVICE_NOT_READY;
            case 8:
                return Status.MISSING_USER_TOKEN;
            case 9:
                return Status.DUPLICATED_MULTI_CONTEXT;
        }
    }
}
