/*
 * Builds an EcrCompatibilityReport from a device model, a keymaster version, a public key config
 * and three lists of tests sorted by outcome.
 */
package com.squareup.protos.hieroglyph;

import com.squareup.wire.Message;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EcrCompatibilityReportBuilder extends Message.Builder<RefreshKeyRequest.EcrCompatibilityReport, EcrCompatibilityReportBuilder> {
    public String deviceModel;
    public Long keymasterVersion;
    public PublicKeyConfig publicKeyConfig;
    /**
     * The three test lists start as empty lists rather than null, so build passes non-null lists
     * when none are set.
     */
    public List passedTests = CollectionsKt.emptyList();
    public List failedTests = CollectionsKt.emptyList();
    public List skippedTests = CollectionsKt.emptyList();

    @Override // com.squareup.wire.Message.Builder
    public final RefreshKeyRequest.EcrCompatibilityReport build() {
        // The constructor takes publicKeyConfig after the three lists, not in the order the fields
        // are declared here.
        return new RefreshKeyRequest.EcrCompatibilityReport(this.deviceModel, this.keymasterVersion, this.passedTests, this.failedTests, this.skippedTests, this.publicKeyConfig, buildUnknownFields());
    }
}
