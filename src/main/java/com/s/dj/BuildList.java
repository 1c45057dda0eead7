/*
 * Wraps a list of byte-array entries whose string form is each entry encoded by ByteEncoder,
 * joined with commas.
 */
package com.s.dj;

import com.s.encoding.ByteEncoder;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class BuildList {
    public final List<Entry> items;

    public static final class Entry {
        public final byte[] bytes;

        public Entry(byte[] bytes2) {
            this.bytes = bytes2;
        }

        @Override
        @NotNull
        public String toString() {
            return ByteEncoder.encode(this.bytes);
        }
    }

    public BuildList(List<Entry> items2) {
        this.items = items2;
    }

    @Override
    @NotNull
    public String toString() {
        // There is no prefix or postfix, and a limit of -1 shows every entry, so the ... marker is
        // not added. With two entries the result is A, B, where A and B are their encoded forms.
        return CollectionsKt.joinToString(this.items, ", ", "", "", -1, "...", null);
    }
}
