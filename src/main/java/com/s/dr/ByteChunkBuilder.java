/*
 * Collects byte arrays as a list of chunks plus a running total length, then joins them into one
 * array on demand. Every append method returns the same builder so calls can be chained, and null
 * inputs leave the builder unchanged. The arrays are kept by reference, so changing one after
 * appending it changes what toByteArray later returns.
 */
package com.s.dr;

import com.s.buffer.ByteSerializable;
import com.s.buffer.Clearable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ByteChunkBuilder implements Clearable {
    /**
     * Arrays in append order; length always equals the sum of their sizes.
     */
    private final List<byte[]> chunks = new ArrayList();
    private int length;

    @NotNull
    public final ByteChunkBuilder appendByte(@Nullable Byte value) {
        return value != null ? appendBytes(new byte[]{value.byteValue()}) : this;
    }

    @NotNull
    public final ByteChunkBuilder appendBytes(@Nullable byte[] bytes) {
        if (bytes != null) {
            // The caller's array itself is stored, not a copy.
            this.chunks.add(bytes);
            this.length += bytes.length;
        }
        return this;
    }

    @NotNull
    public final ByteChunkBuilder appendBuilder(@NotNull ByteChunkBuilder other) {
        // Only the chunk references are copied; clearing other afterwards leaves this builder
        // intact.
        this.chunks.addAll(other.chunks);
        this.length += other.length;
        return this;
    }

    @NotNull
    public final byte[] toByteArray() {
        // The running length sizes the result exactly, so chunks are copied back to back with no
        // resizing.
        byte[] array = new byte[this.length];
        int offset = 0;
        for (byte[] chunk : this.chunks) {
            System.arraycopy(chunk, 0, array, offset, chunk.length);
            offset += chunk.length;
        }
        return array;
    }

    @NotNull
    public final ByteChunkBuilder appendSerializable(@Nullable ByteSerializable segment) {
        return appendBytes(segment != null ? segment.toByteArray() : null);
    }

    @NotNull
    public final ByteChunkBuilder appendAll(@NotNull List<? extends ByteSerializable> segments) {
        for (ByteSerializable segment : segments) {
            // Each segment must be non-null here, unlike appendSerializable.
            appendBytes(segment.toByteArray());
        }
        return this;
    }

    @Override
    public final void clear() {
        this.chunks.clear();
        this.length = 0;
    }
}
