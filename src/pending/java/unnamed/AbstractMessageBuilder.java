/*
 * Builder that holds one message derived from an immutable default instance and hands it out
 * through build and buildPartial. When message.f() is true, buildPartial runs the schema's
 * makeImmutable on the message in place. When message.f() is false, ensureMutable replaces the
 * message with a fresh instance from defaultInstance into which the current one is merged, and
 * leaves the earlier object untouched.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite$MethodToInvoke;
import androidx.datastore.preferences.protobuf.UninitializedMessageException;

public abstract class AbstractMessageBuilder implements Cloneable {

    public AbstractMessageBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.f()) {
            ErrorHelper.fail("Default instance must be immutable.");
            // If fail returns instead of throwing, throw null still ends construction with a
            // NullPointerException.
            throw null;
        }
        this.message = defaultInstance.h();
    }

    public final GeneratedMessageLite build() {
        GeneratedMessageLite result = buildPartial();

        // build differs from buildPartial only by this check, and buildPartial has already run by
        // the time the exception is thrown.
        boolean isInitialized = GeneratedMessageLite.e(result, true);
        if (isInitialized) {
            return result;
        }
        throw new UninitializedMessageException(result);
    }

    public final GeneratedMessageLite buildPartial() {
        boolean isMutable = message.f();
        GeneratedMessageLite current = message;
        if (!isMutable) {
            return current;
        }
        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;

        schemaRegistry.schemaFor(current.getClass()).makeImmutable(current);
        current.g();
        return message;
    }

    @Override
    public final Object clone() {
        AbstractMessageBuilder copyOne = (AbstractMessageBuilder) defaultInstance.b(GeneratedMessageLite$MethodToInvoke.NEW_BUILDER);
        // After the clone, both builders refer to the same message object returned by
        // buildPartial.
        copyOne.message = buildPartial();

        return copyOne;
    }
    public final void ensureMutable()
    {
        if (!message.f()) {
            GeneratedMessageLite newBuilder = defaultInstance.h();
            GeneratedMessageLite current = message;
            // The schema merges the current message into the new instance, which then replaces
            // message.
            SchemaRegistry.INSTANCE.schemaFor(newBuilder.getClass()).mergeFrom(newBuilder, current);
            message = newBuilder;
        }
    }
    public GeneratedMessageLite message;
    public final GeneratedMessageLite defaultInstance;
}
