/*
 * Parses a PlayIntegrityAttestation from a protobuf stream by merging the input into a fresh
 * builder and returning buildPartial, which skips the required-field checks.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.squareup.protos.tinysweeper.android.Tinysweeper$PlayIntegrityAttestation;

import java.io.IOException;

/**
 * Parser of PlayIntegrityAttestation: reads through the message's builder. A failure carries the message
 * built from what was read before it.
 */
public final class PlayIntegrityAttestationParser extends AbstractParser<Tinysweeper$PlayIntegrityAttestation> {
    @Override
    public Tinysweeper$PlayIntegrityAttestation parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        PlayIntegrityAttestationBuilder builder = Tinysweeper$PlayIntegrityAttestation.newBuilder();
        try {
            builder.mergeFrom(input, registry);
        } catch (InvalidProtocolBufferException e) {
            // Each failure becomes an InvalidProtocolBufferException that carries the partly read
            // message, so callers can see what was parsed before the error.
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            // Plain I/O errors are wrapped the same way, so the method throws only its one
            // declared exception type.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
    }
}
