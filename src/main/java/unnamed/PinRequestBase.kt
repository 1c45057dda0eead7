package unnamed


/**
 * A reader's event in a payment that asks for something before it goes on: a PIN ([PinRequest]),
 * a card action ([CardActionRequired]) or a swipe the reader can't take
 * ([TechnicalFallbackRequired]). Written from its callers: subclasses add their fields to
 * [appendFields].
 */
abstract class PinRequestBase : EmvEvent {
  open fun appendFields(): String = javaClass.simpleName
}
