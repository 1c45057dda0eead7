package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Visits the arguments of an annotation read from class metadata: a class literal (attach), an
 * array (find), an enum entry (transfer), a nested annotation (beginNested), any other constant
 * (update), and the end of the arguments (reset).
 */
interface ArgumentVisitor {
  fun attach(name: Name?, value: kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue?)

  fun find(name: Name?): ArrayArgumentVisitor?

  fun transfer(name: Name?, enumClass: ClassId?, entryName: Name?)

  fun beginNested(classKey: ClassId?, name: Name?): ArgumentVisitor?

  fun update(name: Name?, value: Any?)

  fun reset()
}
