package unnamed

internal data class BinaryImage(

    val uuid: String,

    /**
     * The name of the binary image.
     */
    val name: String,

    /**
     * Whether the binary is a system library.
     */
    val isSystem: Boolean,
    /**
     * The address at which the image was loaded.
     */
    val loadAddress: String?,

    val maxAddress: String?,

    val arch: String?
)
