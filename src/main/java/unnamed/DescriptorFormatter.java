/*
 * Renders a FunctionDescriptor as text, reports whether it applies to one, and describes itself.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public interface DescriptorFormatter {
    String render(FunctionDescriptor aSAMInfo);

    boolean isApplicable(FunctionDescriptor aSAMInfo);

    String getDescription();
}
