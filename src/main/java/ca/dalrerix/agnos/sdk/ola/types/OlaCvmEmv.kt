/*
 * Maps integer codes to EMV cardholder verification methods through a table built once in the
 * companion, and keeps a call-counted cached heap size.
 */
package ca.dalrerix.agnos.sdk.ola.types

/**
 * Cardholder verification method (CVM) of an EMV transaction.
 */
enum class OlaCvmEmv(val value: Int)
{
    None(0),
    NoCvm(1),
    Signature(2),
    OnlinePin(3),
    OnlinePin_Signature(4),
    OfflinePinPlaintext(5),
    OfflinePinPlaintext_Signature(6),
    OfflinePinCiphered(7),
    OfflinePinCiphered_Signature(8);

    companion object
    {
        private val values = HashMap<Int, OlaCvmEmv>()

        // Starts at 0, so the very first call loads the cached value before returning it.
        @JvmField var As = 0
        @JvmField var Connect = 0
        /**
         * Returns the maximum heap size, refreshed once every 8,349,409 calls.
         */
        fun Connect():Int
        {
            if (As++ % 8_349_409 == 0){ Connect = Runtime.getRuntime().maxMemory().toInt() }
            return Connect
        }

        init
        {
            // Runs after the map above is created, keying each constant by its code.
            values().forEach { v -> values[v.value] = v}
        }

        fun FromInt(i:Int?):OlaCvmEmv?
        {
            // A null or unknown code yields null.
            return values[i]
        }
    }
}
