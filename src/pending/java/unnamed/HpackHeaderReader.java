package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.collections.ArraysKt;

import okio.Buffer;
import okio.ByteString;

public final class HpackHeaderReader {
    public final BufferedInput source;
    public final ArrayList headerList = new ArrayList();
    public int maxDynamicTableSize = 4096;
    public HeaderEntry[] dynamicTable = new HeaderEntry[8];
    public int dynamicTableHead;
    public int dynamicTableCount;
    public int dynamicTableSize;

    public HpackHeaderReader(InputSource input) {
        this.source = new BufferedInput(input);
        this.dynamicTableHead = this.dynamicTable.length - 1;
    }

    // Drops the oldest dynamic table entries until the given number of bytes is freed.
    public final int evictEntries(int bytesToFree) {
        int evicted = 0;
        if (bytesToFree > 0) {
            for (int index = this.dynamicTable.length - 1; index >= this.dynamicTableHead && bytesToFree > 0; index--) {
                HeaderEntry entry = this.dynamicTable[index];
                entry.getClass();
                int size = entry.hpackSize;
                bytesToFree -= size;
                this.dynamicTableSize -= size;
                this.dynamicTableCount--;
                evicted++;
            }
            HeaderEntry[] table = this.dynamicTable;
            int head = this.dynamicTableHead;
            System.arraycopy(table, head + 1, table, head + 1 + evicted, this.dynamicTableCount);
            this.dynamicTableHead += evicted;
        }
        return evicted;
    }

    public final ByteString readName(int index) throws IOException {
        if (index >= 0 && index <= HpackStaticTable.entries.length - 1) {
            return HpackStaticTable.entries[index].name;
        }
        int tableIndex = this.dynamicTableHead + 1 + (index - HpackStaticTable.entries.length);
        if (tableIndex >= 0 && tableIndex < this.dynamicTable.length) {
            HeaderEntry entry = this.dynamicTable[tableIndex];
            entry.getClass();
            return entry.name;
        }
        IndexErrors.raise(index + 1, "Header index too large ");
        return null;
    }

    public final void insertEntry(HeaderEntry entry) {
        this.headerList.add(entry);
        int size = entry.hpackSize;
        int maxSize = this.maxDynamicTableSize;
        if (size > maxSize) {
            HeaderEntry[] table = this.dynamicTable;
            ArraysKt.w(null, 0, table, table.length);
            this.dynamicTableHead = this.dynamicTable.length - 1;
            this.dynamicTableCount = 0;
            this.dynamicTableSize = 0;
            return;
        }
        evictEntries((this.dynamicTableSize + size) - maxSize);
        int newCount = this.dynamicTableCount + 1;
        HeaderEntry[] table = this.dynamicTable;
        if (newCount > table.length) {
            HeaderEntry[] grown = new HeaderEntry[table.length * 2];
            System.arraycopy(table, 0, grown, table.length, table.length);
            this.dynamicTableHead = this.dynamicTable.length - 1;
            this.dynamicTable = grown;
        }
        int head = this.dynamicTableHead;
        this.dynamicTableHead = head - 1;
        this.dynamicTable[head] = entry;
        this.dynamicTableCount++;
        this.dynamicTableSize += size;
    }

    public final ByteString readByteString() {
        BufferedInput realBufferedSource = this.source;
        byte firstByte = realBufferedSource.readByte();
        byte[] sharedBytes = ByteConstants.SHARED;
        boolean huffmanEncoded = (firstByte & 128) == 128;
        long length = readVarint(firstByte & 255, 127);
        if (!huffmanEncoded) {
            return realBufferedSource.readByteString(length);
        }
        // Walk the Huffman tree one byte at a time, emitting a symbol at each leaf.
        Buffer buffer = new Buffer(0);
        HuffmanNode node = HuffmanTable.root;
        int bitCount = 0;
        int accumulator = 0;
        for (long consumed = 0; consumed < length; consumed++) {
            byte nextByte = realBufferedSource.readByte();
            byte[] loopBytes = ByteConstants.SHARED;
            accumulator = (accumulator << 8) | (nextByte & 255);
            bitCount += 8;
            while (bitCount >= 8) {
                HuffmanNode[] children = (HuffmanNode[]) node.children;
                children.getClass();
                node = children[(accumulator >>> (bitCount - 8)) & 255];
                node.getClass();
                if (((HuffmanNode[]) node.children) == null) {
                    buffer.writeByte(node.symbol);
                    bitCount -= node.terminalBits;
                    node = HuffmanTable.root;
                } else {
                    bitCount -= 8;
                }
            }
        }
        while (bitCount > 0) {
            HuffmanNode[] children = (HuffmanNode[]) node.children;
            children.getClass();
            HuffmanNode next = children[(accumulator << (8 - bitCount)) & 255];
            next.getClass();
            int bits = next.terminalBits;
            if (((HuffmanNode[]) next.children) != null || bits > bitCount) {
                break;
            }
            buffer.writeByte(next.symbol);
            bitCount -= bits;
            node = HuffmanTable.root;
        }
        return buffer.readByteString(buffer.size());
    }

    public final int readVarint(int firstByte, int prefixMask) {
        int prefix = firstByte & prefixMask;
        if (prefix < prefixMask) {
            return prefix;
        }
        int shift = 0;
        while (true) {
            byte readByte = this.source.readByte();
            byte[] sharedBytes = ByteConstants.SHARED;
            int unsignedByte = readByte & 255;
            if ((readByte & 128) == 0) {
                return prefixMask + (unsignedByte << shift);
            }
            prefixMask += (readByte & 0x7f) << shift;
            shift += 7;
        }
    }
}
