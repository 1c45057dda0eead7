/*
 * Exception for a print that could not be done, which can also carry the printer status at that
 * moment.
 */
package com.starmicronics.stario10

// Summary:
//     Thrown when StarIO10 fails unprintable.
class StarIO10UnprintableException : StarIO10Exception {
    var status: StarPrinterStatus? = null
        internal set

    constructor(message: String) : super(message)

    /**
     * With the defaults a message alone is enough; the code stays None and the status stays null.
     */
    internal constructor(
        message: String,
        errorCode: StarIO10ErrorCode = StarIO10ErrorCode.None,
        status: StarPrinterStatus? = null
    ) : this(message) {
        this.errorCode = errorCode
        this.status = status
    }
}
