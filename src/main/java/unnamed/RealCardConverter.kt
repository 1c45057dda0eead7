package unnamed

/**
 * The card converter the manual entry workflow casts to: it hands the card-data converter
 * ([CardDataConverter]) the encrypter for the key manager's active key, looked up at each
 * conversion (null when there is none).
 */
class RealCardConverter(private val activeKeyEncrypter: () -> JweEncrypter?) : CardConverter {
  val encrypter: JweEncrypter?
    get() = activeKeyEncrypter()
}
