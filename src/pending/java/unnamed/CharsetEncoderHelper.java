/*
 * Encodes characters with a CharsetEncoder directly into the free space of a chunk buffer. Each
 * call slices the region between the buffer's write position and its limit, lets the encoder fill
 * that slice, then commits the bytes written. encodeRange feeds part of a character sequence, and
 * encodeComplete signals the end of input. Malformed input becomes the ktor
 * MalformedInputException; other coder errors are rethrown unchecked.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.MalformedInputException;

public abstract class CharsetEncoderHelper {
    public static final CharBuffer EMPTY_CHARS;
    public static final ByteBuffer EMPTY_BYTES;

    /** Flushes the end of input into the packet's free space; returns whether the encoder underflowed. */
    public static final boolean encodeComplete(CharsetEncoder charsetEncoder, ChunkBufferPool byteReadPacketBase) {
        ByteBuffer memory = byteReadPacketBase.memory;
        int m = byteReadPacketBase.writePosition;
        // e is the writable byte count; for example, writePosition 10 and limit 64 give a 54-byte
        // slice starting at offset 10.
        int e = byteReadPacketBase.limit - m;
        ByteBuffer originalMemory = MemoryConstants.EMPTY;
        ByteBuffer byteWriteBuffer = BundleFactory.slice(memory, m, e);
        // Passing no characters with endOfInput true tells the encoder that input has ended.
        CoderResult encode = charsetEncoder.encode(EMPTY_CHARS, byteWriteBuffer, true);
        if (encode.isMalformed() || encode.isUnmappable()) {
            throwIfMalformed(encode);
        }
        // Underflow means the encoder finished within the available space; a false result means
        // the slice filled up and more room is needed.
        boolean underflow = encode.isUnderflow();
        // The slice's limit must not change during encoding; only then is its position committed
        // as the number of bytes written.
        if (byteWriteBuffer.limit() == e) {
            byteReadPacketBase.commitWritten(byteWriteBuffer.position());
            return underflow;
        }
        PreconditionHelpers.throwIllegalState("Buffer's limit change is not allowed");
        return false;
    }

    public static final int encodeRange(CharsetEncoder charsetEncoder, CharSequence charSequence, int i, int i2, ChunkBufferPool byteReadPacketBase) {
        charSequence.getClass();
        // wrap takes start and end indices, so the encoded range runs from i inclusive to i2
        // exclusive.
        CharBuffer asCharBufferCompat = CharBuffer.wrap(charSequence, i, i2);
        int limit = asCharBufferCompat.remaining();
        ByteBuffer memory = byteReadPacketBase.memory;
        int m = byteReadPacketBase.writePosition;
        int e = byteReadPacketBase.limit - m;
        ByteBuffer originalMemory = MemoryConstants.EMPTY;
        ByteBuffer byteWriteBuffer = BundleFactory.slice(memory, m, e);
        // endOfInput false lets the encoder hold back an incomplete trailing sequence for a later
        // call.
        CoderResult encode = charsetEncoder.encode(asCharBufferCompat, byteWriteBuffer, false);
        if (encode.isMalformed() || encode.isUnmappable()) {
            throwIfMalformed(encode);
        }
        if (byteWriteBuffer.limit() == e) {
            byteReadPacketBase.commitWritten(byteWriteBuffer.position());
            // Returns the number of characters consumed. For a 20-character range where the slice
            // fills after 12, remaining is 8 and 12 is returned, so the caller continues from i +
            // 12.
            return limit - asCharBufferCompat.remaining();
        }
        PreconditionHelpers.throwIllegalState("Buffer's limit change is not allowed");
        return 0;
    }

    public static final void throwIfMalformed(CoderResult coderResult) {
        try {
            try {
                // throwException always throws for an error result; a MalformedInputException is
                // converted, with a fallback message when it has none.
                coderResult.throwException();
            } catch (MalformedInputException e) {
                String message = e.getMessage();
                if (message == null) {
                    message = "Failed to decode bytes";
                }
                throw new io.ktor.utils.io.charsets.MalformedInputException(message);
            }
        } catch (Throwable throwable) {
            // Every other throwable, including the converted exception and unmappable-character
            // errors, is rethrown as is without a checked declaration.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Zero-length buffers shared by all calls; EMPTY_CHARS gives encodeComplete an input with
        // nothing to read.
        CharBuffer allocate = CharBuffer.allocate(0);
        EMPTY_CHARS = allocate;
        ByteBuffer byteBufferAllocate = ByteBuffer.allocate(0);
        byteBufferAllocate.getClass();
        EMPTY_BYTES = byteBufferAllocate;
    }
}
