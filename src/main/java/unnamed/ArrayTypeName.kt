/*
 * Renders a component class id inside one kotlin/Array<...> wrapper per dimension; dimensions 2
 * gives kotlin/Array<kotlin/Array<component>>, and 0 gives the bare component.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId

private data class ArrayTypeName(
    val componentType: ClassId,
    val dimensions: Int
) {
    override fun toString(): String {
        return buildString {
            repeat(dimensions) {
                append("kotlin/Array<")
            }
            append(componentType)
            repeat(dimensions) {
                append(">")
            }
        }
    }
}
