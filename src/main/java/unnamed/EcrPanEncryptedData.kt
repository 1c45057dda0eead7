package unnamed

/**
 * The embedded reader's (ECR's) encrypted card number, as its payment interaction sends it to the
 * payment and refund engines. Written from its callers; no file in the build reads a member yet.
 */
class EcrPanEncryptedData
