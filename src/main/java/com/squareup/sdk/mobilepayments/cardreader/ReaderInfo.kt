package com.squareup.sdk.mobilepayments.cardreader

import java.util.Date

/**
 * Information about a discovered or paired Card Reader.
 *
 * Instances of this class contain the details of a Card Reader.
 */
class ReaderInfo(
    /**
     * Identifies the Card Reader uniquely. Can be used to compare
     * ReaderInfo objects that describe the same Card Reader.
     */
    val id: String,
    /** Indicates reader model */
    val model: Model,
    /** Contains the current status of the reader.*/
    val status: Status,
    /** The serial number of the Card Reader, if known. */
    val serialNumber: String?,
    /** The name of the Card Reader the SDK is connected to. */
    val name: String,
    /** The connection type of the Card Reader the SDK is connected to.
     * See `ConnectionType` for possible values.
     */
    val connectionType: ConnectionType,
    /** The current [BatteryStatus] of the Card Reader the SDK is
     * connected to, if it is available. */
    val batteryStatus: BatteryStatus?,

    /** The current version of the firmware.*/
    @Deprecated("Use firmwareInfo instead.")
    val firmwareVersion: String?,

    /** The percent of the firmware update if in progress, otherwise null.*/
    @Deprecated("Use firmwareInfo instead.")
    val firmwarePercent: Int?,

    /** Supported card entry methods for this reader */
    val supportedCardEntryMethods: Set<CardEntryMethod>,

    /** Whether the reader can be forgotten by the user */
    val isForgettable: Boolean = model == Model.CONTACTLESS_AND_CHIP,

    /** Whether the reader can be made to blink its lights for identification */
    val isBlinkable: Boolean = model == Model.CONTACTLESS_AND_CHIP,

    /** The firmware update information related to this reader which
     * includes firmware version and firmware update status.*/
    val firmwareInfo: ReaderFirmwareInfo
) {
    /**
     * Describes supported Card Reader models
     * */
    enum class Model {
        /** Legacy readers. */
        MAGSTRIPE,

        /** Readers compatible with full capability mobile devices.
         * By default only readers of this model can be forgotten and blinked by the user. */
        CONTACTLESS_AND_CHIP,

        /** Readers compatible with full capability mobile devices with pre-installed readers. */
        TAP_TO_PAY
    }

    /**
     * Current status of this reader.
     */
    @Suppress("EXPERIMENTAL_FEATURE_WARNING")
    sealed class Status {
        /**
         * The reader is available for processing payments.
         */
        data object Ready : Status()

        /**
         * The SDK is connecting to the reader.
         */
        data object ConnectingToDevice : Status()

        /**
         * The reader is contacting Square.
         */
        data object ConnectingToSquare : Status()

        /**
         * The reader has encountered an error and is not functioning
         * properly.
         */
        data object Faulty : Status()

        /**
         * Reader cannot be used to take payments.
         *
         * @param reason Why the reader is unavailable.
         */
        data class ReaderUnavailable(val reason: ReaderUnavailableReason) : Status() {

            /**
             * This is carried by ReaderUnavailable. Since that is a data class, statuses with
             * different reasons are unequal, and so are ReaderInfo instances that hold them.
             */
            enum class ReaderUnavailableReason {
                /** Unknown error */
                INTERNAL_ERROR,
                /** Bluetooth is disabled or not supported */
                BLUETOOTH_DISABLED,
                /** Bluetooth failed to connect */
                BLUETOOTH_FAILURE,
                /** A secure connection to Square cannot be made */
                SECURE_CONNECTION_TO_SQUARE_FAILURE,
                /** A network error while making a secure connection to Square */
                SECURE_CONNECTION_NETWORK_FAILURE,
                /** An offline session has expired */
                OFFLINE_SESSION_EXPIRED,
                /** Offline session has expired and reader has not reconnected to Square */
                READER_UNAVAILABLE_OFFLINE,
                /** Offline is disabled, but an offline session is active */
                OFFLINE_MODE_DISABLED,
                /** Reader update failed, but a critical update is needed to resolve */
                READER_UPDATE_FAILED,
                /** A blocking reader set up or update was required during an offline session */
                BLOCKING_UPDATE,
                /** The merchant associated with the reader is suspended */
                MERCHANT_SUSPENDED,
                /** The merchant associated with the reader is ineligible  */
                MERCHANT_INELIGIBLE,
                /** The merchant has not completed their onboarding flow */
                MERCHANT_NOT_ACTIVATED,
                /** This device is not supported for this reader */
                DEVICE_NOT_SUPPORTED,
                /** Reader requires a firmware update */
                READER_FIRMWARE_UPDATE_REQUIRED,
                /** Reader is not supported on this version of the SDK */
                READER_NOT_SUPPORTED,
                /** Tap To Pay is disabled due to a rooted device */
                DEVICE_ROOTED,
                /** Tap To Pay is disabled due to a device in developer mode */
                DEVICE_DEVELOPER_MODE,

                /** Tap To Pay is disabled for this device */
                DISABLED
            }
        }
    }

    /** Represents the reader's firmware information including version and update status.*/
    data class ReaderFirmwareInfo(val version: String?, val updateStatus: FirmwareUpdateStatus)

    /** Represents the firmware update status.*/
    sealed class FirmwareUpdateStatus {
        /** There is no valid firmware update.*/
        data object None : FirmwareUpdateStatus()

        /** There is a pending update that isn't currently being processed.*/
        data class Pending(val updateDate: Date) : FirmwareUpdateStatus()

        /** There is an update in progress.
         * @param updatePercentage Percentage of the update is complete.
         * It can be null if the update percentage is unknown yet.*/
        data class InProgress(val updatePercentage: Int?) : FirmwareUpdateStatus()
    }

    /** Connection types between client and device */
    enum class ConnectionType {
        /** Reader connected via USB */
        USB,

        /**
         * Reader connected via Bluetooth. The same ReaderInfo will be
         * used if the reader connects with both audio and Bluetooth
         * connections.
         */
        BLUETOOTH,

        /** Reader connected via the audio jack */
        AUDIO,

        /**
         * Reader communicates with Square via an embedded Android
         * device, which bridges the communication with the reader.
         */
        EMBEDDED
    }

    /**
     * The reader's current battery status.
     */
    class BatteryStatus(
        /** The percentage of charge remaining. */
        val percent: Int,

        /** `true` when the reader is charging. */
        val isCharging: Boolean
    ) {
        /**
         * This gives value equality on both fields, as a data class would. ReaderInfo.equals
         * compares batteryStatus, and identity equality here would make otherwise identical
         * readers unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as BatteryStatus

            if (percent != other.percent) return false
            return isCharging == other.isCharging
        }

        /**
         * For example, percent 50 while charging gives 31 * 50 + 1231 (the hash of true) = 2781.
         * The same percent while not charging gives 31 * 50 + 1237 = 2787.
         */
        override fun hashCode(): Int {
            var result = percent
            result = 31 * result + isCharging.hashCode()
            return result
        }

        /**
         * This uses the data-class style format, so ReaderInfo.toString prints battery values
         * instead of an identity hash.
         */
        override fun toString(): String = "BatteryStatus(percent=$percent, isCharging=$isCharging)"
    }

    /**
     * Equality covers every constructor property, including status, battery and both deprecated
     * firmware fields. Two snapshots of one reader taken at different moments are therefore
     * usually unequal. Compare id to tell whether two instances describe the same reader.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or an instance of a different runtime class returns false here, which also
        // guarantees the cast below succeeds.
        if (other?.javaClass != javaClass) return false

        other as ReaderInfo

        if (id != other.id) return false
        if (model != other.model) return false
        if (status != other.status) return false
        if (serialNumber != other.serialNumber) return false
        if (name != other.name) return false
        if (connectionType != other.connectionType) return false
        if (batteryStatus != other.batteryStatus) return false
        if (firmwareVersion != other.firmwareVersion) return false
        if (firmwarePercent != other.firmwarePercent) return false
        if (supportedCardEntryMethods != other.supportedCardEntryMethods) return false
        if (isForgettable != other.isForgettable) return false
        if (isBlinkable != other.isBlinkable) return false
        if (firmwareInfo != other.firmwareInfo) return false

        return true
    }

    /**
     * This must combine exactly the fields compared in equals, so that equal instances hash alike.
     * Each step multiplies by 31 and adds the next field's hash, with a null field adding 0. Int
     * overflow simply wraps, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (serialNumber?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + connectionType.hashCode()
        result = 31 * result + (batteryStatus?.hashCode() ?: 0)
        result = 31 * result + (firmwareVersion?.hashCode() ?: 0)
        result = 31 * result + (firmwarePercent?.hashCode() ?: 0)
        result = 31 * result + supportedCardEntryMethods.hashCode()
        result = 31 * result + isForgettable.hashCode()
        result = 31 * result + isBlinkable.hashCode()
        result = 31 * result + firmwareInfo.hashCode()
        return result
    }

    // The deprecated firmware fields are left out of the string form.
    override fun toString(): String =
        "ReaderInfo(id=$id, model=$model, status=$status, serialNumber=$serialNumber, name=$name, " +
            "connectionType=$connectionType, batteryStatus=$batteryStatus, " +
            "supportedCardEntryMethods=$supportedCardEntryMethods, isForgettable=$isForgettable, " +
            "isBlinkable=$isBlinkable, firmwareInfo=$firmwareInfo)"
}
