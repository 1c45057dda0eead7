/*
 * Wraps one reactive notification as a value object. A null value means completion, a
 * NotificationLite error value means an error, and anything else is a next item; equality and hash
 * code depend only on the wrapped value.
 */
package unnamed;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.NotificationLite;

public final class NotificationWrapper {
    /**
     * Shared completion notification; its null value makes hashCode return 0 and toString report
     * completion.
     */
    public static final NotificationWrapper COMPLETE = new NotificationWrapper(null);
    public final Object value;

    public NotificationWrapper(Object obj) {
        this.value = obj;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof NotificationWrapper) {
            NotificationWrapper other = (NotificationWrapper) obj;
            // ObjectHelper.equals treats two nulls as equal, so any two completion wrappers
            // compare equal.
            return ObjectHelper.equals(this.value, other.value);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object obj = this.value;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        Object obj = this.value;
        if (obj == null) {
            return "OnCompleteNotification";
        }
        // An error is checked before falling back to a next item, since an error value is also
        // non-null.
        if (NotificationLite.isError(obj)) {
            return "OnErrorNotification[" + NotificationLite.getError(obj) + "]";
        }
        return FloatHashHelper.concat("OnNextNotification[", obj, "]");
    }
}
