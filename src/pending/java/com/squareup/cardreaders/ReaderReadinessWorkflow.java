package com.squareup.cardreaders;

import com.squareup.cardreader.CardreaderType;
import com.squareup.featureflags.FeatureFlagState;
import com.squareup.featureflags.RealFeatureFlagsClient;

import kotlin.Unit;

import unnamed.Clock2;
import unnamed.FwupProps;
import unnamed.FwupReadiness;
import unnamed.MinesweeperProps;
import unnamed.NoFwupReadiness;
import unnamed.OfflineStoreAndForward;
import unnamed.PlaceholderBase;
import unnamed.Readiness;
import unnamed.ReaderDisconnected;
import unnamed.ReaderErrorState;
import unnamed.ReaderFeatures;
import unnamed.ReaderReadinessProps;
import unnamed.ReaderReadinessRendering;
import unnamed.ReadinessFaulty;
import unnamed.ReadinessResult;
import unnamed.ReadinessWrapper;
import unnamed.ScaleHandlerBase;
import unnamed.SecureSessionNotReady;
import unnamed.StaleDippedCard;
import unnamed.StatefulWorkflowHost;
import unnamed.StatelessRenderContext;
import unnamed.TamperedReadinessFeature;
import unnamed.UpdateReadiness;
import unnamed.UpdateState;

public final class ReaderReadinessWorkflow extends StatefulWorkflowHost {
    public final StateLogger output;
    public final Clock2 featureFlags;

    public ReaderReadinessWorkflow(FirmwareUpdateWorkflow fwupReadiness, SecureSessionReadinessWorkflow secureSessionReadiness, SecureSessionRevocationWorkflow minesweeperReadiness, StaleDipWorkflow staleDipState, ReaderFeatures secureSession, StateLogger output, Clock2 featureFlags) {
        super();
        // This throws at construction when secureSession is null.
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
    public final Object render(Object version, StatelessRenderContext context) {
        ReaderReadinessProps props = (ReaderReadinessProps)version;
        // This throws NullPointerException when props is null.
        props.getClass();
        CardreaderType cardreaderType = props.cardreaderType;
        Unit unit = Unit.INSTANCE;
        // The secure-session child is rendered on every pass, whatever the session type.
        ReadinessResult secureSessionResult = (ReadinessResult)context.renderChild(this.secureSessionReadiness, unit, "", ReaderReadinessWorkflow$render$secureSessionReadiness$1.INSTANCE);
        ReaderFeatures features = this.secureSession;
        SecureSessionType secureSessionType = features.secureSessionType();
        ReadinessResult minesweeperResult;
        // Only Standard and ECR sessions render the minesweeper child. Other types count as not
        // ready, and the child is not rendered in that pass.
        switch (secureSessionType) {
            case Standard:
            case ECR:
                minesweeperResult = (ReadinessResult)context.renderChild(this.minesweeperReadiness, new MinesweeperProps(cardreaderType), "", ReaderReadinessWorkflow$render$minesweeperReadiness$1.INSTANCE);
                break;
            default:
                minesweeperResult = new SecureSessionNotReady(null);
                break;
        }
        FwupReadiness fwupState;
        // With firmware updates disabled, the update child is not rendered and its state is always
        // NoFwupReadiness.
        if (!features.isFirmwareUpdateEnabled()) {
            fwupState = NoFwupReadiness.INSTANCE;
        } else {
            fwupState = (FwupReadiness)context.renderChild(this.fwupReadiness, new FwupProps(cardreaderType), "", ReaderReadinessWorkflow$render$fwupReadiness$1.INSTANCE);
        }
        // The cast fails if the stale-dip child renders null.
        boolean staleDip = (Boolean)context.renderChild(this.staleDipState, unit, "", ReaderReadinessWorkflow$render$staleDip$1.INSTANCE);
        // The minesweeper result only counts when it alone is a ScaleHandlerBase.
        if (secureSessionResult instanceof ScaleHandlerBase || !(minesweeperResult instanceof ScaleHandlerBase)) {
            minesweeperResult = secureSessionResult;
        }
        TamperedReadinessFeature feature = TamperedReadinessFeature.feature;
        // The first matching check wins, so the order sets priority. For example, a stale dip
        // during a firmware update reports the update. featureFlags must be a
        // RealFeatureFlagsClient.
        Readiness readiness = ((Boolean)((FeatureFlagState)((RealFeatureFlagsClient)this.featureFlags).flowFor(feature)).getValue()).booleanValue() && props.readerState instanceof PlaceholderBase ? ReadinessFaulty.INSTANCE
                : fwupState instanceof UpdateState ? new UpdateReadiness((UpdateState)fwupState)
                : minesweeperResult instanceof ScaleHandlerBase ? new ReadinessWrapper((ScaleHandlerBase)minesweeperResult)
                : staleDip ? StaleDippedCard.INSTANCE
                : secureSessionResult instanceof OfflineStoreAndForward ? new ReaderErrorState(((OfflineStoreAndForward)secureSessionResult).error)
                : ReaderDisconnected.INSTANCE;
        // The raw firmware and secure-session results travel with the chosen readiness.
        ReaderReadinessRendering readinessRendering = new ReaderReadinessRendering(readiness, fwupState, secureSessionResult);
        // The output is told on every render, before the rendering is returned.
        this.output.onRendered(readinessRendering);
        return readinessRendering;
    }

    public final FirmwareUpdateWorkflow fwupReadiness;
    public final SecureSessionReadinessWorkflow secureSessionReadiness;
    public final SecureSessionRevocationWorkflow minesweeperReadiness;
    public final StaleDipWorkflow staleDipState;
    public final ReaderFeatures secureSession;
}
