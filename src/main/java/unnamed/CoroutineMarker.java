package unnamed;

/** Marks InitializerHolder (no member is called). */
public interface CoroutineMarker {
}
