/*
 * An android.util.LruCache whose entries, when kind is 1, count as the length of their byte-array
 * value under a String key; any other kind keeps LruCache's default size of one per entry.
 */
package unnamed;

public final class BytesLengthSizer extends android.util.LruCache {
    public final byte kind;

    public BytesLengthSizer(int i, byte b) {
        super(i);
        this.kind = b;
    }

    @Override
    public int sizeOf(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                String str = (String) obj;
                byte[] bArr = (byte[]) obj2;
                str.getClass();
                bArr.getClass();
                return bArr.length;
            default:
                return super.sizeOf(obj, obj2);
        }
    }
}
