package unnamed

/**
 * Visits the arguments of an annotation read from class metadata: a class literal (attach), an
 * array (find), an enum entry (transfer), a nested annotation (beginNested), any other constant
 * (update), and the end of the arguments (reset).
 */
interface ArgumentVisitor {
  fun attach(name: ArgName?, value: kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue?)

  fun find(name: ArgName?): ArrayArgumentVisitor?

  fun transfer(name: ArgName?, enumClass: ClassKey?, entryName: ArgName?)

  fun beginNested(classKey: ClassKey?, name: ArgName?): ArgumentVisitor?

  fun update(name: ArgName?, value: Any?)

  fun reset()
}
