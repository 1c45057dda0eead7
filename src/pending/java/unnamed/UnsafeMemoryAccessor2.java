/*
 * Accesses memory through sun.misc.Unsafe in three ways: primitive reads and writes at an object
 * plus a field offset, byte and long reads at raw addresses, and copying raw memory into a byte
 * array. hasBulkAccessors and hasPrimitiveAccessors use reflection to find out whether the Unsafe
 * class has the methods these operations need. A reflection failure is passed to
 * MemoryUtil.reportError, and the probe returns false instead of throwing.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeAccessorBase {
   public UnsafeMemoryAccessor2(Unsafe unsafe, byte tag) {
      super(unsafe, tag);
   }

   @Override
   public final void copyFromMemory(long address, byte[] target, long index, long length) {
      // A null source object makes address absolute; the destination offset is the byte array's
      // base offset plus index, so with a base offset of 16, index 4 starts writing at offset 20.
      this.unsafe.copyMemory((Object)null, address, target, MemoryUtil.baseOffset + index, length);
   }

   @Override
   public final boolean getBoolean(Object target, long offset) {
      return this.unsafe.getBoolean(target, offset);
   }

   @Override
   public final byte getByteAt(long address) {
      // Reads at an absolute address with no object, so the address must point into valid native
      // memory.
      return this.unsafe.getByte(address);
   }

   @Override
   public final byte getByteField(Object target, long offset) {
      return this.unsafe.getByte(target, offset);
   }

   @Override
   public final double getDoubleField(Object target, long offset) {
      return this.unsafe.getDouble(target, offset);
   }

   @Override
   public final float getFloatField(Object target, long offset) {
      return this.unsafe.getFloat(target, offset);
   }

   @Override
   public final long getLongAt(long address) {
      return this.unsafe.getLong(address);
   }

   @Override
   public final boolean hasBulkAccessors() {
      Unsafe unsafe = this.unsafe;
      // Without an Unsafe instance, neither kind of access is available.
      if (unsafe == null) {
         return false;
      } else {
         Class longType;
         try {
            // First stage: objectFieldOffset and getLong(Object, long) must exist and
            // MemoryUtil.probeFieldOffset must return non-null; a null result returns false
            // without reporting anything.
            longType = long.class;
            Class unsafeClass = unsafe.getClass();
            unsafeClass.getMethod("objectFieldOffset", Field.class);
            Class[] getLongParams = new Class[]{Object.class, longType};
            unsafeClass.getMethod("getLong", getLongParams);
            if (MemoryUtil.probeFieldOffset() == null) {
               return false;
            }
         } catch (Throwable e) {
            MemoryUtil.reportError(e);
            return false;
         }

         // Second stage: raw-address get and put for byte, int and long, plus both copyMemory
         // overloads; a missing method throws NoSuchMethodException, which is caught below.
         try {
            Class unsafeClass = unsafe.getClass();
            unsafeClass.getMethod("getByte", new Class[]{longType});
            unsafeClass.getMethod("putByte", new Class[]{longType, Byte.TYPE});
            unsafeClass.getMethod("getInt", new Class[]{longType});
            unsafeClass.getMethod("putInt", new Class[]{longType, Integer.TYPE});
            unsafeClass.getMethod("getLong", new Class[]{longType});
            unsafeClass.getMethod("putLong", new Class[]{longType, longType});
            unsafeClass.getMethod("copyMemory", new Class[]{longType, longType, longType});
            // This five-argument overload is the one copyFromMemory calls.
            unsafeClass.getMethod("copyMemory", new Class[]{Object.class, longType, Object.class, longType, longType});
            return true;
         } catch (Throwable e) {
            MemoryUtil.reportError(e);
            return false;
         }
      }
   }

   @Override
   public final boolean hasPrimitiveAccessors() {
      // Its own checks run only after the base class's checks pass.
      if (!super.hasPrimitiveAccessors()) {
         return false;
      } else {
         try {
            Class unsafeClass = this.unsafe.getClass();
            // Long.TYPE is the same class as the long.class used in hasBulkAccessors.
            Class longType = Long.TYPE;
            Class[] getByteParams = new Class[]{Object.class, longType};
            // Checks get and put at object offsets for byte, boolean, float and double, the types
            // handled by this class's field accessors.
            unsafeClass.getMethod("getByte", getByteParams);
            Class[] putByteParams = new Class[]{Object.class, longType, Byte.TYPE};
            unsafeClass.getMethod("putByte", putByteParams);
            Class[] getBooleanParams = new Class[]{Object.class, longType};
            unsafeClass.getMethod("getBoolean", getBooleanParams);
            Class[] putBooleanParams = new Class[]{Object.class, longType, Boolean.TYPE};
            unsafeClass.getMethod("putBoolean", putBooleanParams);
            Class[] getFloatParams = new Class[]{Object.class, longType};
            unsafeClass.getMethod("getFloat", getFloatParams);
            Class[] putFloatParams = new Class[]{Object.class, longType, Float.TYPE};
            unsafeClass.getMethod("putFloat", putFloatParams);
            Class[] getDoubleParams = new Class[]{Object.class, longType};
            unsafeClass.getMethod("getDouble", getDoubleParams);
            Class[] putDoubleParams = new Class[]{Object.class, longType, Double.TYPE};
            unsafeClass.getMethod("putDouble", putDoubleParams);
            boolean supported = true;
            return supported;
         } catch (Throwable e) {
            MemoryUtil.reportError(e);
            return false;
         }
      }
   }

   /**
    * Writes through Unsafe with no type or bounds check; the offset must come from
    * objectFieldOffset for a field of the matching type.
    */
   @Override
   public final void putBooleanField(Object target, long offset, boolean value) {
      this.unsafe.putBoolean(target, offset, value);
   }

   @Override
   public final void putByteField(Object target, long offset, byte value) {
      Unsafe unsafe = this.unsafe;
      unsafe.putByte(target, offset, value);
   }

   @Override
   public final void putDoubleField(Object target, long offset, double value) {
      this.unsafe.putDouble(target, offset, value);
   }

   @Override
   public final void putFloatField(Object target, long offset, float value) {
      this.unsafe.putFloat(target, offset, value);
   }
}
