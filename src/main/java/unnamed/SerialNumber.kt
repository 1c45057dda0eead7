package unnamed

/**
 * The reader's serial number, as the connection negotiator reads it and puts it on its dispatcher's
 * data channel. Written from its caller (RealConnectionNegotiator).
 */
data class SerialNumber(val serialNumber: String)
