package com.starmicronics.stario10.starxpandcommand.printer

/**
 * content is fixed. line, column, module and aspect are plain Ints stored without range checks.
 * line starts at 0, while the others start at 3.
 */
class Pdf417Parameter(val content: String) {
    /**
     * Number of Lines
     *
     * Default: 0
     **/
    var line = 0
        private set

    /**
     * Number of Columns
     *
     * Default: 3
     **/
    var column = 3
        private set

    /**
     * Module Size
     *
     * Default: 3
     **/
    var module = 3
        private set

    /**
     * Aspect
     *
     * Default: 3
     **/
    var aspect = 3
        private set

    /**
     * Error Correction Level
     *
     * Default: Ecc1
     **/
    var level: Pdf417Level = Pdf417Level.Ecc1
        private set

    fun setAspect(aspect: Int) = apply { this.aspect = aspect }

    fun setColumn(column: Int) = apply { this.column = column }

    fun setLevel(level: Pdf417Level) = apply { this.level = level }

    fun setLine(line: Int) = apply { this.line = line }

    fun setModule(module: Int) = apply { this.module = module }
}
