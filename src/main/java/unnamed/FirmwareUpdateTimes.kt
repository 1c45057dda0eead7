package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.squareup.textdata.TextData

/** The reader's expected firmware update time, as its text renders in this context. */
@Composable
fun formatFirmwareUpdateTime(time: TextData): String = time.render(LocalContext.current).toString()
