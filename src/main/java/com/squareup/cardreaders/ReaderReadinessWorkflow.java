/*
 * Combines several child workflows into one readiness verdict for a card reader. On each render it
 * asks the secure session child and the stale-dip child for results. The revocation child is
 * rendered only for the Standard and ECR session types. The firmware update child is rendered only
 * when firmware updates are enabled. It then picks one Readiness by a fixed priority, wraps it
 * with the firmware and secure session results, logs it and returns it.
 */
package com.squareup.cardreaders;

import com.squareup.cardreader.CardreaderType;
import com.squareup.featureflags.FeatureFlagStateFlow;
import com.squareup.featureflags.RealFeatureFlagsClient;
import com.squareup.workflow1.StatelessWorkflow;

import kotlin.Unit;

import unnamed.Clock2;
import unnamed.EmvStoreAndForwardReady;
import unnamed.FirmwareUpdateProps;
import unnamed.FirmwareUpdateState;
import unnamed.NoFwupReadiness;
import unnamed.OfflineStoreAndForward;
import unnamed.PlaceholderBase;
import unnamed.Readiness;
import unnamed.ReaderReady;
import unnamed.ReaderFeatures;
import unnamed.ReaderReadinessProps;
import unnamed.ReaderReadinessRendering;
import unnamed.ReadinessFaulty;
import unnamed.ReadinessWrapper;
import unnamed.RevocationProps;
import unnamed.SecureSessionPending;
import unnamed.SecureSessionReadiness;
import unnamed.SessionBase;
import unnamed.StaleDippedCard;
import unnamed.TamperedReadinessFeature;
import unnamed.UpdateReadiness;
import unnamed.UpdateState;

public final class ReaderReadinessWorkflow extends StatelessWorkflow {
    public final StateLogger output;
    public final Clock2 featureFlags;

    public ReaderReadinessWorkflow(FirmwareUpdateWorkflow fwupReadiness, SecureSessionReadinessWorkflow secureSessionReadiness, SecureSessionRevocationWorkflow minesweeperReadiness, StaleDipWorkflow staleDipState, ReaderFeatures secureSession, StateLogger output, Clock2 featureFlags) {
        super();
        // Null check on the feature source. The other dependencies are not checked.
        secureSession.getClass();
        this.fwupReadiness = fwupReadiness;
        this.secureSessionReadiness = secureSessionReadiness;
        this.minesweeperReadiness = minesweeperReadiness;
        this.staleDipState = staleDipState;
        this.secureSession = secureSession;
        this.output = output;
        this.featureFlags = featureFlags;
    }

    @Override
    public final Object render(Object version, StatelessWorkflow.RenderContext context) {
        ReaderReadinessProps props = (ReaderReadinessProps)version;
        props.getClass();
        CardreaderType cardreaderType = props.cardreaderType;
        Unit unit = Unit.INSTANCE;
        SecureSessionReadiness secureSessionResult = (SecureSessionReadiness)context.renderChild(this.secureSessionReadiness, unit, "", SecureSessionReadinessAction.INSTANCE);
        ReaderFeatures features = this.secureSession;
        SecureSessionType secureSessionType = features.secureSessionType();
        SecureSessionReadiness minesweeperResult;
        // Only the Standard and ECR types render the revocation child. Every other type gets a
        // pending result with a null argument.
        switch (secureSessionType) {
            case Standard:
            case ECR:
                minesweeperResult = (SecureSessionReadiness)context.renderChild(this.minesweeperReadiness, new RevocationProps(cardreaderType), "", MinesweeperReadinessAction.INSTANCE);
                break;
            default:
                minesweeperResult = new SecureSessionPending(null);
                break;
        }
        FirmwareUpdateState fwupState;
        // With firmware updates disabled, the child is never rendered and fwupState is the
        // NoFwupReadiness singleton.
        if (!features.isFirmwareUpdateEnabled()) {
            fwupState = NoFwupReadiness.INSTANCE;
        } else {
            fwupState = (FirmwareUpdateState)context.renderChild(this.fwupReadiness, new FirmwareUpdateProps(cardreaderType), "", FwupReadinessAction.INSTANCE);
        }
        boolean staleDip = (Boolean)context.renderChild(this.staleDipState, unit, "", StaleDipReadinessAction.INSTANCE);
        // The minesweeper result only counts when it alone is a ScaleHandlerBase.
        if (secureSessionResult instanceof SessionBase || !(minesweeperResult instanceof SessionBase)) {
            // For example, if the secure session result is not a SessionBase but the revocation
            // result is, the revocation result is kept. In every other case it is replaced.
            minesweeperResult = secureSessionResult;
        }
        TamperedReadinessFeature feature = TamperedReadinessFeature.INSTANCE;
        // Earlier checks win. The tampered flag being on together with a PlaceholderBase reader
        // state gives Faulty, even during a firmware update. After that come an UpdateState
        // firmware result, then a SessionBase session result, then a stale dip, then offline
        // store-and-forward. Ready applies only when none of these match.
        Readiness readiness = ((Boolean)(((RealFeatureFlagsClient)this.featureFlags).flowFor(feature)).getValue()).booleanValue() && props.readerState instanceof PlaceholderBase ? ReadinessFaulty.INSTANCE
                : fwupState instanceof UpdateState ? new UpdateReadiness((UpdateState)fwupState)
                : minesweeperResult instanceof SessionBase ? new ReadinessWrapper((SessionBase)minesweeperResult)
                : staleDip ? StaleDippedCard.INSTANCE
                : secureSessionResult instanceof OfflineStoreAndForward ? new EmvStoreAndForwardReady(((OfflineStoreAndForward)secureSessionResult).getExpirationDetails())
                : ReaderReady.INSTANCE;
        // The rendering carries the raw firmware and secure session results alongside the chosen
        // readiness, so callers can inspect both.
        ReaderReadinessRendering readinessRendering = new ReaderReadinessRendering(readiness, fwupState, secureSessionResult);
        this.output.onRendered(readinessRendering);
        return readinessRendering;
    }

    public final FirmwareUpdateWorkflow fwupReadiness;
    public final SecureSessionReadinessWorkflow secureSessionReadiness;
    public final SecureSessionRevocationWorkflow minesweeperReadiness;
    public final StaleDipWorkflow staleDipState;
    /**
     * Read on every render for the secure session type and the firmware-update switch.
     */
    public final ReaderFeatures secureSession;
}
