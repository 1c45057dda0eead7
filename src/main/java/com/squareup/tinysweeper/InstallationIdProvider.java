/*
 * Labels the id "DeviceID" and computes it once: InstallationIdLoader runs on the first getId, and
 * the lazy delegate returns that cached string afterwards.
 */
package com.squareup.tinysweeper;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.IdLabelled;

public final class InstallationIdProvider implements IdLabelled {
    public final Context context;
    public final Lazy installationId$delegate;

    public InstallationIdProvider(Context context) {
        this.context = context;
        // Kotlin's default lazy is synchronized, so concurrent first calls run the loader only
        // once.
        this.installationId$delegate = LazyKt.lazy(new InstallationIdLoader(this));
    }

    @Override
    public final String getId() {
        return (String) this.installationId$delegate.getValue();
    }

    @Override
    public final String getLabel() {
        return "DeviceID";
    }
}
