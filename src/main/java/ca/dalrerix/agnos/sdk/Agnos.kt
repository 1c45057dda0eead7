/*
 * Exposes the SDK through one class that forwards every call: device, NFC and card-export settings
 * go to a Dev built from the listener, public-key store calls go to this instance's OlaPublicKey,
 * and kernel setup, contactless and EMV calls go to the INSTANCE objects of Ola, OlaContactless
 * and OlaEmv. Most kernel calls report status as an OlaError return value and hand data back
 * through Holders.SingleObjectHolder arguments, which the caller reads after the call.
 */
package ca.dalrerix.agnos.sdk

import android.app.Activity
import android.nfc.Tag
import android.nfc.tech.IsoDep
import ca.dalrerix.agnos.impl.Dev
import ca.dalrerix.agnos.impl.ola.Ola
import ca.dalrerix.agnos.impl.ola.OlaContactless
import ca.dalrerix.agnos.impl.ola.OlaEmv
import ca.dalrerix.agnos.sdk.ola.OlaPublicKey
import ca.dalrerix.agnos.sdk.ola.types.AID
import ca.dalrerix.agnos.sdk.ola.types.BCD
import ca.dalrerix.agnos.sdk.ola.types.OlaCvmEmv
import ca.dalrerix.agnos.sdk.ola.types.OlaError
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorIndicator
import ca.dalrerix.agnos.sdk.ola.types.OlaOutcomeParameter
import ca.dalrerix.agnos.sdk.ola.types.OlaUiRequest
import ca.dalrerix.agnos.sdk.ola.types.PublicKeyData
import ca.dalrerix.agnos.sdk.ola.utils.Holders

/**
 * Dev and OlaPublicKey are per object, whereas the Ola, OlaContactless and OlaEmv INSTANCE objects
 * are the same for every Agnos, so two Agnos objects reach the same contactless and EMV calls.
 */
class Agnos(listener: DevListener) {

    private val publicKey = OlaPublicKey()
    /**
     * Starts with the constructor's listener; setListener passes a new listener to this same Dev.
     */
    private var dev = Dev(listener)

    /**
     * The version strings are read once when the Agnos is constructed and kept as fixed values.
     */
    val olaApiVersion: String = Ola.INSTANCE.apiVersion
    val olaImplementationVersion: String = Ola.INSTANCE.implementationVersion
    val olaAgnosVersions: String = Ola.INSTANCE.agnosVersions
    /**
     * Taken from Ola.INSTANCE.system at construction and read again only after olaArkosAsysInit.
     */
    private var system = Ola.INSTANCE.system

    @JvmOverloads
    fun initialize(enabled: Boolean = true) {
        dev.initialize(enabled)
    }

    fun setActivity(activity: Activity) {
        dev.setActivity(activity)
    }

    fun clearActivity() {
        dev.clearActivity()
    }

    fun setListener(listener: DevListener) {
        dev.setListener(listener)
    }

    /**
     * Returns Dev's polling result unchanged; the timeout is in milliseconds.
     */
    fun technoPolling(timeoutInMillis: Int): Int {
        return dev.technoPolling(timeoutInMillis)
    }

    fun setCardCommTimeout(cardCommTimeout: Int) {
        dev.setCardCommTimeout(cardCommTimeout)
    }

    fun setFullForward(useFullForward: Boolean) {
        dev.setFullForward(useFullForward)
    }

    fun setKeyIn(keyIn: Boolean) {
        dev.setKeyIn(keyIn)
    }

    fun setNoPlatformSounds(noPlatformSounds: Boolean) {
        dev.setNoPlatformSounds(noPlatformSounds)
    }

    fun setNfcIsoDep(nfcIsoDep: IsoDep) {
        dev.setNfcIsoDep(nfcIsoDep)
    }

    fun setNfcTag(nfcTag: Tag) {
        dev.setNfcTag(nfcTag)
    }

    fun setReleaseAdapter(releaseAdapter: Boolean) {
        dev.setReleaseAdapter(releaseAdapter)
    }

    fun setPerformRemoval(removalMode: Boolean) {
        dev.setPerformRemoval(removalMode)
    }

    fun setDisplayToast(display: Boolean) {
        dev.setDisplayToast(display)
    }

    /**
     * The three export calls return whatever byte arrays Dev produces, with no copying here.
     */
    fun exportHashedPAN(): ByteArray {
        return dev.exportHashedPAN()
    }

    fun exportCardData(): ByteArray {
        return dev.exportCardData()
    }

    fun exportKCV(): ByteArray {
        return dev.exportKCV()
    }

    /**
     * The outcome of the add lands in result, while the returned OlaError carries the status.
     */
    fun olaPublicKeyAdd(publicKeyData: PublicKeyData, errorIndicator: ByteArray, result: Holders.SingleObjectHolder<Boolean>): OlaError {
        return publicKey.add(publicKeyData, errorIndicator, result)
    }

    fun olaPublicKeyGetNextID(firstID: Boolean, manufacturerID: Holders.SingleObjectHolder<Byte>, publicKeyID: Holders.SingleObjectHolder<Byte>): OlaError {
        return publicKey.getNextID(firstID, manufacturerID, publicKeyID)
    }

