/*
 * Checks a function descriptor against isApplicable and yields the stored description as the
 * message only when that check fails.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public abstract class DescriptionRenderer implements DescriptorFormatter {
    public final byte kind;
    public final String description;

    public DescriptionRenderer(String str, byte b) {
        this.kind = b;
        this.description = str;
    }

    @Override
    public final String render(FunctionDescriptor descriptor) {
        switch (this.kind) {
            case 0:
                // A null result means the descriptor passed the check; every kind takes the same
                // path.
                return isApplicable(descriptor) ? null : getDescription();
        }
        return isApplicable(descriptor) ? null : getDescription();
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
