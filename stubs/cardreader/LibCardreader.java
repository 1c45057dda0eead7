package cardreader;

import com.squareup.cardreader.CardReaderFeatureHandler;
import com.squareup.cardreader.CardBrand;
import com.squareup.cardreader.CardDescription;
import com.squareup.cardreader.CardIssuerBank;
import com.squareup.cardreader.CardReaderFeatureOutput;
import com.squareup.cardreader.PaymentFeatureOutput.CardAction;
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput;
import com.squareup.cardreader.CardreaderType;
import com.squareup.cardreader.FirmwareAsset;
import com.squareup.cardreader.FirmwareAssetInfo;
import com.squareup.cardreader.OnVersionInfo;
import com.squareup.cardreader.ReceivedManifest;
import com.squareup.cardreader.UpdateComplete;
import com.squareup.cardreader.UpdateProgress;
import com.squareup.cardreader.ReaderMessage;
import com.squareup.cardreader.ReaderOutputForwarder;
import com.squareup.cardreader.SystemFeatureOutput;
import com.squareup.cardreader.OnTamperStatus;
import com.squareup.cardreader.TamperFeatureOutput;
import com.squareup.cardreader.SecureSessionFeatureOutput;
import com.squareup.cardreader.TmnMessage;
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput;
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentUiOutput;
import com.squareup.cardreader.lcr.CrSecureSessionResult;
import com.squareup.cardreader.lcr.CrSecureSessionResultError;
import com.squareup.cardreader.lcr.CrSecureSessionServerError;
import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult;
import com.squareup.cardreader.lcr.CrsTmnRequestType;
import com.squareup.cardreader.lcr.TmnTransactionResult;
import com.squareup.protos.client.flipper.ValidateSessionRequest;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import android.app.Application;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;
import okio.ByteString;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standins.PromptingUsbManager;

/**
 * Stand-in for Square's native card reader library (libcardreader, "LCR") and the Square Reader it talks to over its
 * transport, which can't load on the JVM: Robolectric shadows of the LCR JNI classes the reader runtime calls while a
 * USB or BLE reader connects (wired for every run: robolectric.properties lists them and instruments their classes, and
 * instruments unnamed.DelegateHolder2, whose System.loadLibrary("register") Robolectric then takes as loaded).
 *
 * <p>Each native object the Java side allocates gets a handle of its own; the features made on a reader's handle
 * belong to that reader. The reader answers as a connected Square Reader does, each answer a moment after the
 * request (its round trip over the wire), through the output listener the Java side gave the reader's native
 * feature ({@code CardReaderFeatureHandler}'s): on the plugged notification, the comms version it speaks (the
 * library's own) and that it is ready, as an R12; on reading the system info, its hardware serial number, its
 * firmware version and the host id it gives the phone ({@link #HOST_ID}); on a tamper status request, a normal
 * status; asked to identify itself, it blinks its lights (counted in {@link #identified}); asked for its firmware
 * manifest, its {@link #MANIFEST} and then its firmware versions; sent a firmware image, it installs it (a USB reader
 * reboots into it, see {@link FirmwareUpdateFeature}); the payment features it makes are counted in
 * {@link #payments}; its secure session with Square is made as {@link SecureSessionFeature} says. Asked to start a payment, it waits for the buyer's chip card
 * ({@link #insertCard}), then sends the card's authorization request; Square's answer handed to it, the card approves
 * if Square approved, or offline for a payment the app takes to store and forward (see {@link PaymentFeature}); the card stays in until the buyer takes it out ({@link #removeCard}). A card that asks for its PIN ({@link #insertPinCard}) has the reader
 * ask the app for it (the app's PIN pad sends the buyer's digits to the reader's secure session, see
 * {@link SecureSessionFeature}); the PIN submitted, the reader sends the card's authorization request. Its TMN
 * (e-money) transactions run with a FeliCa card tapped ({@link #tapFelica}) as {@link TmnFeature} says. The phone's
 * embedded reader (ECR, Tap to Pay), which the library runs in the app, is made and connects as a plugged reader does,
 * saying it is an ECR (no card is tapped on it here). Everything else
 * the library is asked returns success (0) or, for a query, nothing set.
 */
