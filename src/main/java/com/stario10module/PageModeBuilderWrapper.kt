/*
 * A React Native module that turns one page-mode image request into a StarXpand command fragment
 * in JSON. The arguments become an image parameter placed at x and y in a page-mode area as wide
 * as the image width. That area sits in a printer block within one document. The promise resolves
 * with the print action taken out of that nesting. Any failure is stored in InstanceManager, and
 * the promise is rejected with that identifier as its code.
 */
package com.stario10module

import com.facebook.react.bridge.*
import com.starmicronics.stario10.StarIO10ArgumentException
import com.starmicronics.stario10.starxpandcommand.DocumentBuilder
import com.starmicronics.stario10.starxpandcommand.PageModeBuilder
import com.starmicronics.stario10.starxpandcommand.PrinterBuilder
import com.starmicronics.stario10.starxpandcommand.StarXpandCommandBuilder
import com.starmicronics.stario10.starxpandcommand.printer.*
import org.json.JSONObject

class PageModeBuilderWrapper internal constructor(context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {
    override fun getName(): String {
        return "PageModeBuilderWrapper"
    }

    @ReactMethod
    fun actionPrintImage(
        source: String,
        x: Double,
        y: Double,
        width: Int,
        effectDiffusion: Boolean,
        threshold: Int,
        promise: Promise
    ) {
        try {
            // The same width goes both into the image parameter and, as a double, into the
            // page-mode area below.
            val parameter = StarIO10ValueConverter.toPrinterPageModeImageParameter(
                source,
                x,
                y,
                width,
                effectDiffusion,
                threshold,
                reactApplicationContext
            )

            val builder = StarXpandCommandBuilder()

            builder.addDocument(
                DocumentBuilder()
                    .addPrinter(
                        PrinterBuilder()
                            .addPageMode(
                                PageModeAreaParameter(width.toDouble(),300.0),
                                //PageModeAreaの必要な高さはこの時点で未定であるため、仮の値として最大値300を入れる。
                                //heightの値は生成されるactionPrintImageのコマンドに影響を与えない。
                                PageModeBuilder()
                                    .actionPrintImage(parameter)
                            )
                    )
            )

            val jsonObject = JSONObject(builder.getCommands())

            // Four levels instead of three, because the page-mode block sits between the printer
            // and the action: document, printer, page mode, action.
            val contents = jsonObject
                .getJSONArray("contents").getJSONObject(0)
                .getJSONArray("contents").getJSONObject(0)
                .getJSONArray("contents").getJSONObject(0)
                .getJSONArray("contents").getJSONObject(0)

            promise.resolve(contents.toString())
        } catch (e: Exception) {
            // Whatever the cause, the rejection is an argument exception saying the source is
            // invalid.
            val exception = StarIO10ArgumentException("Invalid source.")
            val exceptionIdentifier = InstanceManager.set(exception)
            promise.reject(exceptionIdentifier, exception)
        }
    }
}
