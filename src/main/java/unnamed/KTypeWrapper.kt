package unnamed

import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

public class KTypeWrapper(private val delegate: KType) :
  KType by delegate {

  override val classifier: KClassifier?
    get() = delegate.classifier

  override fun equals(other: Any?): Boolean {

    if (other == null) {
      return false
    }

    // Anything that is not a KTypeWrapper yields null here and so compares unequal.
    if (this.delegate != (other as? KTypeWrapper)?.delegate) {
      return false
    }

    // Types are equal when their class classifiers map to the same Java class
    val classifier = delegate.classifier
    if (classifier is KClass<*>) {
      val otherType: KType? = other as? KType
      val otherType2 = otherType?.classifier as? KClass<*>
      val javaclass = classifier.java
      val otherType3 = otherType2?.java
      return javaclass == otherType3

    }

    // Classifiers that are not a KClass compare equal once the delegates are equal.
    return true
  }

  /**
   * Uses the delegate alone, which fits because equality requires equal delegates.
   */
  override fun hashCode(): Int = delegate.hashCode()

  override fun toString(): String {
    return "KTypeWrapper: $delegate"
  }

  override val arguments: List<KTypeProjection> get() = delegate.arguments

  override val annotations: List<Annotation> get() = delegate.annotations
}
