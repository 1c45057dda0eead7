package unnamed;

import com.squareup.protos.unifiedeventing.messages.Context;
import com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage;

/**
 * The unified eventing log driver's transport (LogDriverRequestFactory.createTransport builds it; the log proxy
 * uploads what it gives as the batch's UnifiedEventingMessages). Its state is the environment its messages are
 * stamped from (LogEventRequest, which the environment reporter updates): each message is given the app, device
 * and subject as they stand when it is logged, and the log time as its timestamp. The request context and the
 * installation id it is built with are kept as given (no caller reads them). Written from its callers.
 */
public final class UnifiedEventingTransport implements EventStore, StateProvider {
    public final Object requestContext;
    public final LogEventRequest environment;
    public final String installationId;

    public UnifiedEventingTransport(Object requestContext, LogEventRequest environment, String installationId) {
        this.requestContext = requestContext;
        this.environment = environment;
        this.installationId = installationId;
    }

    @Override
    public Object state() {
        return environment;
    }

    @Override
    public Object toMessage(Object event, long logTimeMillis, long logUptimeMillis) {
        UnifiedEventingMessageBuilder message = ((UnifiedEventingMessage) event).newBuilder();
        ContextBuilder context = message.context != null ? message.context.newBuilder() : new ContextBuilder();
        context.app = environment.applicationInfo.build();
        context.device = environment.deviceInfo.build();
        context.subject = environment.subjectBuilder.build();
        message.context = context.build();
        message.timestamp = logTimeMillis;
        return message.build();
    }
}
