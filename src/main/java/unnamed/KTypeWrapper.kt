package unnamed

import kotlin.jvm.java
import kotlin.reflect.KClass

public class KTypeWrapper(private val delegate: KotlinType) :
  KotlinType by delegate {

  override fun getClassifier(): KTypeClassifier {
    return delegate.getClassifier()
  }

  override fun equals(other: Any?): Boolean {

    if (other == null) {
      return false
    }

    // Anything that is not a KTypeWrapper yields null here and so compares unequal.
    if (this.delegate != (other as? KTypeWrapper)?.delegate) {
      return false
    }

    // Types are equal when their class classifiers map to the same Java class
    val classifier = delegate.getClassifier()
    if (classifier is KClass<*>) {
      val otherType: KotlinType? = other as? KotlinType
      val otherType2 = otherType?.getClassifier() as? KClass<*>
      val javaclass = classifier.java
      val otherType3 = otherType2?.java
      return javaclass == otherType3

    }

    // Classifiers that are not a KClass always compare unequal.
    return false
  }

  /**
   * Uses the delegate alone, which fits because equality requires equal delegates.
   */
  override fun hashCode(): Int = delegate.hashCode()

  override fun toString(): String {
    return "KTypeWrapper: $delegate"
  }

  override fun getArguments(): List<KotlinTypeProjection> = delegate.getArguments()

  override fun getAnnotations(): List<Annotation> = delegate.getAnnotations()
}
