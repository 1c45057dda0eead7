package unnamed;

public final class HorizontalToPosition extends FloatPointBase {
    public final float x;

    @Override
    public final int hashCode() {
        return Float.hashCode(this.x);
    }

    @Override
    public final String toString() {
        return HashUtil.appendAndClose(new StringBuilder("HorizontalTo(x="), this.x, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalToPosition)) {
            return false;
        }
        return Float.compare(this.x, ((HorizontalToPosition) obj).x) == 0;
    }

    public HorizontalToPosition(float f) {
        super(3);
        this.x = f;
    }
}
