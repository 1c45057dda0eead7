/*
 * Holds optional user identity fields and a map of extra properties, with equality over all five
 * fields and a hash that tolerates nulls; toString prints under the name "Usr".
 */
package unnamed

class UserInfo(val id: String?, val name: String?, val email: String?, val anonymousId: String?, val additionalProperties: Map<*, *>?) {
    override fun equals(other: Any?): Boolean {
        return this === other ||
            (
                other is UserInfo && id == other.id && name == other.name && email == other.email && anonymousId == other.anonymousId && additionalProperties == other.additionalProperties
                )
    }
    
    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, each null adding 0, so an
        // instance with every field null hashes to 0.
        var res = 0
        
        res = 31 * res + (if (id != null) id.hashCode() else 0)
        res = 31 * res + (if (name != null) name.hashCode() else 0)
        res = 31 * res + (if (email != null) email.hashCode() else 0)
        res = 31 * res + (if (anonymousId != null) anonymousId.hashCode() else 0)
        res = 31 * res + (if (additionalProperties != null) additionalProperties.hashCode() else 0)
        
        return res
    }
    
    override fun toString(): String {
        val sb = StringBuilder("Usr(")
        sb.append("id=").append(id).append(", ")
        sb.append("name=").append(name).append(", ")
        sb.append("email=").append(email).append(", ")
        sb.append("anonymousId=").append(anonymousId).append(", ")
        sb.append("additionalProperties=").append(additionalProperties)
        sb.append(")")
        return sb.toString()
    }
    
    companion object {
        /**
         * Four snake_case names matching id, name, email and anonymousId in that order;
         * additionalProperties has no entry.
         */
        @JvmField
        val FIELD_NAMES: Array<String>
        
        init {
            val tmp0 = arrayOf("id", "name", "email", "anonymous_id") as Array<String>
            FIELD_NAMES = tmp0
        }
    }
}
