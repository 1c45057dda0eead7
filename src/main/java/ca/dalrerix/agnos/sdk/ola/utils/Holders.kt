/*
 * Wraps single values in mutable holders whose reads and writes go through the shared
 * _SingleObjectHolder base.
 */
package ca.dalrerix.agnos.sdk.ola.utils

/**
 * Mutable holders for a single value.
 */
class Holders
{
    class RawBoolHolder(value: Boolean) : _SingleObjectHolder<Boolean>(value)
    {
        /**
         * Reads false when the base holds null.
         */
        override fun get(): Boolean = super.get() ?: false
        fun set(value: Boolean) { _set(value) }
    }

    class RawIntHolder(value: Int) : _SingleObjectHolder<Int>(value)
    {
        /**
         * Reads 0 when the base holds null.
         */
        override fun get(): Int = super.get() ?: 0
        fun set(value: Int) { _set(value) }
    }

    /**
     * A Holder for a single object
     */
    class SingleObjectHolder<T>(value: T? = null) : _SingleObjectHolder<T>(value)
    {
        override fun get(): T? = super.get()
        fun set(value: T?) { _set(value) }
    }
}
