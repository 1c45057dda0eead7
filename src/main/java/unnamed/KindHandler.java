package unnamed;

/**
 * A handler chosen by a byte kind. The tree names only its constructor (PointerSupport's
 * DEFAULT_HANDLER, kind 3); no file reads it.
 */
public final class KindHandler {
  public final byte kind;

  public KindHandler(byte kind) {
    this.kind = kind;
  }
}
