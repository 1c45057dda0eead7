package unnamed

/**
 * Signed body, its signature algorithm and the signature, as in X.509.
 */
data class Certificate(
    val tbsCertificate: TbsCertificate,
    val signatureAlgorithm: AlgorithmIdentifier,
    val signatureValue: Descriptor
)
