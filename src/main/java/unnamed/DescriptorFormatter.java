package unnamed;

/**
 * Both methods take the same descriptor info, while getDescription takes nothing.
 */
public interface DescriptorFormatter {
    String render(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a aSAMInfo);

    boolean isApplicable(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a aSAMInfo);

    String getDescription();
}
