package unnamed;

/**
 * Finishes the toString of the generated messages: each field was appended as ", name=value",
 * so the leading ", " (start..end) gives way to the type's prefix and the suffix closes it.
 * The call sites read it as wrap, finish, enclose, joinValues, replaceAndClose, finishToString ...
 * with the same arguments; this is the one name.
 */
public abstract class ToStringHelper {
    public static final String replaceAndAppend(StringBuilder builder, int start, int end, String prefix, char suffix) {
        return builder.replace(start, end, prefix).append(suffix).toString();
    }
}
