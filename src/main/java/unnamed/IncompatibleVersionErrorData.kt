package unnamed

/**
 * Version mismatch details. Compiler and language versions may be null.
 */
data class IncompatibleVersionErrorData(
        val actualVersion: Any,
        val compilerVersion: Any?,
        val languageVersion: JvmMetadataVersion?,
        val expectedVersion: JvmMetadataVersion,
        val filePath: String
)
