/*
 * Turns a coded protobuf stream into a Detection by merging it into a new builder. Each of three
 * failure kinds is converted into InvalidProtocolBufferException.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.squareup.protos.tinysweeper.android.DetectionBuilder;
import com.squareup.protos.tinysweeper.android.Tinysweeper$Detection;

import java.io.IOException;

/**
 * Parser of Detection: reads through the message's builder. A failure carries the message
 * built from what was read before it.
 */
public final class DetectionParser extends AbstractParser<Tinysweeper$Detection> {
    @Override
    public Tinysweeper$Detection parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        DetectionBuilder builder = Tinysweeper$Detection.newBuilder();
        try {
            builder.mergeFrom(input, registry);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            // A missing required field is reported as UninitializedMessageException. Converting it
            // means callers only need to catch one exception type.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial skips the required-field check, as the parsePartialFrom contract allows.
        // AbstractParser's parseFrom methods run that check afterwards.
        return builder.buildPartial();
    }
}
