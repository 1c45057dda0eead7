package unnamed;

/**
 * The source a `LookupEntry` holds (R8 kept only its name). Written from its caller, which keeps
 * it and reads no member of it.
 */
public class SequenceSource {
}
