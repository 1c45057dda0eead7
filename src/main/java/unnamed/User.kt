package unnamed

data class User(
    val id: String?,
    val name: String?,
    val email: String?,
    val additionalProperties: Map<Any, Any?>
) {

    /**
     * Prints the prefix "Usr", not the class name the generated toString would use.
     */
    override fun toString(): String =
        "Usr(id=$id, name=$name, email=$email, additionalProperties=$additionalProperties)"

    companion object {

        /**
         * Names of the fields that are part of the bean.
         */
        @JvmField
        val fieldNames = arrayOf("id", "name", "email")
    }
}
