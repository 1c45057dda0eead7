/*
 * Immutable value holding the total and completed sizes of a firmware update plus an overall
 * progress maximum, with field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

public final class FirmwareUpdateProgress {
    public final int totalUpdateSize;
    public final int completedUpdateSize;
    public final int maxOverallProgress;

    /**
     * No range checks are made, so completed may exceed total and any value, including negatives,
     * is stored as given.
     */
    public FirmwareUpdateProgress(int totalUpdateSize, int completedUpdateSize, int maxOverallProgress) {
        this.totalUpdateSize = totalUpdateSize;
        this.completedUpdateSize = completedUpdateSize;
        this.maxOverallProgress = maxOverallProgress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FirmwareUpdateProgress)) {
            return false;
        } else {
            FirmwareUpdateProgress progress = (FirmwareUpdateProgress) other;
            // All three fields must match for equality, which keeps equals consistent with
            // hashCode, since hashCode uses the same three fields.
            if (this.totalUpdateSize != progress.totalUpdateSize) {
                return false;
            } else if (this.completedUpdateSize != progress.completedUpdateSize) {
                return false;
            } else {
                return this.maxOverallProgress == progress.maxOverallProgress;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so with totalUpdateSize 2 the seed is 62;
        // completedUpdateSize is folded in by FloatHashHelper.mixHash with factor 31, and
        // maxOverallProgress is added last.
        return FloatHashHelper.mixHash(this.completedUpdateSize, Integer.hashCode(this.totalUpdateSize) * 31, 31) + Integer.hashCode(this.maxOverallProgress);
    }

    @Override
    public final String toString() {
        // With sizes 10 and 4 and maximum 100 this yields
        // FirmwareUpdateProgress(totalUpdateSize=10, completedUpdateSize=4,
        // maxOverallProgress=100).
        StringBuilder builder = new StringBuilder("FirmwareUpdateProgress(totalUpdateSize=");
        builder.append(this.totalUpdateSize);
        builder.append(", completedUpdateSize=");
        builder.append(this.completedUpdateSize);
        builder.append(", maxOverallProgress=");
        builder.append(this.maxOverallProgress);
        builder.append(')');
        return builder.toString();
    }
}