    /**
     * The publicKey parameter shadows the field, so this.publicKey is needed to call find on this
     * instance's own store with the argument as its input.
     */
    fun olaPublicKeyFind(publicKey: OlaPublicKey, errorIndicator: ByteArray): OlaError {
        return this.publicKey.find(publicKey, errorIndicator)
    }

    fun olaPublicKeyCommit(): OlaError {
        return publicKey.commit()
    }

    fun olaPublicKeyFlush() {
        publicKey.flush()
    }

    fun terminate() {
        dev.terminate()
    }

    fun destr() {
        dev.dev_destr()
    }

    /**
     * After the Ola init returns, system is read again so the cached field matches what
     * Ola.INSTANCE reports at that point; also passes the Unit result through as the return value.
     */
    fun olaArkosAsysInit(managerSystem: Any, tag: String) {
        return Ola.INSTANCE.arkosAsysInit(managerSystem, tag).also { system = Ola.INSTANCE.system }
    }

    fun olaInitializeAtStartUp(errorIndicator: ByteArray): OlaError {
        return Ola.INSTANCE.initializeAtStartUp(errorIndicator)
    }

    fun olaContactlessAddAIDSupported(
        aid: AID,
        partialSelectionAllowed: Boolean,
        priority: Byte,
        errorIndicator: ByteArray
    ): OlaError {
        return OlaContactless.INSTANCE.addAIDSupported(
            aid, partialSelectionAllowed, priority, errorIndicator
        )
    }

    fun olaContactlessAddDRLSupported(
        associatedAIDs: ByteArray,
        minimumLimit: BCD,
        maximumLimit: BCD,
        cardFloorLimit: BCD,
        checkCardTXNLimit: Boolean,
        doZeroAmountCheck: Boolean,
        terminalRiskManagementDataLength: Int
    ): OlaError {
        return OlaContactless.INSTANCE.addDRLSupported(
            associatedAIDs,
            minimumLimit,
            maximumLimit,
            cardFloorLimit,
            checkCardTXNLimit,
            doZeroAmountCheck,
            terminalRiskManagementDataLength
        )
    }

    fun olaContactlessBuildCandidateList(status: Holders.SingleObjectHolder<Int>): OlaError {
        return OlaContactless.INSTANCE.buildCandidateList(status)
    }

    fun olaContactlessClean() {
        OlaContactless.INSTANCE.clean()
    }

    /**
     * Commit and flush of supported AIDs return nothing, so no error is reported for them here.
     */
    fun olaContactlessCommitSupportedAIDs() {
        OlaContactless.INSTANCE.commitSupportedAIDs()
    }

    fun olaContactlessDoTransaction(): OlaError {
        return OlaContactless.INSTANCE.doTransaction()
    }

    fun olaContactlessFinalSelectCandidate(status: Int, sw12: Holders.SingleObjectHolder<Byte>): OlaError {
        return OlaContactless.INSTANCE.finalSelectCandidate(status, sw12)
    }

    fun olaContactlessFlushAIDSupported() {
        OlaContactless.INSTANCE.flushAIDSupported()
    }

    fun olaContactlessGetCardPreferredLanguage(languagePref: Holders.SingleObjectHolder<CharArray>): OlaError {
        return OlaContactless.INSTANCE.getCardPreferredLanguage(languagePref)
    }

    fun olaContactlessGetErrorIndicator(errorIndicator: Holders.SingleObjectHolder<OlaErrorIndicator>): OlaError {
        return OlaContactless.INSTANCE.getErrorIndicator(errorIndicator)
    }

    fun olaContactlessGetOutcome(outcome: Holders.SingleObjectHolder<OlaOutcomeParameter>): OlaError {
        return OlaContactless.INSTANCE.getOutcome(outcome)
    }

    /**
     * value receives the bytes read for tag.
     */
    fun olaContactlessGetTagFromCandidate(i: Int, tag: Int, value: Holders.SingleObjectHolder<ByteArray>): OlaError {
        return OlaContactless.INSTANCE.getTagFromCandidate(i, tag, value)
    }

    fun olaContactlessGetUIRequestRestart(uiRequest: Holders.SingleObjectHolder<OlaUiRequest>): OlaError {
        return OlaContactless.INSTANCE.getUIRequestRestart(uiRequest)
    }

    fun olaContactlessGetUIRequestUponOutcome(uiRequest: Holders.SingleObjectHolder<OlaUiRequest>): OlaError {
        return OlaContactless.INSTANCE.getUIRequestUponOutcome(uiRequest)
    }

    fun olaContactlessPreprocess(): OlaError {
        return OlaContactless.INSTANCE.preprocess()
    }

    fun olaEmvGetCVMResults(cvm: Holders.SingleObjectHolder<OlaCvmEmv>): OlaError {
        return OlaEmv.INSTANCE.getCVMResults(cvm)
    }

    /**
     * getTag and setTag address EMV data by an Int tag number; getTag hands the bytes back through
     * value, while setTag takes them directly.
     */
    fun olaEmvGetTag(tag: Int, value: Holders.SingleObjectHolder<ByteArray>): OlaError {
        return OlaEmv.INSTANCE.getTag(tag, value)
    }

    fun olaEmvSetTag(tag: Int, value: ByteArray): OlaError {
        return OlaEmv.INSTANCE.setTag(tag, value)
    }

}
