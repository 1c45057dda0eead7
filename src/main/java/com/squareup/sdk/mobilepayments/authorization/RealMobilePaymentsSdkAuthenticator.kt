/*
 * Handles login, logout and background account-status refresh for the payments SDK, and publishes
 * the authenticator state through a relay. A login checks the token and location id, then runs an
 * account-status request alongside a feature-flag load. It fails on a flag failure, a debug-only
 * obsolete-SDK flag, a non-success response or a skewed device clock; otherwise it builds an
 * AuthorizedLocation and saves the account status in the authentication holder. The relay reaches
 * LOGGED_IN only when the holder's status flow reports LoggedIn, not directly from login. Session
 * expiry, force-refresh events and a five-minute timer drive logout or refresh, and a stored
 * disposable stops two refreshes running at once.
 */
package com.squareup.sdk.mobilepayments.authorization

import android.content.res.Resources
import android.os.SystemClock
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfoService
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkAuthorizationUserJourney
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkAccountStatusBackgroundRefreshRequested.RefreshReason
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.shared.MobilePaymentsSdkFeatureFlags
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.Exceptions
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.internal.observers.BiConsumerSingleObserver
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.rxSingle
import unnamed.SessionToken
import unnamed.AnalyticsClient as AnalyticsUpdater
import unnamed.ApiResult as ApiResponse
import unnamed.HttpFailure as ClientErrorResponse
import unnamed.Clock
import unnamed.IsoDateFormatter as DateParsing
import unnamed.FeatureFlagChecks
import com.squareup.featureflags.RealFeatureFlagsClient as FeatureFlagsClient
import unnamed.FeatureFlagsLoginFlowIntegration
import unnamed.SessionRejected as FlagsLoadFailed
import unnamed.OAuth
import unnamed.Minesweeper
import unnamed.NetworkError as NetworkErrorResponse
import unnamed.PosBuild
import unnamed.ServerError as ServerErrorResponse
import unnamed.SuccessResponse
import unnamed.SessionExpired as UnauthorizedResponse
import unnamed.UuidGenerator

/**
 * Every subscription is started in init, so building this object starts the status flow, the
 * expiry flow, the holder event subscription and the refresh timer.
 */
