package unnamed;

/** A factory for raw message info. */
public interface MessageInfoFactory {
  /** Returns true if this factory supports raw message info for the given class. */
  boolean isSupported(Class<?> clazz);

  /** Returns the raw message info for the given class. */
  MessageInfoSource messageInfoFor(Class<?> clazz);
}
