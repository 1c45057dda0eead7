/*
 * StarIO10Exception subtype; the public constructor keeps errorCode None, the internal one sets
 * it.
 */
package com.starmicronics.stario10

class StarIO10UnknownException : StarIO10Exception {
    constructor(message: String) : super(message)

    internal constructor(message: String, errorCode: StarIO10ErrorCode) : super(message) {
        this.errorCode = errorCode
    }
}
