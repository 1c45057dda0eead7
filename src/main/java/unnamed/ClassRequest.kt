/*
 * Pairs a ClassId with a list of integer type-parameter counts; equality compares both.
 */
package unnamed


import kotlin.reflect.jvm.internal.impl.name.ClassId
data class ClassRequest(val classId: ClassId, val typeParametersCount: List<Int>)
