/*
 * Holds a private key's version, algorithm identifier and raw key bytes.
 */
package unnamed

import okio.ByteString

data class PrivateKeyInfo(
  val version: Long,
  val algorithmIdentifier: KeyAlgorithm,
  val privateKey: ByteString
)