class RealMobilePaymentsSdkAuthenticator @Inject constructor(
    private val res: Resources,
    private val unique: UuidGenerator,
    private val clock: Clock,
    private val accountStatusInfoService: AccountStatusInfoService,
    private val authHolder: MobilePaymentsSdkAuthenticationHolder,
    private val analytics: MobilePaymentsSdkAnalytics,
    private val analyticsUpdater: AnalyticsUpdater,
    private val minesweeperProvider: Provider<Minesweeper?>,
    private val featureFlagsLoginFlowIntegration: FeatureFlagsLoginFlowIntegration,
    private val mainContext: CoroutineContext,
    private val computationContext: CoroutineContext,
    private val computationScheduler: Scheduler,
    private val clockSkewDetector: ClockSkewDetector,
    private val posBuild: PosBuild,
    expiredHandler: MobilePaymentsSdkSessionExpiredHandler,
    private val featureFlagsClient: FeatureFlagsClient,
    private val authorizationUserJourney: MpsdkAuthorizationUserJourney,
) : MobilePaymentsSdkAuthenticator {

    // Holds the caller's OAuth token only while a login request is running.
    var temporaryOAuthTokenPII: String = ""
        private set

    /**
     * Starts at LOGGED_OUT, so login's state checks pass before the holder's status flow has
     * emitted; as a BehaviorRelay it also replays the current state to each new subscriber of
     * state().
     */
    private val authenticatorStateRelay: BehaviorRelay<MobilePaymentsSdkAuthenticator.AuthenticatorState> =
        BehaviorRelay.createDefault(MobilePaymentsSdkAuthenticator.AuthenticatorState.LOGGED_OUT)

    /**
     * Non-null and not disposed means a background refresh is in flight; the refresh callback sets
     * it back to null.
     */
    private var backgroundAccountStatusRefreshDisposable: Disposable? = null
    private var sequenceUuid: String? = null
    private var requestStartTime: Long = 0
    /**
     * Set when a login succeeds and cleared in the LoggedOut branch of the status flow below.
     */
    override var authorizedLocation: AuthorizedLocation? = null
        private set

    init {
        // Runs before the holder's status flow is collected, so that collection only begins after
        // the migration step.
        authHolder.maybeMigrateAccountInfoPreference()

        // Each status emission drives the relay, the analytics user and the login/logout events,
        // collected on computationContext; statuses that are neither LoggedIn nor LoggedOut are
        // ignored.
        authHolder.loggedInStatus()
            .onEach { status ->
                if (status is MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn) {
                    val merchantToken = status.accountStatusInfo.merchantLocationInfo.merchantToken
                    val locationToken = status.accountStatusInfo.merchantLocationInfo.locationToken
                    authenticatorStateRelay.accept(MobilePaymentsSdkAuthenticator.AuthenticatorState.LOGGED_IN)
                    analyticsUpdater.setUser(
                        locationToken,
                        merchantToken,
                        status.accountStatusInfo.transactionLimits.currencyCode
                    )
                    analytics.logEvent(
                        MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkLoginSuccess(
                            locationToken,
                            merchantToken,
                            status.accountStatusInfo.transactionLimits.currencyCode
                        )
                    )
                } else if (status is MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedOut) {
                    authenticatorStateRelay.accept(MobilePaymentsSdkAuthenticator.AuthenticatorState.LOGGED_OUT)
                    // Clears the location so that authorizedLocation does not outlive the session.
                    setAuthorizedLocation(null)
                    analyticsUpdater.clearUser()
                    analytics.logEvent(MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkLogout)
                }
            }
            .launchIn(CoroutineScope(computationContext))

        // Each expiry emission logs out with TOKEN_EXPIRED. logout itself only logs and clears the
        // holder, so relay and location changes come from the status flow above.
        expiredHandler.sessionExpired
            .onEach { logout(MobilePaymentsSdkAuthenticator.LogoutReason.TOKEN_EXPIRED) }
            .launchIn(CoroutineScope(computationContext))

        // Force refreshes run only when account status is already stored; the returned Disposable
        // is not kept, so this subscription lasts as long as the events stream does.
        authHolder.events.subscribe { event ->
            if (event == MobilePaymentsSdkAuthenticationHolder.AuthenticatorHolderEvent.ForceRefreshEvent &&
                authHolder.lastAccountStatusInfo() != null
            ) {
                refreshAccountStatusInBackground(RefreshReason.FORCE_REFRESH)
            }
        }

        // interval(0, 5, MINUTES) emits tick 0 at once, then 1 after five minutes, 2 after ten,
        // and so on. Ticks are ignored while no account status is stored.
        Observable.interval(0, PERIODIC_REFRESH_FREQUENCY_MINUTES, TimeUnit.MINUTES, computationScheduler)
            .subscribe { tick ->
                if (authHolder.lastAccountStatusInfo() != null) {
                    // The first tick fires immediately, when the app starts.
                    refreshAccountStatusInBackground(
                        if (tick != 0L) RefreshReason.PERIODIC_BACKGROUND_REFRESH else RefreshReason.APP_STARTED
                    )
                }
            }
    }

    /**
     * Starts the user journey, rejects the call if a login is in progress or the device is already
     * logged in, then marks AUTHORIZATION_IN_PROGRESS and runs the validate, fetch and save chain.
     * Success goes to onSuccess. An AuthorizationException resets to LOGGED_OUT, reports through
     * the callback and clears the holder. Any other error resets to LOGGED_OUT and is rethrown.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun login(
        oAuthToken: String,
        locationId: String,
        callback: (Result<AuthorizedLocation, AuthorizeErrorCode>) -> Unit
    ) {
        authorizationUserJourney.start()

        // A second call during a running login gets AlreadyInProgress and leaves the running
        // attempt's state untouched.
        if (authenticatorStateRelay.value === MobilePaymentsSdkAuthenticator.AuthenticatorState.AUTHORIZATION_IN_PROGRESS) {
            onLoginError(callback, AuthorizeFailureResult.UsageError.AlreadyInProgress)
            return
        }

        if (authenticatorStateRelay.value
            === MobilePaymentsSdkAuthenticator.AuthenticatorState.LOGGED_IN
        ) {
            onLoginError(callback, AuthorizeFailureResult.UsageError.DeviceAlreadyAuthorized)
            return
        }

        // Set before any asynchronous work, so that a call made while the request runs hits the
        // check above.
        authenticatorStateRelay.accept(MobilePaymentsSdkAuthenticator.AuthenticatorState.AUTHORIZATION_IN_PROGRESS)

        sequenceUuid = unique.randomUuid()
        requestStartTime = SystemClock.uptimeMillis()

        // Only a SHA-256 hex digest of the token is logged, never the token itself.
        analytics.logEvent(
            MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkLoginAttempt(
                sha256(oAuthToken)
            )
        )

        // fromCallable reads the holder's last status at subscription time, not when the chain is
        // built.
        Single.fromCallable { authHolder.lastLoggedInStatus() }
            .wrapToBundle(oAuthToken, locationId)
            .populateAccountStatusInfoAndSave()
            .subscribe(
                BiConsumerSingleObserver<OAuthCredentials> { credentials, throwable ->
                    clearTemporaryTokens()
                    // Non-null credentials mean every step succeeded, and
                    // populateAccountStatusInfoAndSave always sets location on that path, hence
                    // the !!.
                    if (credentials != null) {
                        onSuccess(credentials.location!!, callback)
                    } else if (throwable !is AuthorizationException) {
                        authenticatorStateRelay.accept(
                            MobilePaymentsSdkAuthenticator.AuthenticatorState.LOGGED_OUT
                        )
                        // Errors that are not AuthorizationException are thrown out of the
                        // observer callback and never reach the caller's callback.
                        throw Exceptions.propagate(throwable!!)
                    } else {
                        authenticatorStateRelay.accept(
                            MobilePaymentsSdkAuthenticator.AuthenticatorState.LOGGED_OUT
                        )
                        onLoginError(callback, throwable.failureResult)
                        authHolder.clear()
                    }
                }
            )
    }

    /**
     * Runs first in the result handler on every outcome, so the raw token is held only between
     * validation and the result.
     */
    private fun clearTemporaryTokens() {
        temporaryOAuthTokenPII = ""
        authHolder.setLocationForLogin(null)
    }

    /**
     * Checks run in this order: empty token, empty location id, then an already logged-in stored
     * status. If both inputs are empty the result is EmptyToken. The token is stored in
     * temporaryOAuthTokenPII only after both input checks pass, because the next step reads it to
     * build the feature-flag request.
     */
    private fun Single<MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus>.wrapToBundle(
        token: String,
        locationId: String,
    ): Single<OAuthCredentials> {
        return map { status ->
            if (token.isNullOrEmpty()) {
                throw AuthorizeFailureResult.UsageError.EmptyToken.toException()
            }
            if (locationId.isNullOrEmpty()) {
                throw AuthorizeFailureResult.UsageError.EmptyLocation.toException()
            }
            temporaryOAuthTokenPII = token

            // Check for already logged in.
            if (status is MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn) {
                throw AuthorizeFailureResult.UsageError.DeviceAlreadyAuthorized.toException()
            }

            OAuthCredentials(
                token,
                Objects.requireNonNull(locationId)
            )
        }
    }

    /**
     * Logs the failure, records a journey signal, maps the failure to a Result through
     * toApiFailure and marks the journey failed, all before invoking the callback, so they are
     * recorded even if the callback throws. An exception from the callback is wrapped in
     * OnErrorNotImplementedException and rethrown.
     */
    private fun onLoginError(
        callback: (Result<AuthorizedLocation, AuthorizeErrorCode>) -> Unit,
        failureResult: AuthorizeFailureResult
    ) {
        analytics.logEvent(
            MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkLoginFailure(failureResult)
        )

        mapFailureToJourneySignal(failureResult)

        val apiResultFailure: Result<AuthorizedLocation, AuthorizeErrorCode> =
            createLoginFailureResult(failureResult)

        authorizationUserJourney.fail()
        try {
            callback(apiResultFailure)
        } catch (e: Exception) {
            throw OnErrorNotImplementedException("Exception caught when handling Mobile Payments SDK login error.", e)
        }
    }

    private fun createLoginFailureResult(
        failureResult: AuthorizeFailureResult
    ): Result<AuthorizedLocation, AuthorizeErrorCode> {
        return failureResult.toApiFailure(res)
    }

    /**
     * Input and configuration errors become friction signals; server, unexpected HTTP and
     * unexpected-exception failures become the Unexpected frustration signal. For example,
     * LoginNoServer records frustration Unexpected and InvalidOauthToken records friction
     * InvalidAccessToken. Types not listed record nothing.
     */
    private fun mapFailureToJourneySignal(failureResult: AuthorizeFailureResult) {
        when (failureResult) {
            is AuthorizeFailureResult.LoginNoNetwork -> authorizationUserJourney.addFriction(MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.NoNetwork)
            is AuthorizeFailureResult.UnsupportedCountry -> authorizationUserJourney.addFriction(MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.UnsupportedCountry)
            is AuthorizeFailureResult.UsageError.EmptyToken -> authorizationUserJourney.addFriction(MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.EmptyAccessToken)
            is AuthorizeFailureResult.UsageError.EmptyLocation -> authorizationUserJourney.addFriction(MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.EmptyLocationId)
            is AuthorizeFailureResult.UsageError.LoginNoServer -> authorizationUserJourney.addFrustration(MpsdkAuthorizationUserJourney.AuthorizationFrustrationSignal.Unexpected)
            is AuthorizeFailureResult.UsageError.LoginUnexpectedHttpError -> authorizationUserJourney.addFrustration(MpsdkAuthorizationUserJourney.AuthorizationFrustrationSignal.Unexpected)
            is AuthorizeFailureResult.UsageError.InvalidOauthToken -> authorizationUserJourney.addFriction(MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.InvalidAccessToken)
            is AuthorizeFailureResult.UsageError.BadLocation -> authorizationUserJourney.addFriction(MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.InvalidLocationId)
            is AuthorizeFailureResult.UsageError.CodeAlreadyUsed -> authorizationUserJourney.addFriction(MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.AuthorizationCodeAlreadyRedeemed)
            is AuthorizeFailureResult.UsageError.ExpiredCode -> authorizationUserJourney.addFriction(MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.ExpiredAuthorizationCode)
            is AuthorizeFailureResult.UsageError.InvalidCode -> authorizationUserJourney.addFriction(MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.InvalidAuthorizationCode)
            is AuthorizeFailureResult.UsageError.DeviceAlreadyAuthorized -> authorizationUserJourney.addFriction(MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.AlreadyAuthorized)
            is AuthorizeFailureResult.UsageError.AlreadyInProgress -> authorizationUserJourney.addFriction(MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.AlreadyInProgress)
            is AuthorizeFailureResult.UsageError.MobileAuthCodeUnexpectedHttpError -> authorizationUserJourney.addFrustration(MpsdkAuthorizationUserJourney.AuthorizationFrustrationSignal.Unexpected)
            is AuthorizeFailureResult.UsageError.UnexpectedException -> authorizationUserJourney.addFrustration(MpsdkAuthorizationUserJourney.AuthorizationFrustrationSignal.Unexpected)
            is AuthorizeFailureResult.UsageError.DeviceTimeDoesNotMatchServerTime -> authorizationUserJourney.addFriction(MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.DeviceTimeDoesNotMatchServerTime)
            is AuthorizeFailureResult.ObsoleteSdk -> authorizationUserJourney.addFriction(MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.ObsoleteSdk)
            else -> {}
        }
    }

    /**
     * The provider may yield null, in which case the onLoggedIn notice is skipped. The relay is
     * not moved to LOGGED_IN here; only the status flow in init does that. Exceptions from the
     * callback are wrapped and rethrown, as in onLoginError.
     */
    private fun onSuccess(
        authorizedLocation: AuthorizedLocation,
        callback: (Result<AuthorizedLocation, AuthorizeErrorCode>) -> Unit
    ) {
        val minesweeper = minesweeperProvider.get()
        minesweeper?.onLoggedIn()

        setAuthorizedLocation(authorizedLocation)
        authorizationUserJourney.succeed()
        try {
            callback(
                Result.Success(authorizedLocation)
            )
        } catch (e: Exception) {
            throw OnErrorNotImplementedException("Exception caught when handling Mobile Payments SDK login success.", e)
        }
    }

    /**
     * Logs the reason by enum name and clears the holder. Relay, location and analytics-user
     * updates happen in init's LoggedOut branch.
     */
    override fun logout(logoutReason: MobilePaymentsSdkAuthenticator.LogoutReason) {
        analytics.logEvent(
            MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkLogoutAttempt(logoutReason.name)
        )
        authHolder.clear()
    }

    /**
     * Carries the caller's token and location id through the login chain; the account-status step
     * fills in location.
     */
    class OAuthCredentials(val oAuthToken: String, val locationId: String) {

        // Set once the account status request succeeds.
        var location: AuthorizedLocation? = null
    }

    /**
     * Marks expected login failures, so that login's result handler reports them through the
     * callback instead of rethrowing.
     */
    class AuthorizationException(val failureResult: AuthorizeFailureResult) :
        RuntimeException()

    /**
     * For each credentials value it starts the flag load on mainContext and the account-status
     * request, then waits for both. Checks then run in this order: flag failure gives
     * LoginNoNetwork, the debug obsolete flag gives ObsoleteSdk, a non-success response gives its
     * mapped failure, and a skewed clock gives DeviceTimeDoesNotMatchServerTime. Only when all
     * pass is the AuthorizedLocation built and the account status saved.
     */
    private fun Single<OAuthCredentials>.populateAccountStatusInfoAndSave(): Single<OAuthCredentials> {
        return flatMap { credentials ->
            analytics.logEvent(
                MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkLoginAccountStatusRequestStarted
            )

            // Built from temporaryOAuthTokenPII, which wrapToBundle has set for this attempt.
            val tokenForFlagsRequest = OAuth(
                SessionToken(temporaryOAuthTokenPII),
                credentials.locationId
            )
            val featureFlagsRequest = rxSingle(mainContext) {
                featureFlagsLoginFlowIntegration.loadLatestFlags(tokenForFlagsRequest)
            }

            val accountStatusInfoMono = accountStatusInfoService.getAccountStatusInfo(
                credentials.locationId
            )

            // zipWith emits only after both Singles succeed; an error in either one fails the
            // combined Single.
            accountStatusInfoMono
                .zipWith(featureFlagsRequest) { accountStatusResult, loadFlagResult ->
                    Pair(accountStatusResult, loadFlagResult)
                }
                .map { (accountStatusResult, loadFlagResult) ->

                    if (loadFlagResult == FlagsLoadFailed) {
                        analytics.logEvent(
                            MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkFeatureFlagsRequestFailed
                        )

                        throw AuthorizeFailureResult.LoginNoNetwork.toException()
                    }

                    // Only in debuggable builds with ObsoleteSdkDeveloperFailure enabled does this
                    // force an ObsoleteSdk failure.
                    if (posBuild.debuggable &&
                        FeatureFlagChecks.isEnabled(
                            featureFlagsClient,
                            MobilePaymentsSdkFeatureFlags.ObsoleteSdkDeveloperFailure
                        )
                    ) {
                        val exception = AuthorizeFailureResult.ObsoleteSdk.toException()
                        analytics.logEvent(
                            MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkAccountStatusRequestFailed(
                                exception.failureResult
                            )
                        )
                        throw exception
                    }

                    if (accountStatusResult !is SuccessResponse) {
                        val exception = accountStatusResult.toException()
                        analytics.logEvent(
                            MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkAccountStatusRequestFailed(
                                exception.failureResult
                            )
                        )
                        throw exception
                    }
                    val accountStatusInfo = accountStatusResult.value
                    // Stored first, so that the skew check just below compares against this
                    // response's server time.
                    clockSkewDetector.setServerTime(accountStatusInfo.serverTime)

                    if (clockSkewDetector.isDeviceClockSkewed()) {
                        val exception =
                            AuthorizeFailureResult.UsageError.DeviceTimeDoesNotMatchServerTime.toException()
                        analytics.logEvent(
                            MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkAccountStatusRequestFailed(
                                exception.failureResult
                            )
                        )
                        throw exception
                    }

                    analytics.logEvent(
                        MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkAccountStatusRequestSuccess(
                            accountStatusInfo.expirationMillis
                        )
                    )

                    val currencyCode = CurrencyCode.valueOf(
                        accountStatusInfo.transactionLimits.currencyCode
                    )

                    val locationToken = accountStatusInfo.merchantLocationInfo.locationToken
                    val locationName = accountStatusInfo.merchantLocationInfo.locationName

                    val merchantToken = accountStatusInfo.merchantLocationInfo.merchantToken
                    val pinnedLocationId = credentials.locationId ?: locationToken
                    val merchantName = accountStatusInfo.merchantLocationInfo.merchantName

                    val cardProcessing = accountStatusInfo.transactionLimits.cardProcessing

                    // Combines the caller's location id with the server's merchant token, names,
                    // currency and card-processing value.
                    credentials.location = AuthorizedLocation(
                        merchantToken,
                        pinnedLocationId,
                        currencyCode,
                        locationName,
                        merchantName,
                        cardProcessing
                    )

                    // This is the last step, so saving happens only after every check passes; the
                    // holder receives the raw OAuth token.
                    authHolder.savePreferencesOnLogin(accountStatusInfo, credentials.oAuthToken)
                    credentials
                }
        }
    }

    /**
     * Exposes the relay as an Observable, so subscribers get the current state first and then
     * every change.
     */
    override fun state(): Observable<MobilePaymentsSdkAuthenticator.AuthenticatorState> {
        return authenticatorStateRelay
    }

    /**
     * Also called by the LoggedOut branch in init, with null.
     */
    fun setAuthorizedLocation(authorizedLocation: AuthorizedLocation?) {
        this.authorizedLocation = authorizedLocation
    }

    /**
     * Returns silently unless the stored status is LoggedIn. It logs the request with the stored
     * expiration (0 if there is none), skips the work if a refresh is already running, and
     * otherwise refetches by the stored location token. A success updates the server time and the
     * holder; a failure only logs the mapped failure.
     */
    private fun refreshAccountStatusInBackground(refreshReason: RefreshReason) {
        val loggedInStatus = authHolder.lastLoggedInStatus()
            as? MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
            ?: return

        val lastAccountStatusInfo = authHolder.lastAccountStatusInfo()
        analytics.logEvent(
            MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkAccountStatusBackgroundRefreshRequested(
                refreshReason,
                if ((lastAccountStatusInfo
                        == null)
                ) 0L
                else
                    lastAccountStatusInfo.expirationMillis
            )
        )

        if ((backgroundAccountStatusRefreshDisposable != null) &&
            !backgroundAccountStatusRefreshDisposable!!.isDisposed()
        ) {
            analytics.logEvent(
                MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkAccountStatusBackgroundRefreshAlreadyRunning
            )
            return
        }

        analytics.logEvent(
            MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkAccountStatusBackgroundRefreshStarted
        )

        val backgroundRefreshObservable = accountStatusInfoService.getAccountStatusInfo(
            loggedInStatus.accountStatusInfo.merchantLocationInfo
                .locationToken
        )

        backgroundRefreshObservable
            .subscribe { apiResult, _ ->
                if (apiResult is SuccessResponse) {
                    val accountStatusInfo = apiResult.value
                    clockSkewDetector.setServerTime(accountStatusInfo.serverTime)
                    val expirationMillis = accountStatusInfo.expirationMillis
                    analytics.logEvent(
                        MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkAccountStatusRequestSuccess(expirationMillis)
                    )
                    authHolder.updateAccountStatusInfo(accountStatusInfo)
                } else {
                    val failureResult: AuthorizeFailureResult = if (apiResult != null) {
                        apiResult.toException().failureResult
                    } else {
                        AuthorizeFailureResult.UsageError.UnexpectedException
                    }
                    analytics.logEvent(
                        MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkAccountStatusRequestFailed(failureResult)
                    )
                }
                // Reset on both branches, so the next timer tick or force refresh can start a new
                // request.
                backgroundAccountStatusRefreshDisposable = null
            }
            .also { backgroundAccountStatusRefreshDisposable = it }
    }

    private fun AuthorizeFailureResult.toException(): AuthorizationException {
        return AuthorizationException(this)
    }

    /**
     * Maps each non-success response to a failure. A network error gives LoginNoNetwork. Server
     * 500 and 503 give LoginNoServer, and any other server code, for example 502, gives
     * LoginUnexpectedHttpError(502). Unauthorized gives InvalidOauthToken. Among client codes, 401
     * and 404 give InvalidOauthToken, 403 gives BadLocation, 410 gives ExpiredCode, and any other
     * code, 400 included, gives LoginUnexpectedHttpError(code). A SuccessResponse throws
     * IllegalStateException through error(); callers only pass non-success results.
     */
    private fun <T> ApiResponse<T>.toException(): AuthorizationException {
        return when (this) {
            is SuccessResponse -> error("Not an error response: $this")
            is NetworkErrorResponse -> AuthorizeFailureResult.LoginNoNetwork.toException()
            is ServerErrorResponse -> {
                val statusCode: Int = this.code
                when (statusCode) {
                    500, 503 -> AuthorizeFailureResult.UsageError.LoginNoServer.toException()
                    else -> AuthorizeFailureResult.UsageError.LoginUnexpectedHttpError(
                        statusCode,
                    ).toException()
                }
            }
            is UnauthorizedResponse -> AuthorizeFailureResult.UsageError.InvalidOauthToken.toException()
            is ClientErrorResponse -> {
                val code: Int = this.code
                when (code) {
                    401 -> AuthorizeFailureResult.UsageError.InvalidOauthToken.toException()

                    403 -> AuthorizeFailureResult.UsageError.BadLocation.toException()
                    404 -> AuthorizeFailureResult.UsageError.InvalidOauthToken.toException()
                    410 -> AuthorizeFailureResult.UsageError.ExpiredCode.toException()
                    400 -> AuthorizeFailureResult.UsageError.LoginUnexpectedHttpError(code).toException()
                    else -> AuthorizeFailureResult.UsageError.LoginUnexpectedHttpError(code).toException()
                }
            }
        }
    }

    companion object {
        /**
         * Period of the refresh timer in init; its first tick is immediate.
         */
        const val PERIODIC_REFRESH_FREQUENCY_MINUTES: Long = 5

        @OptIn(ExperimentalStdlibApi::class)
        @Throws(NoSuchAlgorithmException::class)
        private fun sha256(input: String): String {

            val bytes = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
            return bytes.toHexString()
        }

        /**
         * Returns 0 when storeAndForwardKey or its expiration is null; otherwise it returns the
         * parsed date's time in milliseconds. Used only for the analytics events in this class.
         */
        val AccountStatusInfo.expirationMillis: Long
            get() {
                val dateString = storeAndForwardKey?.expiration ?: return 0
                return DateParsing.parse(dateString).time
            }
    }
}
