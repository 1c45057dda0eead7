/*
 * Payment event with one shared GETTING_STATUS instance.
 */
package unnamed;

public final class UploadCoordinatorGetStatus extends PaymentEvent {
    public static final UploadCoordinatorGetStatus GETTING_STATUS = new UploadCoordinatorGetStatus("UPLOAD_COORDINATOR_GETTING_STATUS");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the class is checked, never the string given to the constructor, so any two
        // instances are equal; the constant hash code keeps hashCode consistent with that.
        if (!(obj instanceof UploadCoordinatorGetStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 859173193;
    }

    @Override
    public final String toString() {
        return "UploadCoordinatorGetStatus";
    }

    public UploadCoordinatorGetStatus(String s) {
        super(s);
    }
}
