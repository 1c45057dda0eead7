package unnamed

/**
 * One store-and-forward key cache: the public key last stored ([primary]) and the encrypter made
 * from it ([secondary]), which is dropped whenever the key changes. Written from its caller
 * (StoreAndForwardKeyManager).
 */
class KeyEntry {
  @JvmField var primary: Any? = null
  @JvmField var secondary: Any? = null
}
