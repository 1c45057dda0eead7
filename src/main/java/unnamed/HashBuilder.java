package unnamed;

/**
 * The message of the generated enums' swigToEnum when no constant has the value:
 * prefix + the enum class + middle + the value ("No enum class ...CrsTmnAudio with value 7").
 * The call sites read it as buildMessage, concat, formatMessage with the same arguments; this is
 * the one name. (Their hash steps are FloatHashHelper's.)
 */
public abstract class HashBuilder {
    public static final String buildMessage(Class enumClass, String prefix, String middle, int value) {
        return prefix + enumClass + middle + value;
    }

    /** The end of a data class's text: StringOutlines' appendAndClose in this call form. */
    public static final String appendAndClose(StringBuilder sb, boolean value, char close) {
        return StringOutlines.appendAndClose(sb, String.valueOf(close), value);
    }

    /** AacDecisionStep's cached value: the hash of the thread that asks. */
    public static final int compute() {
        return System.identityHashCode(Thread.currentThread());
    }
}
