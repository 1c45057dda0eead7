package ca.dalrerix.agnos.impl;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.widget.Toast;

import ca.dalrerix.agnos.sdk.DevListener;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The device side of the kernel: it finds the card over NFC (reader mode, or the IsoDep or Tag the
 * app sets), and native code reaches the card through it (a.b2: each request is a command APDU,
 * answered with the card's response, or handed to the listener when full forward is on).
 */
public final class Dev implements DevGrantable {
   private static final int POLL_STEP_MILLIS = 10;

   @NotNull
   private DevListener listener;
   private final DevGranter granter = new DevGranter(this);
   @Nullable
   private Activity activity;
   @Nullable
   private volatile IsoDep isoDep;
   private boolean enabled = true;
   private int cardCommTimeout;
   private boolean fullForward;
   private boolean keyIn;
   private boolean noPlatformSounds;
   private boolean releaseAdapter;
   private boolean performRemoval;
   private boolean displayToast;

   public Dev(@NotNull DevListener listener) {
      this.listener = listener;
   }

   /**
    * Reader-mode callback body: binds the discovered tag as the card.
    */
   public static final void a(@NotNull Dev dev, @NotNull Tag tag) {
      dev.setNfcTag(tag);
   }

   public final void initialize(boolean enabled) {
      this.enabled = enabled;
      this.granter.setContext(this.activity);
      this.granter.requestAccess(false);
   }

   @Override
   public void onGrant() {
      Context context = this.activity;
      if (this.enabled && this.activity != null) {
         NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this.activity);
         if (adapter == null) {
            this.listener.initializeFailed("NFC is not available");
            return;
         }
         int flags = NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK;
         if (this.noPlatformSounds) {
            flags |= NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS;
         }
         adapter.enableReaderMode(this.activity, tag -> a(this, tag), flags, null);
      }
      int status = a.a1(this, context);
      if (status == 0) {
         this.listener.initializeCompleted();
      } else {
         this.listener.initializeFailed("Initialization failed: " + status);
      }
   }

   public final void setActivity(@NotNull Activity activity) {
      this.activity = activity;
   }

   public final void clearActivity() {
      this.activity = null;
      this.granter.cleanContext();
   }

   public final void setListener(@NotNull DevListener listener) {
      this.listener = listener;
   }

   /**
    * Waits up to the timeout for a card: 0 when one is in the field, -1 when none came.
    */
   public final int technoPolling(int timeoutInMillis) {
      for (int waited = 0; this.isoDep == null; waited += POLL_STEP_MILLIS) {
         if (waited >= timeoutInMillis) {
            return -1;
         }
         try {
            Thread.sleep(POLL_STEP_MILLIS);
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
         }
      }
      return 0;
   }

   public final void setCardCommTimeout(int cardCommTimeout) {
      this.cardCommTimeout = cardCommTimeout;
   }

   public final void setFullForward(boolean useFullForward) {
      this.fullForward = useFullForward;
   }

   public final void setKeyIn(boolean keyIn) {
      this.keyIn = keyIn;
   }

   public final void setNoPlatformSounds(boolean noPlatformSounds) {
      this.noPlatformSounds = noPlatformSounds;
   }

   /**
    * Binds the card and connects to it; the listener hears of it.
    */
   public final void setNfcIsoDep(@NotNull IsoDep nfcIsoDep) {
      try {
         if (!nfcIsoDep.isConnected()) {
            nfcIsoDep.connect();
         }
         if (this.cardCommTimeout > 0) {
            nfcIsoDep.setTimeout(this.cardCommTimeout);
         }
      } catch (IOException e) {
         return;
      }
      this.isoDep = nfcIsoDep;
      d(this);
      this.listener.cardPresent();
   }

   /**
    * With the toast on and an activity set, tells the user the card was read.
    */
   public static final void d(@NotNull Dev dev) {
      Activity activity = dev.activity;
      if (dev.displayToast && activity != null) {
         activity.runOnUiThread(() -> Toast.makeText(activity, "Card read", Toast.LENGTH_SHORT).show());
      }
   }

   public final void setNfcTag(@NotNull Tag nfcTag) {
      IsoDep isoDep = IsoDep.get(nfcTag);
      if (isoDep != null) {
         setNfcIsoDep(isoDep);
      }
   }

   public final void setReleaseAdapter(boolean releaseAdapter) {
      this.releaseAdapter = releaseAdapter;
   }

   public final void setPerformRemoval(boolean removalMode) {
      this.performRemoval = removalMode;
   }

   public final void setDisplayToast(boolean display) {
      this.displayToast = display;
   }

   @NotNull
   public final byte[] exportHashedPAN() {
      return a.a2();
   }

   @NotNull
   public final byte[] exportCardData() {
      return a.a3();
   }

   @NotNull
   public final byte[] exportKCV() {
      return a.a4();
   }

   /**
    * Lets the card go (closed, and with removal on, the listener hears it is removed) and, with
    * release on, stops reader mode.
    */
   public final void terminate() {
      IsoDep card = this.isoDep;
      this.isoDep = null;
      if (card != null) {
         try {
            card.close();
         } catch (IOException ignored) {
         }
         if (this.performRemoval) {
            this.listener.cardRemoved();
         }
      }
      if (this.releaseAdapter && this.activity != null) {
         NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this.activity);
         if (adapter != null) {
            adapter.disableReaderMode(this.activity);
         }
      }
   }

   public final void dev_destr() {
      terminate();
      a.a5();
      this.granter.cleanContext();
   }

   /**
    * An event from native code, handed to the listener.
    */
   public final void handleDevEvent(@NotNull byte[] data) {
      this.listener.handleDevEvent(data);
   }

   /**
    * A command APDU from native code: sent to the card, or with full forward on, answered by the
    * listener. Null when no card is bound.
    */
   @Nullable
   public final byte[] handleDevRequest(@NotNull byte[] data) throws IOException {
      if (this.fullForward) {
         return this.listener.handleDevRequest(data);
      }
      IsoDep card = this.isoDep;
      if (card == null) {
         return null;
      }
      return card.transceive(data);
   }
}