public final class LibCardreader {
    /** The protocol versions this library speaks, reported as the reader's too (so the reader is on the latest). */
    static final int TRANSPORT_VERSION = 2, APP_VERSION = 12, ENDPOINT_VERSION = 20;
    /** What the reader says of itself. */
    static final CardreaderType READER_TYPE = CardreaderType.R12;
    static final String SERIAL_NUMBER = "R12-STANDIN-0001", FIRMWARE_VERSION = "5.30.0004";
    /** The host id the reader gives the phone it is paired with. */
    static final byte HOST_ID = 1;
    /**
     * The reader's asset manifest, which it hands the app for Square's asset update service: the real one is the
     * reader's own signed binary; this reader's is text, a line "asset version" for each asset it runs (the asset
     * update stand-in, stubs/squareapi/AssetUpdateServer, reads it so).
     */
    public static final String MANIFEST = "K21 " + FIRMWARE_VERSION + "\n";

    /** How many times a reader was asked to identify itself (blink its lights). */
    public static final AtomicInteger identified = new AtomicInteger();
    /** How many payment features the library made (a reader's, which its EMV payments talk to). */
    public static final AtomicInteger payments = new AtomicInteger();
    private static final AtomicLong handles = new AtomicLong(0x1000);
    /** The reader each native handle belongs to. */
    private static final Map<Long, Reader> readers = new ConcurrentHashMap<>();
    /** The handles of the USB backends the library made. */
    private static final Set<Long> usbBackends = ConcurrentHashMap.newKeySet();
    /** The firmware of the USB reader that is rebooting into it, until it is back. */
    private static volatile String rebooting;
    /** The phone's embedded reader, once the library made it. */
    private static volatile Reader ecr;
    private static final ScheduledExecutorService wire = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "libcardreader stand-in");
        thread.setDaemon(true);
        return thread;
    });

    /** One reader the library talks to: where its answers go. */
    static final class Reader {
        final ReaderOutputForwarder listener;
        /** What the reader says it is: an R12, or the phone's own embedded reader (ECR). */
        final CardreaderType type;
        /** The session request of the reader's secure session in the making, once its feature started. */
        volatile byte[] sessionRequest;
        /** The amount of the payment the reader was asked to take, until it ends. */
        volatile Long payment;
        /** Whether the reader takes that payment to store and forward (the app takes it offline). */
        volatile boolean storeAndForward;
        /** The digits of the PIN the buyer enters on the app's PIN pad, while the reader asks for one. */
        volatile StringBuilder pin;
        /** Whether the reader is on USB (its backend is a USB one). */
        final boolean usb;
        /** The K21 firmware version the reader runs. */
        volatile String firmware = FIRMWARE_VERSION;

        Reader(ReaderOutputForwarder listener, CardreaderType type, boolean usb) {
            this.listener = listener;
            this.type = type;
            this.usb = usb;
        }

        /** The reader's answer, after its round trip. */
        void answer(ReaderMessage.ReaderOutput... outputs) {
            wire.schedule(() -> {
                for (ReaderMessage.ReaderOutput output : outputs) listener.accept(output);
            }, 20, TimeUnit.MILLISECONDS);
        }
    }

    private LibCardreader() {}

    static long allocate() {
        return handles.incrementAndGet();
    }

    /** A new handle for a feature made on [reader]'s handle. */
    static long feature(long readerHandle) {
        long handle = allocate();
        Reader reader = readers.get(readerHandle);
        if (reader != null) readers.put(handle, reader);
        return handle;
    }

    static Reader reader(long handle) {
        return readers.get(handle);
    }

    @Implements(className = "com.squareup.cardreader.lcr.TimerNativeJNI")
    public static class Timer {
        @Implementation protected static long initialize_timer_api(Object timerActions) { return allocate(); }
    }

    @Implements(className = "com.squareup.cardreader.lcr.LogNativeJNI")
    public static class Log {
        @Implementation protected static void set_logging_enabled(boolean enabled) {}
    }

    @Implements(className = "com.squareup.cardreader.lcr.UsbBackendNativeJNI")
    public static class UsbBackend {
        @Implementation protected static long cr_comms_backend_usb_alloc() { return allocate(); }
        @Implementation
        protected static long initialize_backend_usb(long usb, long timer, Object callbacks) {
            long handle = allocate();
            usbBackends.add(handle);
            return handle;
        }
        @Implementation protected static long usb_received_data_from_hid_report(long usb, byte[] report) { return 0; }
    }

    /** The BLE transport: the reader's bytes over GATT are the reader stand-in's own, so what arrives is taken. */
    @Implements(className = "com.squareup.cardreader.lcr.BleBackendNativeJNI")
    public static class BleBackend {
        @Implementation protected static long cr_comms_backend_ble_alloc() { return allocate(); }
        @Implementation protected static long initialize_backend_ble(long ble, byte[] commsVersion, Object callbacks) { return allocate(); }
        @Implementation protected static long ble_received_data_from_characteristic_data(long ble, byte[] data) { return 0; }
        @Implementation protected static long ble_received_data_from_characteristic_mtu(long ble, int mtu) { return 0; }
        @Implementation protected static long ble_received_data_from_characteristic_ack_vector(long ble, int ackVector) { return 0; }
        @Implementation protected static void cr_comms_backend_ble_shutdown(long ble) {}
        @Implementation protected static long cr_comms_backend_ble_free(long ble) { return 0; }
        @Implementation protected static void cleanup_jni_resources_backend_ble(long ble) {}
    }

    @Implements(className = "com.squareup.cardreader.lcr.CardreaderNativeJNI")
    public static class Cardreader {
        @Implementation
        protected static long cardreader_initialize(long backend, long timer, Object feature) {
            long handle = allocate();
            Reader reader = new Reader(listenerOf(feature), READER_TYPE, usbBackends.contains(backend));
            // A USB reader back from its reboot runs the firmware it installed.
            String installed = rebooting;
            if (reader.usb && installed != null) {
                reader.firmware = installed;
                rebooting = null;
            }
            readers.put(handle, reader);
            return handle;
        }

        /** The phone's embedded reader (Tap to Pay), which LCR runs in the app over the phone's NFC. */
        @Implementation
        protected static long cardreader_initialize_ecr(long client, Object feature, int country, String ecrId, boolean production, boolean interac) {
            long handle = allocate();
            readers.put(handle, ecr = new Reader(listenerOf(feature), CardreaderType.ECR, false));
            return handle;
        }

        /** The embedded reader made last connects as a plugged reader does: its comms version, then that it is ready. */
        @Implementation
        protected static boolean cardreader_connect_ecr() {
            Reader reader = ecr;
            if (reader == null) return false;
            reader.answer(
                new CardReaderFeatureOutput.OnCommsVersionAcquired(
                    CardReaderFeatureOutput.CommsVersionResult.LATEST_VERSION, TRANSPORT_VERSION, APP_VERSION, ENDPOINT_VERSION),
                new CardReaderFeatureOutput.OnReaderReady(reader.type));
            return true;
        }

        /** The reader is on the wire: it says which comms version it speaks, then that it is ready. */
        @Implementation
        protected static int cr_cardreader_notify_reader_plugged(long handle) {
            Reader reader = reader(handle);
            if (reader == null) return 1;
            reader.answer(
                new CardReaderFeatureOutput.OnCommsVersionAcquired(
                    CardReaderFeatureOutput.CommsVersionResult.LATEST_VERSION, TRANSPORT_VERSION, APP_VERSION, ENDPOINT_VERSION),
                new CardReaderFeatureOutput.OnReaderReady(reader.type));
            return 0;
        }

        @Implementation protected static int cr_cardreader_notify_reader_unplugged(long handle) { return 0; }
        @Implementation protected static int cr_cardreader_term(long handle) { return 0; }
        @Implementation protected static int cr_cardreader_free(long handle) { readers.remove(handle); return 0; }
        @Implementation protected static String[] cardreader_get_lcr_feature_flag_default_names() { return new String[0]; }
        @Implementation protected static boolean[] cardreader_get_lcr_feature_flag_default_values() { return new boolean[0]; }
        @Implementation protected static int system_set_lcr_feature_flag(long handle, String name, short value) { return 0; }
        @Implementation protected static int CRS_TRANSPORT_PROTOCOL_VERSION_get() { return TRANSPORT_VERSION; }
        @Implementation protected static int CRS_APP_PROTOCOL_VERSION_get() { return APP_VERSION; }
        @Implementation protected static int CRS_EP_PROTOCOL_VERSION_get() { return ENDPOINT_VERSION; }

        /** The output listener of the reader's native feature, which LCR answers through. */
        private static ReaderOutputForwarder listenerOf(Object feature) {
            try {
                Field sink = CardReaderFeatureHandler.class.getDeclaredField("messageSink");
                sink.setAccessible(true);
                return (ReaderOutputForwarder) sink.get(feature);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Implements(className = "com.squareup.cardreader.lcr.SystemFeatureNativeJNI")
    public static class SystemFeature {
        @Implementation protected static long system_initialize(long reader, Object callbacks) { return feature(reader); }
        @Implementation protected static String[] system_get_reader_feature_flag_default_names() { return new String[0]; }
        @Implementation protected static boolean[] system_get_reader_feature_flag_default_values() { return new boolean[0]; }

        /** The reader sends its hardware serial number, its firmware version and the phone's host id. */
        @Implementation
        protected static int cr_system_read_system_info(long handle) {
            Reader reader = reader(handle);
            if (reader == null) return 1;
            reader.answer(
                new SystemFeatureOutput.HardwareSerialNumberReceived(SERIAL_NUMBER),
                new SystemFeatureOutput.FirmwareVersionReceived(reader.firmware),
                new SystemFeatureOutput.ReaderHostIdReceived(HOST_ID));
            return 0;
        }
    }

    @Implements(className = "com.squareup.cardreader.lcr.TamperFeatureNativeJNI")
    public static class TamperFeature {
        @Implementation protected static long tamper_initialize(long reader, Object callbacks) { return feature(reader); }

        /** The reader has not been tampered with. */
        @Implementation
        protected static int cr_tamper_get_tamper_status(long handle) {
            Reader reader = reader(handle);
            if (reader == null) return 1;
            reader.answer(new OnTamperStatus(TamperFeatureOutput.TamperStatus.TamperStatusNormal));
            return 0;
        }
    }

    @Implements(className = "com.squareup.cardreader.lcr.PowerFeatureNativeJNI")
    public static class PowerFeature {
        @Implementation protected static long power_initialize(long reader, Object callbacks) { return feature(reader); }
    }

    @Implements(className = "com.squareup.cardreader.lcr.EventlogFeatureNativeJNI")
    public static class EventlogFeature {
        @Implementation protected static long eventlog_initialize(long reader, Object callbacks) { return feature(reader); }
    }

    @Implements(className = "com.squareup.cardreader.lcr.UserInteractionFeatureNativeJNI")
    public static class UserInteractionFeature {
        @Implementation protected static long user_interaction_initialize(long reader) { return feature(reader); }

        /** The reader blinks its lights. */
        @Implementation
        protected static int cr_user_interaction_identify_reader(long handle) {
            if (reader(handle) == null) return 1;
            identified.incrementAndGet();
            return 0;
        }
    }

    /**
     * The reader's firmware: it runs {@link #FIRMWARE_VERSION} until it installs an image. An image in this reader's
     * own form is the text "asset version" (what the asset update stand-in, stubs/squareapi/AssetUpdateServer, sends):
     * sent one, the reader reports its progress, then the update complete, and runs that version from then on; a USB
     * reader then reboots into it (see {@link #reboot}), others run it in place; an image of another asset or form
     * completes with an invalid image.
     */
    @Implements(className = "com.squareup.cardreader.lcr.FirmwareUpdateFeatureNativeJNI")
    public static class FirmwareUpdateFeature {
        @Implementation protected static long firmware_update_initialize(long reader, Object plugin) { return feature(reader); }

        /** The reader sends its asset manifest (a line "asset version", as {@link #MANIFEST}), then the versions of its firmware. */
        @Implementation
        protected static int cr_firmware_update_feature_get_manifest(long handle) {
            Reader reader = reader(handle);
            if (reader == null) return 1;
            String version = reader.firmware;
            List<Byte> manifest = new ArrayList<>();
            for (byte b : ("K21 " + version + "\n").getBytes(StandardCharsets.UTF_8)) manifest.add(b);
            reader.answer(
                new ReceivedManifest(manifest, false, 0),
                new OnVersionInfo(List.of(new FirmwareAssetInfo(FirmwareAsset.FIRMWARE_UPDATE_VERSION_INFO_K21, version))));
            return 0;
        }

        /** The reader takes an image: its progress, then the update's result (see the class). */
        @Implementation
        protected static int firmware_send_data(long handle, byte[] header, byte[] data, byte[] blockIndexTable) {
            Reader reader = reader(handle);
            if (reader == null) return 1;
            String[] image = new String(data, StandardCharsets.UTF_8).split(" ");
            if (image.length != 2 || !image[0].equals("K21")) {
                reader.answer(new UpdateComplete(CrsFirmwareUpdateResult.CRS_FWUP_RESULT_INVALID_IMAGE.swigValue()));
                return 0;
            }
            reader.answer(new UpdateProgress(50));
            wire.schedule(() -> {
                reader.firmware = image[1];
                reader.answer(new UpdateProgress(100), new UpdateComplete(CrsFirmwareUpdateResult.CRS_FWUP_RESULT_SUCCESS.swigValue()));
                if (reader.usb) wire.schedule(() -> reboot(reader), 200, TimeUnit.MILLISECONDS);
            }, 100, TimeUnit.MILLISECONDS);
            return 0;
        }
    }

    /** Square's USB vendor id, which its readers give on the bus. */
    static final int SQUARE_VENDOR_ID = 10152;

    /**
     * A USB reader reboots into the firmware it installed, as a Square reader does: it leaves the bus (the system drops
     * its device and tells the app it detached) and, booted a moment later, comes back on it (the system lists it
     * again, and starts the app's activity for an attached USB device, which gives the app the device again with no
     * prompt); it connects as a plugged reader does, running its new firmware.
     */
    static void reboot(Reader reader) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            Application app = RuntimeEnvironment.getApplication();
            UsbManager usb = app.getSystemService(UsbManager.class);
            for (UsbDevice device : new ArrayList<>(usb.getDeviceList().values())) {
                if (device.getVendorId() != SQUARE_VENDOR_ID) continue;
                rebooting = reader.firmware;
                PromptingUsbManager.detach(device);
                wire.schedule(() -> main.post(() -> PromptingUsbManager.attach(device)), 300, TimeUnit.MILLISECONDS);
            }
        });
    }

    @Implements(className = "com.squareup.cardreader.lcr.EcrFeatureNativeJNI")
    public static class EcrFeature {
        @Implementation protected static long ecr_initialize(long reader, Object callbacks) { return feature(reader); }
    }

    @Implements(className = "com.squareup.cardreader.lcr.CoredumpFeatureNativeJNI")
    public static class CoredumpFeature {
        @Implementation protected static long coredump_initialize(long reader, Object callbacks) { return feature(reader); }
    }

    /** The reader whose payment waits for the buyer's card. */
    private static volatile Reader paying;

    /** The amount of the payment the reader waits to take, or null. */
    public static Long paymentAmount() {
        Reader reader = paying;
        return reader == null ? null : reader.payment;
    }

    /**
     * The buyer inserts their chip card into the reader taking a payment: the reader reports the card present, reads it
     * and sends the card's authorization request for the app to take to Square (a minimal one: "ARQC amount brand last4
     * MM/YY", for {@link #CARD}).
     */
    public static void insertCard() {
        Reader reader = paying;
        if (reader == null || reader.payment == null) throw new IllegalStateException("no payment waits for a card");
        reader.answer(new EmvPaymentFeatureOutput.OnCardPresenceChanged(true, true), authRequest(reader));
    }

    /**
     * The buyer takes their card out of the reader that last took a payment (as they do once it is over): the reader
     * reports the card gone.
     */
    public static void removeCard() {
        Reader reader = paying;
        if (reader == null) throw new IllegalStateException("no reader holds a card");
        reader.answer(new EmvPaymentFeatureOutput.OnCardPresenceChanged(false, false));
    }

    /** The card's authorization request for the reader's payment. */
    static EmvPaymentFeatureOutput.OnEmvAuthRequest authRequest(Reader reader) {
        List<Byte> request = new ArrayList<>();
        String card = CARD.getCardBrand() + " " + CARD.getLast4() + " " + CARD.getExpirationMonth() + "/" + CARD.getExpirationYear();
        for (byte b : ("ARQC " + reader.payment + " " + card).getBytes(StandardCharsets.UTF_8)) request.add(b);
        return new EmvPaymentFeatureOutput.OnEmvAuthRequest(request, true, CARD);
    }

    /** The PIN the reader last took from the app's PIN pad (the digits entered until the PIN was submitted), or null. */
    public static volatile String pinReceived;

    /**
     * The buyer inserts a chip card that asks for its PIN: the reader reports the card present and asks the app for the
     * buyer's PIN (the PIN pad is the app's, not on the reader); the PIN submitted, it sends the card's authorization
     * request (see {@link SecureSessionFeature#pin_submit}).
     */
    public static void insertPinCard() {
        Reader reader = paying;
        if (reader == null || reader.payment == null) throw new IllegalStateException("no payment waits for a card");
        reader.pin = new StringBuilder();
        reader.answer(
            new EmvPaymentFeatureOutput.OnCardPresenceChanged(true, true),
            new SecureSessionFeatureOutput.OnPinRequested(false, CARD, false, false));
    }

    /** The buyer's card, as the reader describes it. */
    static final CardDescription CARD = new CardDescription(CardBrand.VISA, "1111", "TEST/CARD", CardIssuerBank.BANK_UNKNOWN,
        "411111", "12", "30", new byte[] {(byte) 0xA0, 0, 0, 0, 0x03, 0x10, 0x10}, "VISA CREDIT");

    @Implements(className = "com.squareup.cardreader.lcr.PaymentFeatureNativeJNI")
    public static class PaymentFeature {
        @Implementation
        protected static long payment_initialize(long reader, Object callbacks, int readerType, int magswipeFailureThreshold) {
            payments.incrementAndGet();
            return feature(reader);
        }

        /** The app takes the reader's next payment offline: the reader approves it to store and forward (see below). */
        @Implementation
        protected static int payment_set_payment_store_and_forward(long handle) {
            Reader reader = reader(handle);
            if (reader == null) return 1;
            reader.storeAndForward = true;
            return 0;
        }

        /** The reader starts taking a payment of [amount]: it waits for the buyer's card. */
        @Implementation
        protected static int payment_start_payment_interaction(long handle, long amount, int currency, int type, int normalTimeout,
                int leadingEdgeTimeout, int leadingEdgeBuffer, int standardBackoff, int minBackoff, int maxBackoff) {
            Reader reader = reader(handle);
            if (reader == null) return 1;
            reader.payment = amount;
            paying = reader;
            return 0;
        }

        /**
         * Square's answer to the card's authorization request, handed to the card: the card approves the payment when
         * it is the issuer's approval of its request ("ARPC amount", the payments stand-in's answer), else declines. A
         * payment taken to store and forward gets no answer (the app hands the card an empty one): the card approves it
         * offline, its data stored with the payment for Square once the app is online.
         */
        @Implementation
        protected static int payment_process_server_response(long handle, byte[] response) {
            Reader reader = reader(handle);
            if (reader == null) return 1;
            boolean approved = reader.storeAndForward && response.length == 0
                || new String(response, StandardCharsets.UTF_8).equals("ARPC " + reader.payment);
            reader.storeAndForward = false;
            List<Byte> data = new ArrayList<>();
            for (byte b : ((approved ? "TC " : "AAC ") + reader.payment).getBytes(StandardCharsets.UTF_8)) data.add(b);
            reader.payment = null;
            reader.answer(new EmvPaymentFeatureOutput.OnPaymentComplete(data, approved
                ? EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessIccApprove
                : EmvPaymentFeatureOutput.OnPaymentCompleteResult.FailureIccDecline, false, CARD,
                EmvPaymentFeatureOutput.StandardPaymentMessage.None, List.of(), CardAction.None));
            return 0;
        }
    }

    /**
     * The reader's secure session with Square: as the feature starts, the reader sends its session message (an encoded
     * ValidateSessionRequest whose session request names the reader and a fresh nonce) for the app to take to Square;
     * Square's answer, handed back to it, is taken when it is the SHA-256 digest of that session request (what the
     * session stand-in, stubs/squareapi/SecureSessionServer, answers): the result is a success and the reader reports
     * its session valid; any other answer is a session error and the session stays unmade.
     */
    @Implements(className = "com.squareup.cardreader.lcr.SecureSessionFeatureNativeJNI")
    public static class SecureSessionFeature {
        /** The outcome of each server message the reader took, by the handle the library gave it: {result, error}. */
        private static final Map<Long, int[]> outcomes = new ConcurrentHashMap<>();

        @Implementation
        protected static long securesession_initialize(long reader, Object callbacks, Object rpcUtil, int accessToken) {
            long handle = feature(reader);
            // The reader starts its session a moment after its feature starts (the workflow listens by then).
            wire.schedule(() -> cr_securesession_feature_establish_session(handle), 250, TimeUnit.MILLISECONDS);
            return handle;
        }

        /** The reader starts a session: its session message, with a fresh nonce, goes to the app for Square. */
        @Implementation
        protected static int cr_securesession_feature_establish_session(long handle) {
            Reader reader = reader(handle);
            if (reader == null) return 1;
            byte[] nonce = new byte[16];
            new SecureRandom().nextBytes(nonce);
            reader.sessionRequest = (SERIAL_NUMBER + ":" + new BigInteger(1, nonce).toString(16)).getBytes(StandardCharsets.UTF_8);
            byte[] packet = ValidateSessionRequest.ADAPTER.encode(
                new ValidateSessionRequest(ByteString.of(reader.sessionRequest), null, null, null, ByteString.EMPTY));
            List<Byte> bytes = new ArrayList<>();
            for (byte b : packet) bytes.add(b);
            reader.answer(new SecureSessionFeatureOutput.OnSecureSessionSendToServer(bytes));
            return 0;
        }

        @Implementation
        protected static long securesession_recv_server_message(long handle, byte[] message) {
            Reader reader = reader(handle);
            boolean valid;
            try {
                valid = reader != null && reader.sessionRequest != null
                    && MessageDigest.isEqual(MessageDigest.getInstance("SHA-256").digest(reader.sessionRequest), message);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            long output = allocate();
            outcomes.put(output, valid
                ? new int[] {CrSecureSessionResult.CR_SECURESESSION_FEATURE_RESULT_SUCCESS.swigValue(),
                    CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_NONE.swigValue()}
                : new int[] {CrSecureSessionResult.CR_SECURESESSION_FEATURE_RESULT_SESSION_ERROR.swigValue(),
                    CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_GENERIC_ERROR.swigValue()});
            if (valid) {
                reader.answer(new SecureSessionFeatureOutput.OnSecureSessionValid(handle, 0, System.currentTimeMillis() / 1000));
            }
            return output;
        }

        /** A digit the buyer entered on the app's PIN pad, while the reader asks for a PIN. */
        @Implementation
        protected static boolean pin_add_digit(long handle, int digit) {
            Reader reader = reader(handle);
            if (reader == null || reader.pin == null) return false;
            reader.pin.append(digit);
            return true;
        }

        @Implementation
        protected static void pin_reset(long handle) {
            Reader reader = reader(handle);
            if (reader != null && reader.pin != null) reader.pin.setLength(0);
        }

        /** The PIN is submitted: the reader takes it (see {@link #pinReceived}) and sends the card's authorization request. */
        @Implementation
        protected static int pin_submit(long handle) {
            Reader reader = reader(handle);
            if (reader == null || reader.pin == null || reader.payment == null) {
                return CrSecureSessionResult.CR_SECURESESSION_FEATURE_RESULT_INVALID_PIN_REQUEST.swigValue();
            }
            pinReceived = reader.pin.toString();
            reader.pin = null;
            reader.answer(authRequest(reader));
            return CrSecureSessionResult.CR_SECURESESSION_FEATURE_RESULT_SUCCESS.swigValue();
        }

        @Implementation
        protected static int CrSecureSessionResultError_result_get(long output, CrSecureSessionResultError self) {
            return outcomes.get(output)[0];
        }

        @Implementation
        protected static int CrSecureSessionResultError_error_get(long output, CrSecureSessionResultError self) {
            return outcomes.get(output)[1];
        }

        @Implementation
        protected static String CrSecureSessionResultError_localizedTitle_get(long output, CrSecureSessionResultError self) {
            return "";
        }

        @Implementation
        protected static String CrSecureSessionResultError_localizedDescription_get(long output, CrSecureSessionResultError self) {
            return "";
        }
    }

    /**
     * A FeliCa (e-money) card with [balance] yen on it is held to the reader: a reader polling for a card in its TMN
     * transaction reads it at once; otherwise it is read when the transaction polls (see {@link TmnFeature}).
     */
    public static void tapFelica(long balance) {
        wire.execute(() -> TmnFeature.tap(balance));
    }

    /**
     * The reader's TMN (e-money, FeliCa) transactions: the TMN calls of the payment feature's JNI class, whose card path
     * it keeps as {@link PaymentFeature} answers it (Robolectric takes a shadow's missing methods from its shadow
     * superclass of the same class; robolectric.properties lists this one). The reader runs the TMN center's transaction
     * in the packets of the center's stand-in (stubs/squareapi/FelicaProxyServer), each packet the reader sends for the
     * app to take to the center, each of the center's handed to the reader: started, it sends "PAY amount"; the center's
     * "TAP" makes it poll for a card ({@link #tapFelica}); the card read, a balance check shows the card's balance and
     * ends in success, a payment asks to authorize the card and sends "CARD balance"; "WRITE balance" writes the card,
     * notifies the write and, acknowledged, sends "WRITTEN balance"; "DONE" shows the balance left and ends in success,
     * "REFUSE balance" shows the balance short and ends in insufficient balance. A cancelled request or payment ends
     * the transaction. The card leaves the field when the transaction ends.
     */
    @Implements(className = "com.squareup.cardreader.lcr.PaymentFeatureNativeJNI")
    public static class TmnFeature extends PaymentFeature {
        /** The reader's transaction, while it runs. */
        private static Reader reader;
        private static String transactionId;
        private static long amount;
        private static boolean checkBalance, polling;
        /** The balance of the FeliCa card in the reader's field, or null. */
        private static Long card;

        @Implementation
        protected static synchronized int payment_tmn_start_transaction(long handle, int requestType, String id, int brand, long amount) {
            reader = reader(handle);
            if (reader == null) return 1;
            transactionId = id;
            TmnFeature.amount = amount;
            checkBalance = requestType == CrsTmnRequestType.TMN_REQUEST_CHECK_BALANCE.swigValue();
            polling = false;
            answer(data("PAY " + amount));
            return 0;
        }

        /** A packet of the center's, handed to the reader. */
        @Implementation
        protected static synchronized int payment_tmn_send_bytes_to_reader(long handle, byte[] bytes) {
            if (reader == null || reader != reader(handle)) return 1;
            String[] packet = new String(bytes, StandardCharsets.UTF_8).split(" ");
            switch (packet[0]) {
                case "TAP":
                    polling = true;
                    if (card != null) read();
                    break;
                case "WRITE":
                    long before = card;
                    card = Long.parseLong(packet[1]);
                    answer(new TmnPaymentTransactionOutput.OnTmnWriteNotify((int) before, (int) amount, transactionId.getBytes(StandardCharsets.UTF_8)));
                    break;
                case "REFUSE":
                    end(TmnMessage.TMN_MSG_INSUFFICIENT_BALANCE, packet[1], TmnTransactionResult.TMN_RESULT_INSUFFICIENT_BALANCE);
                    break;
                case "DONE":
                    end(TmnMessage.TMN_MSG_COMPLETE_NORMAL_SETTLE, String.valueOf(card), TmnTransactionResult.TMN_RESULT_SUCCESS);
                    break;
                default:
                    return 1;
            }
            return 0;
        }

        /** The app took the card's write: the reader tells the center the card's new balance. */
        @Implementation
        protected static synchronized int payment_tmn_write_notify_ack(long handle) {
            if (reader == null || card == null) return 1;
            answer(data("WRITTEN " + card));
            return 0;
        }

        @Implementation
        protected static synchronized int payment_tmn_cancel_request(long handle) {
            reader = null;
            card = null;
            return 0;
        }

        /**
         * The reader's payment is cancelled: a card payment it takes no longer waits for a card, a TMN transaction it
         * runs ends (and its card leaves).
         */
        @Implementation
        protected static synchronized int cr_payment_cancel_payment(long handle) {
            Reader taking = reader(handle);
            if (taking != null) {
                taking.payment = null;
                taking.storeAndForward = false;
            }
            return payment_tmn_cancel_request(handle);
        }

        static synchronized void tap(long balance) {
            card = balance;
            if (reader != null && polling) read();
        }

        /** The reader reads the card in its field. */
        private static void read() {
            polling = false;
            if (checkBalance) {
                end(TmnMessage.TMN_MSG_COMPLETE_NORMAL_CHECK_BAL, String.valueOf(card), TmnTransactionResult.TMN_RESULT_SUCCESS);
                return;
            }
            answer(new TmnPaymentTransactionOutput.OnTmnAuthRequest(transactionId.getBytes(StandardCharsets.UTF_8)),
                display(TmnMessage.TMN_MSG_PROCESSING_TRANSACTION, ""), data("CARD " + card));
        }

        /** The reader shows [message] with [balance] and ends the transaction in [result]; the card leaves. */
        private static void end(TmnMessage message, String balance, TmnTransactionResult result) {
            answer(display(message, balance), new TmnPaymentTransactionOutput.OnTmnTransactionComplete(result, List.of()));
            reader = null;
            card = null;
        }

        private static TmnPaymentUiOutput.OnDisplayRequest display(TmnMessage message, String balance) {
            return new TmnPaymentUiOutput.OnDisplayRequest(message, String.valueOf(amount), balance);
        }

        private static TmnPaymentTransactionOutput.OnTmnDataToTmn data(String packet) {
            return new TmnPaymentTransactionOutput.OnTmnDataToTmn(transactionId, packet.getBytes(StandardCharsets.UTF_8));
        }

        /**
         * The reader's answers, in order, each after its round trip, but what follows a display request a moment later
         * (the workflow takes display requests in a worker of their own, and would take a result sent with one first).
         */
        private static void answer(ReaderMessage.ReaderOutput... outputs) {
            Reader to = reader;
            long delay = 20;
            for (ReaderMessage.ReaderOutput output : outputs) {
                wire.schedule(() -> to.listener.accept(output), delay, TimeUnit.MILLISECONDS);
                if (output instanceof TmnPaymentUiOutput.OnDisplayRequest) delay += 10;
            }
        }
    }
}
