package unnamed

import com.squareup.cardreader.EmvApplication

/** The card application the buyer picked, sent to the reader (cdx's `EmvInputRender` forwards it as `SelectApplication`). */
data class ApplicationSelected(val application: EmvApplication) : EmvInput
