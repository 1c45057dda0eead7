package unnamed

/**
 * Both fields are var, so reassigning one changes equals and hashCode.
 */
data class FlexibleTypeUpperBound(var type: Type, var typeFlexibilityId: String?) {
    override fun toString(): String =
        "KmFlexibleTypeUpperBound(type=$type, typeFlexibilityId=$typeFlexibilityId)"
}
