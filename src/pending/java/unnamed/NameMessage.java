package unnamed;

import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class NameMessage
extends LiteMessage
implements MessageLite {
    public static volatile DefaultInstanceParser parser;
    public static final NameMessage DEFAULT_INSTANCE = new NameMessage();

    static {
        LiteMessage.registerDefault(NameMessage.class, DEFAULT_INSTANCE);
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dispatch(GeneratedMessageLite$MethodToInvoke object) {
        switch (object) {
            case NEW_MUTABLE_INSTANCE:
                return new NameMessage();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"name_", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                DefaultInstanceParser result = parser;
                if (result == null) {
                    synchronized (NameMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
            default:
                ErrorReporter3.report();
                break;
        }
        return null;
    }
}
