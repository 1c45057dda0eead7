/*
 * Contract that reports whether a class is supported and supplies the message info for a class.
 */
package unnamed;

public interface MessageInfoFactory2 {
    boolean isSupported(Class cls);

    ProtoMessageInfo messageInfoFor(Class cls);
}
