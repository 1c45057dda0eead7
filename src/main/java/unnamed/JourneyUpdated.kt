package unnamed

import com.squareup.userjourney.UserJourneyUpdate

/**
 * [JourneyUpdated] is a [UserJourneyEvent] used to propagate changes made to a [UserJourney],
 * passing along the updated journey, the type of update via [UserJourneyUpdate], and the new
 * value of the updated field.
 */
data class JourneyUpdated(
    val journey: DataSource,
    val updatedField: UserJourneyUpdate,
    val newValue: String
) : ValueProvider4 {
    override fun get(): DataSource = journey

    /**
     * The output starts with "Updated(" rather than the class name, and fields follow constructor
     * order.
     */
    override fun toString(): String {
        return FloatHashHelper.finish(
            StringBuilder("Updated(journey=").append(journey).append(", updatedField=").append(updatedField)
                .append(", newValue="),
            newValue,
            ")"
        )
    }
}
