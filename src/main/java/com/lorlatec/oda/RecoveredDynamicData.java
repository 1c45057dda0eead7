/*
 * Parses a recovered byte block into fields, reading forward from offset zero: four single bytes,
 * a nested IccDynamicData whose length is the fourth byte, a variable middle section, twenty
 * trailer bytes and one final byte. The accessor methods return three of these slices, and
 * toString formats the whole block.
 */
package com.lorlatec.oda;

import com.lorlatec.buffer.ByteArrayCopier;
import com.lorlatec.codec.ByteFormatter;
import com.lorlatec.recovery.RecoveredData;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

public final class RecoveredDynamicData implements RecoveredData {
   private final AtomicInteger position;
   private final int trailerLength;
   @NotNull
   private final byte[] ppseLength;
   @NotNull
   final byte[] fciBytes;
   @NotNull
   final byte[] seedBytes;
   @NotNull
   final byte[] pdolBytes;
   @NotNull
   final IccDynamicData connectData;
   @NotNull
   final byte[] cardBytes;
   @NotNull
   final byte[] trailerBytes;
   @NotNull
   private final byte[] terminalBytes;
   private final ByteArrayCopier copier;
   private final byte[] data;

   @Override
   @NotNull
   public final byte[] getSessionKey() {
      return this.ppseLength;
   }

   @Override
   @NotNull
   public final byte[] getTrailer() {
      return this.terminalBytes;
   }

   @Override
   @NotNull
   public final byte[] getFormat() {
      return this.fciBytes;
   }

   @NotNull
   @Override
   public final String toString() {
      return ByteFormatter.format(this.data);
   }

   private final byte[] readChunk(int length) {
      return this.copier.copyRange(this.data, this.position.getAndAdd(length), this.position.get());
   }

   public RecoveredDynamicData(@NotNull byte[] data, ByteArrayCopier copier, boolean includesExtraData) {
      super();
      this.data = data;
      this.copier = copier;
      this.position = new AtomicInteger(0);
      // Covers the twenty trailer bytes plus the one final byte read at the end, so the middle
      // section takes whatever lies between.
      this.trailerLength = 21;
      this.ppseLength = this.readChunk(1);
      this.fciBytes = this.readChunk(1);
      this.seedBytes = this.readChunk(1);
      this.pdolBytes = this.readChunk(1);
      this.connectData = new IccDynamicData(this.readChunk(ArraysKt.first(this.pdolBytes)), includesExtraData, this.copier);
      // For a 100-byte block whose fourth byte is 40, the nested data spans offsets 4 to 44, this
      // section takes 100 - 44 - 21 = 35 bytes, the trailer runs to 99 and the final byte is the
      // last one.
      this.cardBytes = this.readChunk(data.length - this.position.get() - this.trailerLength);
      this.trailerBytes = this.readChunk(20);
      this.terminalBytes = this.readChunk(1);
   }
}
