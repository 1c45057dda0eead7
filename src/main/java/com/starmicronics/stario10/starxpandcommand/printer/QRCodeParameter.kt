/*
 * Holds QR code content fixed at construction plus model, error correction level and cell size,
 * each with a default and a setter that returns this object for chaining.
 */
package com.starmicronics.stario10.starxpandcommand.printer

class QRCodeParameter(val content: String) {
    /**
     * Model
     *
     * Default: Model2
     **/
    var model: QRCodeModel = QRCodeModel.Model2
        private set

    /**
     * Error Correction Level
     *
     * Default: L
     **/
    var level: QRCodeLevel = QRCodeLevel.L
        private set

    /**
     * Cell Size
     *
     * Default: 3
     **/
    var cellSize = 3
        private set

    fun setCellSize(cellSize: Int) = apply { this.cellSize = cellSize }

    fun setLevel(level: QRCodeLevel) = apply { this.level = level }

    fun setModel(model: QRCodeModel) = apply { this.model = model }
}
