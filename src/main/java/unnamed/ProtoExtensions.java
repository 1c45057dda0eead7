/*
 * Reads an extension from an extendable protobuf message and returns null when the message does
 * not have it. A null argument throws NullPointerException.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public abstract class ProtoExtensions {
    public static final Object getExtensionOrNull(GeneratedMessageLite.ExtendableMessage message, GeneratedMessageLite.GeneratedExtension extension) {
        message.getClass();
        extension.getClass();
        if (message.hasExtension(extension)) {
            return message.getExtension(extension);
        }
        return null;
    }
}
