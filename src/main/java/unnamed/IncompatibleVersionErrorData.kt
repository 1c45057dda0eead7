/*
 * Holds the actual, compiler, language and expected versions from a metadata version mismatch,
 * plus a file path.
 */
package unnamed


import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
data class IncompatibleVersionErrorData(
        val actualVersion: Any,
        val compilerVersion: Any?,
        val languageVersion: MetadataVersion?,
        val expectedVersion: MetadataVersion,
        val filePath: String
)
