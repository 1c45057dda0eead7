/*
 * Base exception that carries a StarIO10ErrorCode; the code defaults to None and only module code
 * can change it.
 */
package com.starmicronics.stario10

// Summary:
//     Thrown when StarIO10 operation fails.
open class StarIO10Exception : Exception {
    var errorCode: StarIO10ErrorCode = StarIO10ErrorCode.None
        internal set

    constructor(message: String) : super(message)

    internal constructor(message: String, errorCode: StarIO10ErrorCode) : this(message) {
        this.errorCode = errorCode
    }

    /**
     * Adds the error code's enum name after the standard exception text, e.g. "... errorCode:
     * PrintingTimeout".
     */
    override fun toString(): String = String.format("%s errorCode: %s", super.toString(), errorCode.name)
}
