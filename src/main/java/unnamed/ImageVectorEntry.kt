/*
 * Value type pairing an ImageVector with an integer of config flags; equals, hashCode and toString
 * all use both fields.
 */
package unnamed


import androidx.compose.ui.graphics.vector.ImageVector
class ImageVectorEntry constructor(val imageVector: ImageVector, val configFlags: Int) {
    override fun equals(other: Any?): Boolean {
        return this === other ||
            (other is ImageVectorEntry && this.imageVector == other.imageVector && this.configFlags == other.configFlags)
    }
    
    override fun hashCode(): Int {
        // Vector hash 2 and flags 5 give 31 × 2 + 5 = 67, since Integer.hashCode returns the int
        // itself.
        return 31 * this.imageVector.hashCode() + Integer.hashCode(this.configFlags)
    }
    
    override fun toString(): String {
        return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ')'
    }
}
