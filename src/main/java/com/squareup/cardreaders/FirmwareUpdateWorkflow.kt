/*
 * Drives one reader through a firmware update check and install as a workflow state machine,
 * turning each internal state into a rendering. The idle state initializes the reader's update
 * feature. The manifest request then gathers the firmware version and country, and the manifest
 * goes to the server. A server answer with assets starts an asset update whose progress is shown
 * as a percentage, ending in a completed or failed state. The assetStore holds shared mutable
 * progress data that carries over between server answers, while the workflow state itself is never
 * snapshotted. Every render also runs the lifecycle worker, and ResultBase states additionally get
 * logging and, for some reader types, an hourly recheck.
 */
package com.squareup.cardreaders

import com.squareup.CountryCode
import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.FirmwareUpdateFeatureMessage
import com.squareup.cardreader.FirmwareUpdateResult
import com.squareup.cardreader.OnFirmwareUpdateTmsCountryChanges
import com.squareup.cardreader.UpdateProgress
import com.squareup.cardreaders.workflow.monitorStuckState
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.asFlow as toFlow
import unnamed.AssetUpdateApi
import unnamed.AssetUploadProgress
import unnamed.BlockingUpdateState
import unnamed.CardReaderLifecycleWorker
import unnamed.FirmwareCountryInfo as CheckingForUpdates
import unnamed.Clock
import unnamed.FirmwareUpdateFailed
import unnamed.FirmwareUpdateProps
import unnamed.FwupComplete
import unnamed.FirmwareUpdateIdle as IdleState
import unnamed.ManifestSendState
import unnamed.FirmwareUpdateState as NetworkUpdateState
import unnamed.NoUpdateAvailable
import unnamed.ReceivedManifestWithVersion
import unnamed.RequestingManifest
import unnamed.ResultBase
import unnamed.RenderBuilder
import unnamed.SendingManifestToServer
import unnamed.SuccessNotification
import unnamed.UpdateFinishedState as UpdateCompleting
import unnamed.UpdateFailedState
import unnamed.UpdateFinished
import unnamed.WaitingForRebootState as UpdateFinishing
import unnamed.UpdatingFirmware as UpdatingAssets
import unnamed.UpdatingPercentState
import unnamed.StuckAnalyticsLogger as WorkflowStuckAnalyticsLogger

/**
 * A state machine that encodes the flow of updating Pts firmware and configuration files.
 */
