package unnamed

import android.content.Context
import android.os.Parcelable

/**
 * A text that renders itself with a Context (its resources, its locale) and travels in a Parcel. TextData and its
 * models implement it; the tree reads it as TextModel, ParcelableHolder and ParcelableText.
 */
interface TextModel : Parcelable {
  fun render(context: Context): CharSequence
}
