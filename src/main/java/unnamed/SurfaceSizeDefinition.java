/*
 * Immutable value holder for three android.util.Size values and six LinkedHashMap tables, all set
 * once in the constructor. equals, hashCode and toString walk all nine fields in the same order,
 * so two instances are equal only when every field is equal.
 */
package unnamed;

import android.util.Size;

import java.util.LinkedHashMap;

public final class SurfaceSizeDefinition {

    public final Size analysisSize;
    public final LinkedHashMap s720pSizeMap;

    public final Size previewSize;
    public final LinkedHashMap s1440pSizeMap;

    public final Size recordSize;

    public final LinkedHashMap ultraMaximumSizeMap;

    public final LinkedHashMap maximumSizeMap;

    public final LinkedHashMap maximum4x3SizeMap;

    public final LinkedHashMap maximum16x9SizeMap;

    public SurfaceSizeDefinition(
            Size analysisSize,
            LinkedHashMap s720pSizeMap,
            Size previewSize,
            LinkedHashMap s1440pSizeMap,
            Size recordSize,
            LinkedHashMap maximumSizeMap,
            LinkedHashMap maximum4x3SizeMap,
            LinkedHashMap maximum16x9SizeMap,
            LinkedHashMap ultraMaximumSizeMap
    ) {
        // Only analysisSize is checked here. equals and hashCode call methods on all nine fields,
        // so they expect the other eight to be non-null as well.
        if (analysisSize == null) {
            Unreachable.throwNullPointer("Null analysisSize");
            throw null;
        }
        this.analysisSize = analysisSize;
        this.s720pSizeMap = s720pSizeMap;
        this.previewSize = previewSize;
        this.s1440pSizeMap = s1440pSizeMap;
        this.recordSize = recordSize;
        this.maximumSizeMap = maximumSizeMap;
        this.maximum4x3SizeMap = maximum4x3SizeMap;
        this.maximum16x9SizeMap = maximum16x9SizeMap;
        this.ultraMaximumSizeMap = ultraMaximumSizeMap;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test also rejects null, and because the class is final, no subclass can
        // make equals asymmetric.
        if (o instanceof SurfaceSizeDefinition) {
            SurfaceSizeDefinition that = (SurfaceSizeDefinition) o;
            // Maps compare by their entries, so two LinkedHashMaps with the same entries in a
            // different insertion order still count as equal.
            return (this.analysisSize.equals(that.analysisSize))
                    && (this.s720pSizeMap.equals(that.s720pSizeMap))
                    && (this.previewSize.equals(that.previewSize))
                    && (this.s1440pSizeMap.equals(that.s1440pSizeMap))
                    && (this.recordSize.equals(that.recordSize))
                    && (this.maximumSizeMap.equals(that.maximumSizeMap))
                    && (this.maximum4x3SizeMap.equals(that.maximum4x3SizeMap))
                    && (this.maximum16x9SizeMap.equals(that.maximum16x9SizeMap))
                    && (this.ultraMaximumSizeMap.equals(that.ultraMaximumSizeMap));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in equals order, multiplies by 1000003 and then XORs in
        // that field's hash; int overflow wraps silently. After the first field, the value is
        // 1000003 ^ analysisSize.hashCode().
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= analysisSize.hashCode();
        h$ *= 1000003;
        h$ ^= s720pSizeMap.hashCode();
        h$ *= 1000003;
        h$ ^= previewSize.hashCode();
        h$ *= 1000003;
        h$ ^= s1440pSizeMap.hashCode();
        h$ *= 1000003;
        h$ ^= recordSize.hashCode();
        h$ *= 1000003;
        h$ ^= maximumSizeMap.hashCode();
        h$ *= 1000003;
        h$ ^= maximum4x3SizeMap.hashCode();
        h$ *= 1000003;
        h$ ^= maximum16x9SizeMap.hashCode();
        h$ *= 1000003;
        h$ ^= ultraMaximumSizeMap.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // Prints every field by name; each map shows its entries through its own toString.
        return "SurfaceSizeDefinition{"
                + "analysisSize=" + analysisSize
                + ", s720pSizeMap=" + s720pSizeMap
                + ", previewSize=" + previewSize
                + ", s1440pSizeMap=" + s1440pSizeMap
                + ", recordSize=" + recordSize
                + ", maximumSizeMap=" + maximumSizeMap
                + ", maximum4x3SizeMap=" + maximum4x3SizeMap
                + ", maximum16x9SizeMap=" + maximum16x9SizeMap
                + ", ultraMaximumSizeMap=" + ultraMaximumSizeMap
                + "}";
    }

}
