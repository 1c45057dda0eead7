/*
 * Payment event named UPLOAD_COORDINATOR_MISSING_LOCATION_ID_EXIT_EARLY, whose instances all
 * compare equal to one another.
 */
package unnamed;

public final class UploadCoordinatorMissingLocationId extends PaymentEvent {

    public UploadCoordinatorMissingLocationId(String eventName) {
        super(eventName);
    }

    public static final UploadCoordinatorMissingLocationId MISSING_LOCATION_ID = new UploadCoordinatorMissingLocationId("UPLOAD_COORDINATOR_MISSING_LOCATION_ID_EXIT_EARLY");

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the class, not on the event name given to the constructor, so
        // hashCode returns a constant to stay consistent with it.
        return obj instanceof UploadCoordinatorMissingLocationId;
    }

    @Override
    public int hashCode() {
        return 1435104023;
    }

    @Override
    public String toString() {
        return "UploadCoordinatorMissingLocationId";
    }
}
