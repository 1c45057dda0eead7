/*
 * Builds a JVM-style signature string for a deserialized property once, at construction, and
 * returns it from asString. When the JVM signature has a getter, the resolved getter name and
 * descriptor are concatenated. Otherwise the string is built from the field signature in four
 * parts: the getter name, an optional suffix, empty parentheses and the field descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.name.Name

internal class KotlinPropertySignature internal constructor(
    val propertyDescriptor: DescriptorDelegate,
    val proto: ProtoBuf.Property,
    val jvmSignature: JvmProtoBuf.JvmPropertySignature,
    val nameResolver: NameResolver,
    val typeTable: TypedHolder2
) : AsnUtils() {

    private val signature: String

    init {
        signature = if (jvmSignature.hasGetter()) {
            nameResolver.getString(jvmSignature.getter.name) +
                    nameResolver.getString(jvmSignature.getter.desc)
        } else {
            // A missing field signature is handed to ErrorReporter3.fail together with the
            // descriptor and a message.
            val fieldSignature = MetadataSignatures.propertySignature(
                proto,
                nameResolver,
                typeTable,
                true,
            ) ?: ErrorReporter3.fail(propertyDescriptor, "No field signature for property: ")

            buildString {
                append(NameUtils.getterName(fieldSignature.name))
                val container = propertyDescriptor.containingDeclaration
                // the name suffix is the module name or the facade class name, depending on visibility
                append(
                    if (propertyDescriptor.visibility == DescriptorVisibilities.INTERNAL &&
                        container is kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b
                    ) {
                        // The module name comes from the container's classModuleName extension. A
                        // missing name becomes main, and characters matching INVALID_CHARACTERS
                        // are replaced with underscores.
                        val moduleName = ProtoExtensions.getExtensionOrNull(
                            container.e,
                            JvmProtoBuf.classModuleName
                        ) as Int?

                        "$" + ModuleNames.INVALID_CHARACTERS.replace(moduleName?.let(nameResolver::getString) ?: "main", "_")
                    } else if (propertyDescriptor.visibility == DescriptorVisibilities.PRIVATE && container is StateProvider) {
                        // A private property gets $ plus the last segment of the class internal
                        // name as its suffix. This holds only for a class source with a facade
                        // class id; other sources add nothing.
                        when (val source = (propertyDescriptor as DeserializedProperty).containerSource) {
                            is DeserializedClassSource -> {
                                if (source.facadeClassId != null) {
                                    val classInternalName = source.className.internalName
                                        .substringAfterLast('/')

                                    "$" + Name.of(classInternalName).asString()
                                } else {
                                    ""
                                }
                            }
                            else -> {
                                ""
                            }
                        }
                    } else {
                        ""
                    }
                )
                // The getter-style form puts empty parentheses between the name and the field's
                // type descriptor.
                append("()")
                append(fieldSignature.desc)
            }
        }
    }

    override fun asString(): String {
        return signature
    }
}
