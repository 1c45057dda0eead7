package unnamed;

import kotlin.collections.CollectionsKt;

public final class EmptyDefaults
{

    public static final EmptyDefaults INSTANCE = new EmptyDefaults();
    /**
     * A shared contributor wrapping Kotlin's immutable empty list.
     */
    public static final DescriptorContributor EMPTY_ITEMS = new DescriptorContributor(CollectionsKt.emptyList());

    public EmptyDefaults()
    {
    }

}
