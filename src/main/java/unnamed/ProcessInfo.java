/*
 * Immutable value recording whether the current process is the main one, with equality, hashing
 * and text based only on that flag.
 */
package unnamed;

public final class ProcessInfo {
    public final boolean isMainProcess;

    public ProcessInfo(boolean isMainProcess) {
        this.isMainProcess = isMainProcess;
    }

    public final boolean equals(@androidx.annotation.Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessInfo)) {
            return false;
        }
        ProcessInfo info = (ProcessInfo) other;
        // Two instances are equal exactly when their flags match, which keeps equals consistent
        // with hashCode.
        return this.isMainProcess == info.isMainProcess;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isMainProcess);
    }

    public final String toString() {
        // Produces text such as ProcessInfo(isMainProcess=true).
        return FloatHashHelper.concat("ProcessInfo(isMainProcess=", this.isMainProcess, ")");
    }
}
