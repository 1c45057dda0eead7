package com.squareup.datadog.plugin;

import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ScreenOwnershipHolder {
    /**
     * Built on first access and then shared. Kotlin's default lazy is synchronized, so it is
     * computed only once across threads.
     * No file gives the screens' owners (a screen name's hash to its team): every screen reads as "NO_OWNERSHIP".
     */
    public static final Lazy screenClassToOwnerMap = LazyKt.lazy(Collections::emptyMap);
}
