package unnamed

import com.squareup.posencryption.HieroglyphKeyProvider

/**
 * The PIN/PAN encryptor as the ECR feature reads it before it lets a card through (the Dagger graph's
 * `hieroglyphKeyEncryptorProvider`): the flags client it reads key rotation from and the key store it
 * checks. The ECR feature casts it as `HieroglyphPinPanEncryptor`, the tree's encryptor, which implements
 * it: its `encryptor` (a `Clock2`) and `keyProvider` are these. Written from its callers.
 */
interface HieroglyphKeyEncryptor : PinEncryptor {
  val rotationLibrary: Clock2

  val keyProvider: HieroglyphKeyProvider
}
