/*
 * An accessor over sun.misc.Unsafe in which every method has identical branches for kind 0 and
 * every other kind. Raw-address methods throw UnsupportedOperationException and
 * supportsDirectMemory reports false, while object-plus-offset access works. Byte and boolean
 * access goes through UnsafeBytes, using its big- or little-endian helper according to
 * UnsafeBytes.bigEndian. Floats and doubles move as their int or long bit patterns through the
 * Unsafe int and long calls.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessorBase {
   public final byte kind;

   public UnsafeMemoryAccessor(Unsafe unsafe, byte kind) {
      // The base always receives kind 0, whatever kind this accessor holds.
      super(unsafe, (byte) 0);
      this.kind = kind;
   }

   @Override
   public final void copyMemory(long address, byte[] target, long targetIndex, long length) {
      // Address-based copying is not offered, so both branches throw.
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final boolean getBoolean(Object target, long offset) {
      switch (this.kind) {
         case 0:
            // A boolean is read as one byte, and any nonzero byte reads as true.
            return (UnsafeBytes.bigEndian ? UnsafeBytes.getByteBigEndian(target, offset) : UnsafeBytes.getByteLittleEndian(target, offset)) != 0;
         default:
            return (UnsafeBytes.bigEndian ? UnsafeBytes.getByteBigEndian(target, offset) : UnsafeBytes.getByteLittleEndian(target, offset)) != 0;
      }
   }

   @Override
   public final byte getByte(long address) {
      // Reading a byte from a raw address is not offered for any kind.
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final byte getByte(Object target, long offset) {
      switch (this.kind) {
         case 0:
            // The bigEndian flag picks which UnsafeBytes helper reads the byte at the object
            // offset.
            return UnsafeBytes.bigEndian ? UnsafeBytes.getByteBigEndian(target, offset) : UnsafeBytes.getByteLittleEndian(target, offset);
         default:
            return UnsafeBytes.bigEndian ? UnsafeBytes.getByteBigEndian(target, offset) : UnsafeBytes.getByteLittleEndian(target, offset);
      }
   }

   @Override
   public final double getDouble(Object target, long offset) {
      switch (this.kind) {
         case 0:
            // The 64-bit pattern at the offset is reinterpreted, not converted. For example, bits
            // 0x3FF0000000000000 give 1.0.
            return Double.longBitsToDouble(unsafe.getLong(target, offset));
         default:
            return Double.longBitsToDouble(unsafe.getLong(target, offset));
      }
   }

   @Override
   public final float getFloat(Object target, long offset) {
      switch (this.kind) {
         case 0:
            // The 32-bit pattern at the offset is reinterpreted as a float, the counterpart of
            // putFloat.
            return Float.intBitsToFloat(unsafe.getInt(target, offset));
         default:
            return Float.intBitsToFloat(unsafe.getInt(target, offset));
      }
   }

   @Override
   public final long getLong(long address) {
      // Reading a long from a raw address throws for every kind.
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final void putBoolean(Object target, long offset, boolean value) {
      switch (this.kind) {
         case 0:
            // True is stored as byte 1 and false as 0, so getBoolean reads back the same value.
            if (UnsafeBytes.bigEndian) {
               UnsafeBytes.putByteBigEndian(target, offset, (byte)(value ? 1 : 0));
            } else {
               UnsafeBytes.putByteLittleEndian(target, offset, (byte)(value ? 1 : 0));
            }
            break;
         default:
            if (UnsafeBytes.bigEndian) {
               UnsafeBytes.putByteBigEndian(target, offset, (byte)(value ? 1 : 0));
            } else {
               UnsafeBytes.putByteLittleEndian(target, offset, (byte)(value ? 1 : 0));
            }
      }
   }

   @Override
   public final void putByte(Object target, long offset, byte value) {
      switch (this.kind) {
         case 0:
            // The same bigEndian flag used by getByte picks the writer, so a byte written here
            // reads back through getByte at that offset.
            if (UnsafeBytes.bigEndian) {
               UnsafeBytes.putByteBigEndian(target, offset, value);
            } else {
               UnsafeBytes.putByteLittleEndian(target, offset, value);
            }
            break;
         default:
            if (UnsafeBytes.bigEndian) {
               UnsafeBytes.putByteBigEndian(target, offset, value);
            } else {
               UnsafeBytes.putByteLittleEndian(target, offset, value);
            }
      }
   }

   @Override
   public final void putDouble(Object target, long offset, double value) {
      switch (this.kind) {
         case 0: {
            // doubleToLongBits folds every NaN into one canonical pattern before the write, so NaN
            // payload bits are not kept.
            long bits = Double.doubleToLongBits(value);
            unsafe.putLong(target, offset, bits);
            break;
         }
         default: {
            long bits = Double.doubleToLongBits(value);
            unsafe.putLong(target, offset, bits);
         }
      }
   }

   @Override
   public final void putFloat(Object target, long offset, float value) {
      switch (this.kind) {
         case 0: {
            // floatToIntBits folds every NaN into one canonical pattern, as putDouble does for
            // doubles.
            int bits = Float.floatToIntBits(value);
            unsafe.putInt(target, offset, bits);
            break;
         }
         default: {
            int bits = Float.floatToIntBits(value);
            unsafe.putInt(target, offset, bits);
         }
      }
   }

   @Override
   public final boolean supportsDirectMemory() {
      switch (this.kind) {
         case 0:
         default:
            // Reported false for every kind, matching the address-based methods that throw.
            return false;
      }
   }
}
