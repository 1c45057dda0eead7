package unnamed

import kotlin.jvm.internal.Ref

/**
 * Drops the delegate held by the delegating callback once invoked.
 */
class CallbackClearer(val delegateRef: Ref.ObjectRef<*>) : (Throwable?) -> Unit {
	/**
	 * Throws if delegatingCallback was never assigned; otherwise clears its delegate and ignores
	 * the throwable.
	 */
	override fun invoke(it: Throwable?) {
		val element = delegateRef.element
			?: throw UninitializedPropertyAccessException("lateinit property delegatingCallback has not been initialized")
		(element as DelegatingCallback).delegate.set(null)
	}
}