internal class FirmwareUpdateWorkflow(
  internal val reader: CardreaderMessenger,
  internal val assetUpdateApi: AssetUpdateApi,
  @JvmField val assetStore: AssetUploadProgress,
  private val onCommsVersionAcquiredWorkflow: CardReaderFeatureOutput.OnCommsVersionAcquired,
  private val fwupLogger: FirmwareUpdateLogger,
  private val clock: Clock,
  private val stuckStateLogger: WorkflowStuckAnalyticsLogger
) : StatefulWorkflow<FirmwareUpdateProps, ManifestSendState, Nothing, NetworkUpdateState>() {

  /**
   * No snapshot is ever saved, so every start or restore begins at IdleState; the snapshot
   * argument is not read.
   */
  override fun initialState(
    props: FirmwareUpdateProps,
    snapshot: Snapshot?
  ): ManifestSendState = IdleState

  override fun snapshotState(state: ManifestSendState): Snapshot? = null

  override fun render(
    renderProps: FirmwareUpdateProps,
    renderState: ManifestSendState,
    context: RenderContext<FirmwareUpdateProps, ManifestSendState, Nothing>
  ): NetworkUpdateState {
    val cardreaderType = renderProps.reader

    // Called on every render pass, including repeated renders of the same state.
    fwupLogger.onRendered(renderState)

    if (renderState is ResultBase) {
      when (cardreaderType) {
        // Only the R12 family gets a recheck: an hour after ResultBase states begin rendering, the
        // workflow returns to IdleState and runs the whole check again. The timer's key keeps it
        // from restarting on each re-render.
        CardreaderType.R12, CardreaderType.R12C, CardreaderType.R12D -> {
          context.runningWorker(
            Worker.timer(PERIODIC_FWUP_CHECK_MILLIS, PERIODIC_FWUP_CHECK_WORKER_KEY),
            ""
          ) {
            action("") { state = IdleState }
          }
        }

        CardreaderType.R4,
        CardreaderType.R41,
        CardreaderType.R42,
        CardreaderType.X2,
        CardreaderType.X2B,
        CardreaderType.T2,
        CardreaderType.T2B,
        CardreaderType.T3A,
        CardreaderType.K1A,
        CardreaderType.ECR,
        CardreaderType.X2C,
        CardreaderType.UNKNOWN_OR_NOT_SUPPORTED -> {
          // No periodic firmware check for these reader types.
        }
      }
    }

    if (renderState is ResultBase) {
      // A keyed side effect starts once when it first appears in a render and is not started again
      // while consecutive renders keep that key.
      context.runningSideEffect(FIRMWARE_UPDATE_COMPLETED_WORKER_KEY) {
        fwupLogger.onFwupResult()
      }
    }
    // The lifecycle worker runs in every state, and its outputs are ignored.
    context.runningWorker(CardReaderLifecycleWorker(this), "") { WorkflowAction.noAction() }

    // region Render Logic
    return when (renderState) {
      IdleState -> {
        context.monitorStuckState(
          workflow = this,
          renderState = renderState,
          logger = stuckStateLogger
        )
        val initializeFeature = FirmwareUpdateFeatureMessage.InitializeFirmwareUpdateFeature
        // The initialize message is sent from doOnSubscribe, so the response subscription is in
        // place before the reader can answer. Any FirmwareUpdateResult, whatever its content,
        // moves on to requesting the manifest with version and country still unknown.
        context.runningWorker(
          reader.responses
            .doOnSubscribe { reader.send(initializeFeature) }
            .ofType(FirmwareUpdateResult::class.java)
            .toFlow()
            .asWorker(),
          ""
        ) {
          action("") {
            state = RequestingManifest(ptsFirmwareVersion = null, tmsCountryCode = null)
          }
        }

        CheckingForUpdates(null, null)
      }

      is RequestingManifest -> {
        context.monitorStuckState(
          workflow = this,
          renderState = renderState,
          logger = stuckStateLogger
        )
        context.runningWorker(
          reader.responses
            .ofType(OnFirmwareUpdateTmsCountryChanges::class.java)
            .toFlow()
            .asWorker(),
          ""
        ) { changes ->
          action("") {
            // Keeps the version already held and replaces only the country, so when several
            // changes arrive the last one wins.
            state = RequestingManifest(
              ptsFirmwareVersion = (state as RequestingManifest).ptsFirmwareVersion,
              tmsCountryCode = CountryCode.parse(changes.countryCode)
            )
          }
        }

        context.runningWorker(RequestManifestWorker(reader), "") { manifestInfo ->
          action("") {
            // Carries the reader's firmware version (from its version info) and the latest country into the
            // server request.
            val current = state as RequestingManifest
            val received = manifestInfo as ReceivedManifestWithVersion
            // If no country change has arrived yet, the country passed on is still null.
            state = SendingManifestToServer(
              manifestInfo = received.manifestInfo,
              ptsFirmwareVersion = received.ptsFirmwareVersion,
              tmsCountryCode = current.tmsCountryCode
            )
          }
        }

        // The rendering reports whatever version and country are known so far, each null until
        // learned.
        CheckingForUpdates(renderState.ptsFirmwareVersion, renderState.tmsCountryCode)
      }

      is SendingManifestToServer -> {
        context.monitorStuckState(
          workflow = this,
          renderState = renderState,
          logger = stuckStateLogger,
          timeout = 50.seconds
        )
        val manifest = renderState.manifestInfo.manifest.toByteArray()
        // The server's answer decides: assets to install start the update (blocking if any asset is), none
        // completes without one, a failure fails the check.
        context.runningWorker(flow { emit(sendManifest(manifest, cardreaderType)) }.asWorker(), "") { answer ->
          val response = (answer as? SuccessNotification)?.response
          safeAction<SendingManifestToServer>("") { sending ->
            when {
              response == null -> RealFirmwareUpdateWorkflowRender6Action5(answer)(this as RenderBuilder, sending)
              response.assets.isEmpty() -> realFirmwareUpdateWorkflowRender6Action3(this as RenderBuilder, sending)
              else -> {
                // Worked example: a first answer with assets of 300 and 700 bytes sets totalSize
                // to 1000. A later answer of 1200 bytes sets startPercent to the highest progress
                // so far, resets baseOffset and makes 1200 the total. A later answer of 800 bytes
                // leaves all three fields as they are. A first answer summing to 0 leaves
                // totalSize at 0, so the next answer is again treated as the first.
                val blobSize = response.assets.sumOf { it.encrypted_data.size }
                // The first answer sets the total; a later one at least as large restarts from the progress reached.
                if (assetStore.totalSize == 0) {
                  assetStore.totalSize = blobSize
                } else if (blobSize >= assetStore.totalSize) {
                  assetStore.startPercent = assetStore.maxProgress
                  assetStore.baseOffset = 0
                  assetStore.totalSize = blobSize
                }
                // The update is blocking if any single asset is flagged blocking, and a null flag
                // counts as not blocking. The starting percentage comes from the shared progress
                // data, and the sent manifest is kept in the new state.
                state = UpdatingAssets(
                  worker = AssetUpdateWorker(response.assets, reader),
                  isBlocking = response.assets.any { it.is_blocking == true },
                  percentage = assetStore.computeProgress(null, 0),
                  retryCount = 0,
                  ptsFirmwareVersion = sending.ptsFirmwareVersion,
                  tmsCountryCode = sending.tmsCountryCode,
                  cachedManifest = sending.manifestInfo
                )
              }
            }
          }
        }

        // Progress messages that arrive while waiting for the server are received and ignored.
        context.runningWorker(
          reader.responses
            .ofType(UpdateProgress::class.java)
            .toFlow()
            .asWorker(),
          ""
        ) { WorkflowAction.noAction() }

        CheckingForUpdates(renderState.ptsFirmwareVersion, renderState.tmsCountryCode)
      }

      is UpdatingAssets -> {
        // The stuck-state limit is ten minutes here and 50 seconds while sending the manifest;
        // other monitored states use the helper's default.
        context.monitorStuckState(
          workflow = this,
          renderState = renderState,
          logger = stuckStateLogger,
          timeout = 10.minutes
        )
        // Each asset's result (Render8), the reader's progress (Default3) and a failed send (Default4).
        context.runningWorker(renderState.worker, "", RealFirmwareUpdateWorkflowRender8(this))
        context.runningWorker(
          reader.responses.ofType(UpdateProgress::class.java).toFlow().asWorker(),
          "",
          RealFirmwareUpdateWorkflowRenderOnReaderResponseDefault3(this)
        )
        context.runningWorker(
          reader.responses.ofType(FirmwareUpdateResult::class.java).toFlow().asWorker(),
          "",
          RealFirmwareUpdateWorkflowRenderOnReaderResponseDefault4(this)
        )

        // Which rendering type is shown depends only on the blocking flag; both carry the same
        // percentage.
        if (renderState.isBlocking) {
          BlockingUpdateState(
            percent = renderState.percentage
          )
        } else {
          UpdatingPercentState(
            percent = renderState.percentage
          )
        }
      }

      is UpdateFinishing -> {
        // A non-blocking finish reports UpdateFinished at once and runs the logging side effect.
        // It starts no timer, so only the workers run above can move this state on.
        if (!renderState.isBlocking) {
          context.runningSideEffect(FIRMWARE_UPDATE_COMPLETED_LOGGING_WORKER_KEY) {
            fwupLogger.onLoggingStarted(renderState)
          }
          return UpdateFinished(
            ptsFirmwareVersion = renderState.ptsFirmwareVersion,
            tmsCountryCode = renderState.tmsCountryCode
          )
        }
        // A blocking finish waits 30 seconds, then moves to UpdateCompleting with recheckFwup set
        // and the other fields copied unchanged.
        context.runningWorker(Worker.timer(30_000L), "") {
          action("") {
            val current = state as UpdateFinishing
            state = UpdateCompleting(
              isBlocking = current.isBlocking,
              ptsFirmwareVersion = current.ptsFirmwareVersion,
              tmsCountryCode = current.tmsCountryCode,
              receivedManifest = current.receivedManifest,
              recheckFwup = true
            )
          }
        }

        if (renderState.isBlocking) {
          BlockingUpdateState(
            percent = renderState.progress
          )
        } else {
          UpdatingPercentState(
            percent = renderState.progress
          )
        }
      }

      is UpdateCompleting -> {
        context.monitorStuckState(
          workflow = this,
          renderState = renderState,
          logger = stuckStateLogger
        )
        // A zero-delay timer moves to FwupComplete with didUpdate true on the next tick, while the
        // rendering shows 100 percent. The key keeps the timer from restarting on re-render.
        context.runningWorker(Worker.timer(0L), COMPLETING_WORKER_KEY) {
          action("") {
            val current = state as UpdateCompleting
            state = FwupComplete(
              didUpdate = true,
              isBlocking = current.isBlocking,
              ptsFirmwareVersion = current.ptsFirmwareVersion,
              tmsCountryCode = current.tmsCountryCode,
              cachedManifest = current.receivedManifest,
              recheckFwup = current.recheckFwup
            )
          }
        }

        if (renderState.isBlocking) {
          BlockingUpdateState(
            percent = 100
          )
        } else {
          UpdatingPercentState(
            percent = 100
          )
        }
      }

      is FwupComplete -> {
        context.runningSideEffect(FIRMWARE_UPDATE_COMPLETED_LOGGING_WORKER_KEY) {
          fwupLogger.onLoggingStarted(renderState)
        }
        // After an update, the workflow returns to IdleState and checks again. Without one, the
        // action leaves the state unchanged, so the rendering stays NoUpdateAvailable.
        context.runningWorker(Worker.timer(0L), RECHECK_FWUP_WORKER_KEY) {
          action("") {
            if ((state as FwupComplete).didUpdate) {
              state = IdleState
            }
          }
        }
        return if (renderState.didUpdate) {
          UpdateFinished(
            ptsFirmwareVersion = renderState.ptsFirmwareVersion,
            tmsCountryCode = renderState.tmsCountryCode
          )
        } else {
          NoUpdateAvailable(
            ptsFirmwareVersion = renderState.ptsFirmwareVersion,
            tmsCountryCode = renderState.tmsCountryCode
          )
        }
      }

      is FirmwareUpdateFailed -> {
        context.runningSideEffect(FIRMWARE_UPDATE_FAILED_LOGGING_WORKER_KEY) {
          fwupLogger.onFailed(renderState)
        }
        // A reader whose comms version is reported as not the latest always renders as failed,
        // whatever the server said.
        if (onCommsVersionAcquiredWorkflow.resultValue ==
          CardReaderFeatureOutput.CommsVersionResult.NOT_LATEST_VERSION
        ) {
          return UpdateFailedState
        }
        // Otherwise, only a failure the server marked blocking is shown as failed. A non-blocking
        // failure is reported as a finished update with the known version and country.
        return if (renderState.serverBlockingUpdate) {
          UpdateFailedState
        } else {
          UpdateFinished(
            ptsFirmwareVersion = renderState.ptsFirmwareVersion,
            tmsCountryCode = renderState.tmsCountryCode
          )
        }
      }

      else -> error("Unexpected firmware update state $renderState")
    }
    // endregion
  }

  companion object {
    const val FIRMWARE_UPDATE_COMPLETED_WORKER_KEY = "fwup_completed_worker"
    const val FIRMWARE_UPDATE_COMPLETED_LOGGING_WORKER_KEY = "fwup_completed_logging_worker"
    const val COMPLETING_WORKER_KEY = "completing_worker"
    const val RECHECK_FWUP_WORKER_KEY = "recheck_fwup_worker"
    const val FIRMWARE_UPDATE_FAILED_LOGGING_WORKER_KEY = "fwup_failed_logging_worker"
    /**
     * One hour, in milliseconds, for the R12-family recheck timer.
     */
    const val PERIODIC_FWUP_CHECK_MILLIS = 3_600_000L
    const val PERIODIC_FWUP_CHECK_WORKER_KEY = "periodic_fwup_worker"
  }
}
