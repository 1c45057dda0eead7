/*
 * Accumulates Display category operations as an ordered list of method and parameter maps. Each
 * builder call appends one entry to contents and returns the same builder, so calls chain.
 * LinkedHashMap keeps keys and entries in insertion order, so the sequence of calls becomes the
 * sequence of entries. Image data is prepared here: the bitmap is resized, reduced to dithered or
 * thresholded pixels, Base64-encoded, and sent with a padded width.
 */
package com.starmicronics.stario10.starxpandcommand

import android.graphics.Bitmap
import com.starmicronics.stario10.internal.starxpandcommand.ValueFormatter
import com.starmicronics.stario10.internal.util.DitheredBitmap
import com.starmicronics.stario10.starxpandcommand.display.CharacterEncodingType
import com.starmicronics.stario10.starxpandcommand.display.Contrast
import com.starmicronics.stario10.starxpandcommand.display.CursorState
import com.starmicronics.stario10.starxpandcommand.display.ImageParameter
import com.starmicronics.stario10.starxpandcommand.display.InternationalCharacterType
import com.starmicronics.stario10.starxpandcommand.display.PositionParameter

public class DisplayBuilder internal constructor() {
    /**
     * Holds the category and the growing contents list, which the methods below only append to and
     * never remove from.
     */
    internal val parameters: LinkedHashMap<String, Any?> = linkedMapOf(
        "category" to "Display",
        "contents" to mutableListOf<Any>()
    )

    /**
     * An empty parameter map needs explicit type arguments because linkedMapOf with no entries
     * cannot infer them.
     */
    public fun actionClearAll(): DisplayBuilder = apply {
        ParameterListAccessor.getList(parameters, "contents").add(
            linkedMapOf(
                "method" to "Action.Clear.All",
                "parameter" to linkedMapOf<String, Any?>()
            )
        )
    }

    public fun actionClearLine(): DisplayBuilder = apply {
        ParameterListAccessor.getList(parameters, "contents").add(
            linkedMapOf(
                "method" to "Action.Clear.Line",
                "parameter" to linkedMapOf<String, Any?>()
            )
        )
    }

    /**
     * The Boolean is stored unchanged under the key on.
     */
    public fun actionSetBackLightState(on: Boolean): DisplayBuilder = apply {
        ParameterListAccessor.getList(parameters, "contents").add(
            linkedMapOf(
                "method" to "Action.Set.BackLightState",
                "parameter" to linkedMapOf(
                    "on" to on
                )
            )
        )
    }

    /**
     * The Contrast value is converted through ValueFormatter.formatContrast rather than stored
     * directly.
     */
    public fun actionSetContrast(value: Contrast): DisplayBuilder = apply {
        ParameterListAccessor.getList(parameters, "contents").add(
            linkedMapOf(
                "method" to "Action.Set.Contrast",
                "parameter" to linkedMapOf(
                    "value" to ValueFormatter.formatContrast(value)
                )
            )
        )
    }

    public fun actionSetCursorState(state: CursorState): DisplayBuilder = apply {
        ParameterListAccessor.getList(parameters, "contents").add(
            linkedMapOf(
                "method" to "Action.Set.CursorState",
                "parameter" to linkedMapOf(
                    "value" to ValueFormatter.formatCursorState(state)
                )
            )
        )
    }

    public fun actionShowImage(parameter: ImageParameter): DisplayBuilder = apply {
        // The image is scaled to 160 by 40 pixels with filtering, whatever its aspect ratio, and
        // then copied as a mutable ARGB_8888 bitmap for the pixel work below.
        val bitmap = Bitmap.createScaledBitmap(parameter.image, 160, 40, true)
            .copy(Bitmap.Config.ARGB_8888, true)

        val dithereBitmap = DitheredBitmap(bitmap)
        // When effectDiffusion is set, ditherImage is used and threshold is ignored; otherwise
        // thresholdPixels applies threshold.
        if (parameter.effectDiffusion) {
            dithereBitmap.ditherImage()
        } else {
            dithereBitmap.thresholdPixels(parameter.threshold)
        }

        val base64Source = dithereBitmap.toBase64()
        // Width is padded up to a multiple of 8 pixels
        var widthToSend = dithereBitmap.width
        // For example, a width of 163 gives m = 3, so 168 is sent, while 160 is already a multiple
        // of 8 and stays 160.
        val m = widthToSend % 8
        if (m != 0) {
            widthToSend += 8 - m
        }

        // Height is sent as it is; only the width is padded.
        val heightToSend = dithereBitmap.height
        ParameterListAccessor.getList(parameters, "contents").add(
            linkedMapOf(
                "method" to "Action.Show.Image",
                "parameter" to linkedMapOf(
                    "source" to base64Source,
                    "width" to widthToSend,
                    "height" to heightToSend
                )
            )
        )
    }

    /**
     * The text goes through ValueFormatter.formatString before being stored as content.
     */
    public fun actionShowText(text: String): DisplayBuilder = apply {
        ParameterListAccessor.getList(parameters, "contents").add(
            linkedMapOf(
                "method" to "Action.Show.Text",
                "parameter" to linkedMapOf(
                    "content" to ValueFormatter.formatString(text)
                )
            )
        )
    }

    public fun styleCharacterEncoding(type: CharacterEncodingType): DisplayBuilder = apply {
        ParameterListAccessor.getList(parameters, "contents").add(
            linkedMapOf(
                "method" to "Style.CharacterEncoding",
                "parameter" to linkedMapOf(
                    "type" to ValueFormatter.formatCharacterEncodingType(type)
                )
            )
        )
    }

    /**
     * x and y are stored unchanged, and no bounds are checked here.
     */
    public fun styleCursorPositionTo(parameter: PositionParameter): DisplayBuilder = apply {
        ParameterListAccessor.getList(parameters, "contents").add(
            linkedMapOf(
                "method" to "Style.CursorPositionTo",
                "parameter" to linkedMapOf(
                    "x" to parameter.x,
                    "y" to parameter.y
                )
            )
        )
    }

    /**
     * The type is converted by the display-specific
     * ValueFormatter.formatDisplayInternationalCharacterType.
     */
    public fun styleInternationalCharacter(type: InternationalCharacterType): DisplayBuilder = apply {
        ParameterListAccessor.getList(parameters, "contents").add(
            linkedMapOf(
                "method" to "Style.InternationalCharacter",
                "parameter" to linkedMapOf(
                    "type" to ValueFormatter.formatDisplayInternationalCharacterType(type)
                )
            )
        )
    }

}
