package unnamed

/** Identifies a registered back handler by its owner and composite key. */
data class BackHandlerInfo(val compositeKey: Long, val owner: Any) : BackPressedInfo() {
    /**
     * Both owner and compositeKey must match; owner is compared with its own equals. hashCode uses
     * the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackHandlerInfo) return false

        return owner == other.owner && compositeKey == other.compositeKey
    }

    override fun hashCode() = 31 * owner.hashCode() + compositeKey.hashCode()

    override fun toString() = "BackHandlerInfo(owner=$owner, compositeKey=$compositeKey)"
}
