/*
 * Forwards writeField calls to the wrapped CacheResult, with the variant byte choosing how the
 * value is checked, closed or cleared before it is stored at the given index.
 */
package unnamed;

public final class ObjectFieldWriter extends DelegatingCallback {

    public final byte variant;

    public ObjectFieldWriter(CacheResult result, byte variant) {
        super(result);
        this.variant = variant;
    }

    @Override
    public void writeField(int index, Object value) {
        byte variant = this.variant;
        CacheResult delegate = this.delegate;

        switch (variant) {
            case 0:
                // Variant 0: a null value still reaches the delegate, stored as null at the index.
                CloseableImageWrapper closeableWrapper = (CloseableImageWrapper) value;
                if (closeableWrapper == null) {
                    delegate.put(index, null);
                    return;
                }
                if (!CloseableImageWrapper.isValid((CloseableImageWrapper) closeableWrapper)) {
                    closeableWrapper.close();
                }
                delegate.put(index, closeableWrapper);
                return;
            case 1:
                CloseableReference closeableRef = (CloseableReference) value;
                // Variant 1 leaves the slot untouched whenever shouldKeep reports true for the
                // index.
                if (CacheResult.shouldKeep(index)) {
                    return;
                }
                delegate.put(index, closeableRef);
                return;
            case 2:
                CloseableImageWrapper imageWrapper = (CloseableImageWrapper) value;
                // Variant 2 stores null when the wrapper is not usable; otherwise the reference
                // made from it is closed in finally once put returns or throws.
                CloseableReference closeableReference = null;
                try {
                    if (CloseableImageWrapper.isUsable((CloseableImageWrapper) imageWrapper) && imageWrapper != null) {
                        closeableReference = CloseableReference.z(imageWrapper.reference);
                    }
                    delegate.put(index, closeableReference);
                    return;
                } finally {
                    CloseableReference.closeSafely(closeableReference);
                }
            default:
                // The default variant ignores value and only stores null when shouldClear is true
                // for the index.
                if (CacheResult.shouldClear(index)) {
                    delegate.put(index, null);
                    return;
                }
                return;
        }
    }
}
