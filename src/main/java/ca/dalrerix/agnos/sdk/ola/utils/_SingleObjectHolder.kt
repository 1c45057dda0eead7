package ca.dalrerix.agnos.sdk.ola.utils

/**
 * The value of a holder that native code writes its outputs into.
 */
open class _SingleObjectHolder<T>(private var value: T?) {
    open fun get(): T? = value

    protected fun _set(value: T?) {
        this.value = value
    }
}
