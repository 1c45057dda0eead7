package unnamed

import com.datadog.android.rum.model.ErrorEvent

/**
 * Details of an error event.
 *
 * @property sourceType Optional. Type of the source reporting the error.
 * @property id Optional. ID of the error.
 * @property message Readable error message.
 * @property stack Optional. Stacktrace of the error.
 * @property isCrash Optional. Flag to indicate if the error is a crash.
 * @property handling Optional. Information about how the error was handled.
 * @property handlingStack Optional. Stack of where the error was handled.
 * @property type Optional. Type or kind of error.
 * @property category Optional. Error category.
 * @property source Error source.
 * @property causes Optional. Errors that lead to this one.
 * @property fingerprint Optional. Grouping signature for the error.
 * @property resource Optional.
 * @property timeSinceAppStart Optional. Delta from the moment the application started.
 * @property threads Optional. List of threads related to this error.
 * @property binaryImages Optional. List of binary images related to this error.
 * @property wasTruncated Optional. Show if error stack trace was truncated.
 * @property meta Optional. Information about the error.
 * @property csp Optional. A CSP (Content Security Policy) error report payload.
 */
internal data class ErrorEventModel(
  val id: String?,
  val message: String,
  val source: ErrorEvent.ErrorSource,
  val stack: String?,
  val causes: List<*>?,
  val isCrash: Boolean?,
  val fingerprint: String?,
  val type: String?,
  val category: ErrorEvent.Category?,
  val handling: ErrorEvent.Handling?,
  val handlingStack: String?,
  val sourceType: ErrorEvent.SourceType?,
  val resource: ErrorEvent.Resource?,
  val threads: List<Thread>?,
  val binaryImages: List<BinaryImage>?,
  val wasTruncated: Boolean?,
  val meta: ErrorEvent.Meta?,
  val csp: ErrorEvent.Csp?,
  val timeSinceAppStart: Long?
) {
  /**
   * Nine fields are always null here. Fingerprint defaults to null, but because parameters without
   * defaults follow it, callers must pass the later arguments by name to omit it.
   */
  constructor(
    message: String,
    source: ErrorEvent.ErrorSource,
    stack: String?,
    isCrash: Boolean?,
    fingerprint: String? = null,
    type: String?,
    category: ErrorEvent.Category?,
    sourceType: ErrorEvent.SourceType?,
    threads: List<Thread>?,
    timeSinceAppStart: Long?
  ) : this(
    id = null,
    message = message,
    source = source,
    stack = stack,
    causes = null,
    isCrash = isCrash,
    fingerprint = fingerprint,
    type = type,
    category = category,
    handling = null,
    handlingStack = null,
    sourceType = sourceType,
    resource = null,
    threads = threads,
    binaryImages = null,
    wasTruncated = null,
    meta = null,
    csp = null,
    timeSinceAppStart = timeSinceAppStart
  )

  /**
   * Prints "Error(" instead of the class name and lists every field, including the full stack and
   * causes.
   */
  override fun toString(): String =
    "Error(id=$id, message=$message, source=$source, stack=$stack, causes=$causes, isCrash=$isCrash, " +
      "fingerprint=$fingerprint, type=$type, category=$category, handling=$handling, " +
      "handlingStack=$handlingStack, sourceType=$sourceType, resource=$resource, threads=$threads, " +
      "binaryImages=$binaryImages, wasTruncated=$wasTruncated, meta=$meta, csp=$csp, " +
      "timeSinceAppStart=$timeSinceAppStart)"
}
