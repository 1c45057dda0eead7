package unnamed;

import com.google.protobuf.ProtoSyntax;

/** What a message's schema is built from: its default instance, its syntax and its wire format. */
public interface MessageInfoSource {
    ProtoMessage getDefaultInstance();

    ProtoSyntax getSyntax();

    boolean isMessageSetWireFormat();
}
