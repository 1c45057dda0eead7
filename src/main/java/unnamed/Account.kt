/*
 * Holds an account's id, optional name and extra properties, with equality and hashing over all
 * three so equal accounts hash alike.
 */
package unnamed

class Account(
    val accountId: String,
    val accountName: String?,
    val additionalProperties: Map<*, *>
) {

    override fun equals(other: Any?): Boolean = this === other || other is Account &&
            accountId == other.accountId &&
            accountName == other.accountName &&
            additionalProperties == other.additionalProperties

    override fun hashCode(): Int {
        var result = accountId.hashCode()
        // A null name adds 0 to the hash.
        result = 31 * result + (accountName?.hashCode() ?: 0)
        result = 31 * result + additionalProperties.hashCode()
        return result
    }

    override fun toString(): String =
        "Account(id=$accountId, name=$accountName, additionalProperties=$additionalProperties)"

    companion object {
        /**
         * "id" and "name" match the labels toString prints for accountId and accountName.
         */
        @JvmField
        val fieldNames = arrayOf("id", "name")
    }
}
