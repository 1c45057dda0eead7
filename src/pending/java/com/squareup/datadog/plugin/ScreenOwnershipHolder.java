package com.squareup.datadog.plugin;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ScreenOwnershipHolder {
    /**
     * Built on first access and then shared. Kotlin's default lazy is synchronized, so it is
     * computed only once across threads.
     */
    public static final Lazy screenClassToOwnerMap = LazyKt.lazy(ScreenOwnership$screenClassToOwnerMap$2.INSTANCE);
}
