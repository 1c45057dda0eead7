/*
 * Splits a byte array into consecutive fields at construction, advancing a shared offset so each
 * read starts where the previous one ended. The first byte gives the length of the field after it;
 * then come one type byte, eight value bytes, twenty digest bytes and, when includesExtraData is
 * set, twenty trailing bytes.
 */
package com.lorlatec.oda;

import com.lorlatec.buffer.ByteArrayCopier;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

public final class IccDynamicData {
   @NotNull
   final byte[] bytes;
   final IntRange range;
   final int headerTag;
   @NotNull
   final byte[] typeBytes;
   @NotNull
   final byte[] valueBytes;
   @NotNull
   final byte[] digestBytes;
   @NotNull
   final byte[] trailerBytes;
   private final ByteArrayCopier copier;
   private final int firstLength;
   private final int offsetB;
   private final int flagLength;
   private final int markerLength;
   private final int secondLength;
   private final boolean includesExtraData;
   private final int startOffset;
   private final AtomicInteger counter;
   @NotNull
   private final byte[] headerBytes;
   @NotNull
   private final byte[] lengthBytes;

   /**
    * Hands the copier the current offset and that offset plus length, leaving the counter at the
    * end of the chunk for the next call.
    */
   private final byte[] readChunk(int length) {
      return this.copier.copyRange(this.bytes, this.counter.getAndAdd(length), this.counter.get());
   }

   public IccDynamicData(@NotNull byte[] bytes, boolean includesExtraData, ByteArrayCopier copier) {
      super();
      this.bytes = bytes;
      this.includesExtraData = includesExtraData;
      this.copier = copier;
      this.firstLength = 20;
      this.offsetB = 8;
      this.flagLength = 1;
      this.range = new IntRange(2, 8);
      this.markerLength = 1;
      this.secondLength = 20;
      this.startOffset = includesExtraData ? 20 : 0;
      this.counter = new AtomicInteger(0);
      // Read order matters: with a first byte of 3, the fields start at offsets 0, 1, 4, 5, 13 and
      // 33, and the trailer ends at 53.
      this.headerBytes = this.readChunk(1);
      this.headerTag = ArraysKt.first(this.headerBytes);
      this.lengthBytes = this.readChunk(this.headerTag);
      this.typeBytes = this.readChunk(1);
      this.valueBytes = this.readChunk(this.offsetB);
      this.digestBytes = this.readChunk(this.secondLength);
      this.trailerBytes = ((this.includesExtraData == false) ? new byte[]{} : this.readChunk(this.startOffset));
   }
}
