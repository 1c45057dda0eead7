package com.squareup.cardreaders

/**
 * The kind of secure session a reader keeps with the server. Written from its callers: Standard and
 * ECR sessions are checked for revocation; TransportSecurity is the one given to ASN.1 readers.
 */
enum class SecureSessionType {
  Standard, ECR, TransportSecurity,
}
