package unnamed;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorBase;

/** Adds the members a class descriptor gets from elsewhere to the list given. */
public interface MemberCollector {
    void collectMembers(ClassDescriptorBase classDescriptor, ArrayList members);
}
