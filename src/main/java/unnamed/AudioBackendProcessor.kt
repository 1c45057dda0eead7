package unnamed

import com.squareup.cardreader.AudioBackendMessage
import com.squareup.cardreader.AudioBackendOutput
import com.squareup.cardreader.CardReaderFeatureHandler
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.ReaderMessageHandler
import com.squareup.cardreader.ReaderOutputForwarder
import com.squareup.cardreader.lcr.AudioBackendNativeJNI

/**
 * An audio reader's comms backend. Written from its callers (the lifecycle scheduler, the holder's
 * `AudioBackendHolder`) and `AudioBackendNativeJNI`, as the USB backend beside it: the native calls take
 * the message's values in the order the JNI class declares its parameters (the two handles of
 * `initialize_backend_audio` the allocation, then the reader's timer API, as `initialize_backend_usb`
 * takes them; `feed_audio_samples`' second int the buffer's capacity).
 */
internal class AudioBackendProcessor(
  private val eventSink: ReaderOutputForwarder,
  private val backendFactory: TimerApi,
  @Suppress("UNUSED_PARAMETER") audioAlloc: Any?,
) : BleBackendApi, ReaderMessageHandler {
  private var audioAlloc: NativeHandle? = null
  private var audioBackend: NativeHandle? = null

  private fun alloc(): NativeHandle = audioAlloc
    ?: throw UninitializedPropertyAccessException("lateinit property audioAlloc has not been initialized")

  override fun getBleContext(): NativeHandle = audioBackend
    ?: throw UninitializedPropertyAccessException("lateinit property audioBackend has not been initialized")

  // Nothing native exists before InitializeAudioBackend; shutdown, then free, then the JNI cleanup.
  override fun shutdown() {
    audioAlloc?.let {
      AudioBackendNativeJNI.cr_comms_backend_audio_shutdown(it.pointer)
      AudioBackendNativeJNI.cr_comms_backend_audio_free(it.pointer)
      AudioBackendNativeJNI.cleanup_jni_resources_backend_audio(getBleContext().pointer)
    }
  }

  override fun handleInput(
    input: ReaderMessage.ReaderInput,
    featureHandler: CardReaderFeatureHandler
  ): ReaderMessage.ReaderOutput = when (val message = input as AudioBackendMessage) {
    is AudioBackendMessage.InitializeAudioBackend -> {
      val allocPointer = AudioBackendNativeJNI.cr_comms_backend_audio_alloc()
      val alloc = if (allocPointer == 0L) null else NativeHandle().apply { pointer = allocPointer }
      audioAlloc = alloc
      val backendPointer = AudioBackendNativeJNI.initialize_backend_audio(
        message.inputSampleRate,
        message.outputSampleRate,
        alloc!!.pointer,
        backendFactory.getClient().pointer,
        this
      )
      audioBackend = if (backendPointer != 0L) NativeHandle(backendPointer) else null
      eventSink.accept(AudioBackendOutput.OnAudioBackendInitialized)
      ReaderMessage.ReaderOutput.Success(message)
    }
    is AudioBackendMessage.FeedSamples -> {
      AudioBackendNativeJNI.feed_audio_samples(
        alloc().pointer,
        message.samples,
        message.bytesRead,
        message.samples.capacity()
      )
      ReaderMessage.ReaderOutput.Success(message)
    }
    is AudioBackendMessage.DecodeR4Packet -> {
      val packet = AudioBackendNativeJNI.decode_r4_packet(alloc().pointer, message.linkType.value, message.signal)
      if (packet == null) {
        AudioBackendOutput.DecodeR4PacketResponse.NotReady
      } else {
        AudioBackendOutput.DecodeR4PacketResponse.DecodedR4Packet(packet)
      }
    }
    is AudioBackendMessage.SetLegacyReaderType -> {
      AudioBackendNativeJNI.set_legacy_reader_type(alloc().pointer, message.readerType.value)
      ReaderMessage.ReaderOutput.Success(message)
    }
    AudioBackendMessage.AudioReaderFeatureInitialized -> ReaderMessage.ReaderOutput.Success(message)
  }
}
