package unnamed

import java.net.ProtocolException
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Decodes with the first adapter that matches the next token and yields that adapter together
 * with the decoded value; encoding takes such a pair.
 */
internal class ChoiceAdapter(
  private val adapters: Array<Adapter<*>>,
) : Adapter<Pair<Adapter<*>, Any?>> {
  /**
   * Always matches. The real choice happens in decode, which throws if no adapter fits.
   */
  override fun matches(token: Token): Boolean {
    return true
  }

  override fun decode(reader: OidValueSource): Pair<Adapter<*>, Any?> {
    val token = reader.peek() ?: throw ProtocolException("expected a value at $reader")

    // Adapters are tried in array order and the first match wins, so earlier entries shadow later
    // ones for the same token.
    val adapter = adapters.firstOrNull { it.matches(token) }
    if (adapter == null) {
      throw ProtocolException("expected a matching choice but was $token $reader")
    }
    return adapter to adapter.decode(reader)
  }

  override fun encode(writer: OidSink, value: Pair<Adapter<*>, Any?>) {
    // The paired adapter must accept element, for example the pair returned by decode.
    val (adapter, element) = value
    (adapter as Adapter<Any?>).encode(writer, element)
  }

  override fun toString(): String {
    return adapters.joinToString(" OR ")
  }
}

internal class AnyAdapter(
  private val adapters: Array<Pair<KClass<*>, Adapter<*>>>,
) : Adapter<Any?> {
  override fun matches(token: Token) = true

  override fun decode(reader: OidValueSource): Any? {
    val token = reader.peek() ?: throw ProtocolException("expected a value at $reader")

    for ((_, adapter) in adapters) {
      if (adapter.matches(token)) {
        return adapter.decode(reader)
      }
    }
    // Also reached when adapters is empty.
    throw ProtocolException("expected any but was $token $reader")
  }

  override fun encode(
    writer: OidSink,
    value: Any?,
  ) {
    // The first class whose isInstance accepts the value wins. If no class matches, nothing is
    // written.
    for ((kClass, adapter) in adapters) {
      if (kClass.isInstance(value) || (kClass == Unit::class && value == null)) { // a null value goes to the Unit adapter
        (adapter as Adapter<Any?>).encode(writer, value)
        break
      }
    }
  }
}

/** Picks the adapter from the current stack; without one, the content is read and written as raw bytes. */
internal class TaggedOrDefaultAdapter(
  private val tagToAdapter: (List<Token>) -> Adapter<*>?,
) : Adapter<Any?> {
  override fun matches(token: Token) = true

  override fun decode(reader: OidValueSource): Any? {
    // The adapter is chosen from the tokens of the innermost stack entry. Null means the remaining
    // bytes are read raw.
    val adapter = tagToAdapter(reader.stack.last())
    return if (adapter != null) {
      adapter.decode(reader)
    } else {
      (reader.source as ByteSource).readBytes(reader.bytesLeft())
    }
  }

  override fun encode(
    writer: OidSink,
    value: Any?,
  ) {
    val adapter = tagToAdapter(writer.stack.last())
    if (adapter != null) {
      (adapter as Adapter<Any?>).encode(writer, value)
    } else {
      // Without an adapter the value must be a ByteString, otherwise the cast throws.
      writer.sink().write(value as ByteString)
    }
  }
}
