package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransformLambda implements Function1 {
    public final byte kind;
    public final Function1 transform;

    public TransformLambda(final Function1 transform, final byte kind) {
        this.kind = kind;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            default: {
                long longValue = ((Number) input).longValue();
                return this.transform.invoke(longValue / 1000000L);
            }
            case 1: {
                Function1 transform = this.transform;
                AbstractKotlinType type = (AbstractKotlinType) input;
                type.getClass();
                return transform.invoke(type).toString();
            }
            case 0: {
                androidx.compose.runtime.snapshots.a parent = (androidx.compose.runtime.snapshots.a) input;
                long l;
                synchronized (SnapshotIds.lock) {
                    l = SnapshotIds.nextId++;
                }
                Function1 transform = this.transform;
                return new ChildSnapshot(l, parent, transform);
            }
        }
    }
}
