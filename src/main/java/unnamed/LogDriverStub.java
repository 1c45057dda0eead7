package unnamed;

import com.squareup.logdriver.ClientIdentifier;

import kotlin.coroutines.CoroutineContext;

/**
 * LogDriver subclass that forwards every constructor argument unchanged to the superclass and
 * cannot describe events.
 */
public final class LogDriverStub extends com.squareup.logdriver.LogDriver {
    @Override // com.squareup.logdriver.LogDriver
    public final String describeEvent(Object obj) {
        // Never returns: for any event it throws whatever ProtoHelpers.classCastError builds from
        // that event.
        throw ProtoHelpers.classCastError(obj);
    }

    public LogDriverStub(ClientIdentifier clientIdentifier, EventStore eventStore, String str, LogStore logStore, LogStateStore logStateStore, EventBatcher eventBatcher, EventFormatter eventFormatter, CoroutineContext coroutineContext, LogSerializer logSerializer) {
        super(clientIdentifier, eventStore, str, logStore, logStateStore, eventBatcher, eventFormatter, coroutineContext, logSerializer);
    }
}
