/*
 * The kind fixes each instance's role and the type of payload: the next block for kind 0, the
 * value source for kind 1 and the transport context for kind 2. Methods cast payload to their own
 * kind's type, so calling one on another kind throws ClassCastException. Bit methods recurse down
 * the chain, lowering the index by 64 per block. Insert and remove carry one bit across each block
 * boundary.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Priority;

/**
 * Shared holder: kind 0 is a bit set chained in blocks of 64 bits, kind 1 caches the summed
 * values of a source, kind 2 stores the next request time of a transport context.
 */
public final class ChainedBitSet implements ObjectFunction {
    public final byte kind;
    /**
     * For kind 0 this is the bit block. For kind 1 it is the cached sum, with -1 meaning not yet
     * computed. For kind 2 it is the next request time in milliseconds.
     */
    public long bits;
    public Object payload;

    public ChainedBitSet(long nextRequestMs, TransportContext transportContext) {
        this.kind = 2;
        this.bits = nextRequestMs;
        this.payload = transportContext;
    }

    public ChainedBitSet() {
        this.kind = 0;
        this.bits = 0L;
    }

    public ChainedBitSet(OidValueSource oidValueSource) {
        this.kind = 1;
        this.payload = oidValueSource;
        this.bits = -1L;
    }

    public final void clearAll() {
        this.bits = 0L;
        ChainedBitSet chainedBitSet = (ChainedBitSet) this.payload;
        if (chainedBitSet != null) {
            chainedBitSet.clearAll();
        }
    }

    public final void clearBit(int i) {
        // An index past the last block changes nothing, since absent blocks hold only zeros.
        if (i < 64) {
            this.bits &= ~(1L << i);
            return;
        }
        ChainedBitSet chainedBitSet = (ChainedBitSet) this.payload;
        if (chainedBitSet != null) {
            chainedBitSet.clearBit(i - 64);
        }
    }

    public final int countSetBits(int i) {
        ChainedBitSet chainedBitSet = (ChainedBitSet) this.payload;
        if (chainedBitSet == null) {
            long current = this.bits;
            // Counts set bits below index i. The i >= 64 branch is needed because Java masks shift
            // counts to six bits, so 1L << 64 equals 1. Example: bits 0b1011 with i 2 uses mask
            // 0b11 and gives 2.
            return i >= 64 ? Long.bitCount(current) : Long.bitCount(((1L << i) - 1L) & current);
        }
        if (i < 64) {
            return Long.bitCount(((1L << i) - 1L) & this.bits);
        }
        return chainedBitSet.countSetBits(i - 64) + Long.bitCount(this.bits);
    }

    public final void ensureOverflow() {
        if (((ChainedBitSet) this.payload) == null) {
            this.payload = new ChainedBitSet();
        }
    }

    public final boolean getBit(int i) {
        // Reading past the end appends an empty block, so the chain also grows on reads.
        if (i >= 64) {
            ensureOverflow();
            return ((ChainedBitSet) this.payload).getBit(i - 64);
        }
        return ((1L << i) & this.bits) != 0L;
    }

    public final void insertBit(int i, boolean value) {
        if (i >= 64) {
            ensureOverflow();
            ((ChainedBitSet) this.payload).insertBit(i - 64, value);
            return;
        }
        long current = this.bits;
        // Bit 63 falls out of this block and becomes bit 0 of the next block.
        boolean carry = (Long.MIN_VALUE & current) != 0L;
        long lowMask = (1L << i) - 1L;
        // Example: bits 0b101 with i 1 keeps the low part 0b1 and shifts the high part 0b100 to
        // 0b1000, giving 0b1001. Setting bit 1 afterwards yields 0b1011.
        this.bits = (current & lowMask) | ((~lowMask) & current) << 1;
        if (value) {
            setBit(i);
        } else {
            clearBit(i);
        }
        // An existing next block must shift as well, so a false carry is still inserted there.
        if (carry || ((ChainedBitSet) this.payload) != null) {
            ensureOverflow();
            ((ChainedBitSet) this.payload).insertBit(0, carry);
        }
    }

    public final boolean removeBit(int i) {
        if (i >= 64) {
            ensureOverflow();
            return ((ChainedBitSet) this.payload).removeBit(i - 64);
        }
        long current = this.bits;
        long mask = 1L << i;
        boolean wasSet = (current & mask) != 0L;
        this.bits = current & (~mask);
        long lowMask = mask - 1L;
        long cleared = this.bits;
        // Bit i is already cleared, so rotating the high part right moves bits i+1..63 down by one
        // and leaves bit 63 zero. Example: 0b1101 with i 2 becomes 0b101.
        this.bits = Long.rotateRight(cleared & (~lowMask), 1) | (cleared & lowMask);
        ChainedBitSet chainedBitSet = (ChainedBitSet) this.payload;
        if (chainedBitSet != null) {
            // The next block's lowest bit moves into bit 63, and then that block shifts down in
            // the same way.
            if (chainedBitSet.getBit(0)) {
                setBit(63);
            }
            ((ChainedBitSet) this.payload).removeBit(0);
        }
        return wasSet;
    }

    public final void setBit(int i) {
        if (i < 64) {
            this.bits = (1L << i) | this.bits;
        } else {
            ensureOverflow();
            ((ChainedBitSet) this.payload).setBit(i - 64);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // Later blocks, which hold higher indices, print first and are joined by "xx";
                // each block drops its leading zeros.
                return ((ChainedBitSet) this.payload) == null ? Long.toBinaryString(this.bits) : ((ChainedBitSet) this.payload).toString() + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }

    @Override
    public Object apply(Object obj) {
        long nextRequestMs = this.bits;
        String[] selectionArgs = new String[2];
        TransportContext transportContext = (TransportContext) this.payload;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        TransportLogger transportLogger = TransportStoreConfig.logger;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(nextRequestMs));
        String backendName = selectionArgs[0] = transportContext.backendName;
        Priority priority = transportContext.priority;
        // The two arguments match the two placeholders in order: backend name, then the priority
        // as mapped by PriorityMapper.
        selectionArgs[1] = String.valueOf(PriorityMapper.toInt(priority));
        // Update first. When no row matches the backend and priority, insert a row that also sets
        // both key columns.
        if (database.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", selectionArgs) < 1) {
            contentValues.put("backend_name", backendName);
            contentValues.put("priority", Integer.valueOf(PriorityMapper.toInt(priority)));
            database.insert("transport_contexts", null, contentValues);
        }
        return null;
    }

    public final long computeSize() {
        OidValueSource oidValueSource = (OidValueSource) this.payload;
        long cached = this.bits;
        // The sum is computed on the first call and kept in bits for later calls.
        if (cached != -1L) {
            return cached;
        }
        // bits is reset to 0 and serves as the accumulator for the sum.
        this.bits = 0L;
        int size = oidValueSource.size();
        for (int i = 0; i < size; i++) {
            this.bits += oidValueSource.valueAt(i);
        }
        return this.bits;
    }
}
