package unnamed;

public abstract class DescriptionRenderer implements DescriptorFormatter {
    public final byte kind;
    public final String description;

    public DescriptionRenderer(String str, byte b) {
        this.kind = b;
        this.description = str;
    }

    @Override
    public final String render(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a descriptor) {
        // Both branches delegate the same way, so kind never changes the output of render or
        // getDescription.
        switch (this.kind) {
            case 0:
                return AppUtils2.getDescriptionOrNull(this, descriptor);
        }
        return AppUtils2.getDescriptionOrNull(this, descriptor);
    }

    @Override
    public final String getDescription() {
        switch (this.kind) {
            case 0:
                return this.description;
        }
        return this.description;
    }
}
