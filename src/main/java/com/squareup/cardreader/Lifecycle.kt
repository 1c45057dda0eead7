package com.squareup.cardreader

import kotlinx.serialization.Serializable
import unnamed.SafeToStringable
import unnamed.defaultSafeToString

@Serializable
sealed interface Lifecycle : SafeToStringable, ReaderMessage.ReaderInput, java.io.Serializable {

  /**
   * Declared again without a body so that every case has to provide its own implementation.
   */
  override fun safeToString(): String

  @Serializable
  sealed interface CreateFeatures : Lifecycle, java.io.Serializable {

    /**
     * Declared again without a body so every feature case has to provide its own implementation.
     */
    override fun safeToString(): String

    /**
     * Create features required for communicating with a reader through its audio interface.
     */
    @Serializable
    object CreateAudioFeatures : CreateFeatures, java.io.Serializable {
      override fun safeToString(): String = defaultSafeToString()
    }

    /**
     * Create features required for communicating with a reader through its BLE interface.
     */
    @Serializable
    object CreateBleFeatures : CreateFeatures, java.io.Serializable {
      override fun safeToString(): String = defaultSafeToString()
    }

    /**
     * Wraps the features to be created on a remote reader.
     */
    @Serializable
    data class CreateRemoteFeatures(
      val createFeaturesOnRemote: CreateFeatures
    ) : CreateFeatures, java.io.Serializable {
      override fun safeToString(): String = defaultSafeToString()
    }

    @Serializable
    object CreateEcrFeatures : CreateFeatures, java.io.Serializable {
      override fun safeToString(): String = defaultSafeToString()
    }

    /**
     * Create features required for communicating with a reader through its USB interface.
     */
    @Serializable
    object CreateUsbFeatures : CreateFeatures, java.io.Serializable {
      override fun safeToString(): String = defaultSafeToString()
    }

    /**
     * Create features that are specific to the internal device.
     */
    @Serializable
    sealed interface CreateInternalFeatures : CreateFeatures, java.io.Serializable {

      /**
       * Same rule for the internal cases.
       */
      override fun safeToString(): String

      /** Default mode. */
      @Serializable
      object Default : CreateInternalFeatures, java.io.Serializable {
        override fun safeToString(): String = defaultSafeToString()
      }

      @Serializable
      object SecureTouch : CreateInternalFeatures, java.io.Serializable {
        override fun safeToString(): String = defaultSafeToString()
      }

      @Serializable
      object Bran : CreateInternalFeatures, java.io.Serializable {
        override fun safeToString(): String = defaultSafeToString()
      }

      @Serializable
      object VirtualWithSecureSession : CreateInternalFeatures, java.io.Serializable {
        override fun safeToString(): String = defaultSafeToString()
      }
    }
  }

  @Serializable
  object CleanupFeatures : Lifecycle, java.io.Serializable {
    override fun safeToString(): String = defaultSafeToString()
  }

  @Serializable
  object SpeRestarted : Lifecycle, java.io.Serializable {
    override fun safeToString(): String = defaultSafeToString()
  }
}
