/*
 * Lists the files under walk.start depth-first, keeping one step object per open directory on a
 * stack. Init seeds the stack with the root, computeNext asks nextFile for the next entry, and
 * nextFile descends into each subdirectory it meets by pushing a step that create builds for
 * walk.direction.
 */
package unnamed

import java.io.File
import java.util.ArrayDeque
import kotlin.io.FileWalkDirection

/**
 * Walker is based on a stack of file iterators.
 */
class FileTreeWalkIterator(
    val walk: FileTreeWalkSpec,
) : BaseIterator<File>() {
    /**
     * Stack of directory file iterators
     */
    val stack = ArrayDeque<fileTreeWalkTopLevel>()

    init {
        val start = walk.start as File
        // Put start root to stack
        if (start.isDirectory) {
            stack.push(create(start))
        } else if (start.isFile) {
            stack.push(SingleUseFile(start))
        } else {
            // If root is neither directory, nor file, than file tree is empty
            state = 2
        }
    }

    /**
     * Sets state 1 after storing nextValue, or 2 once the stack is exhausted.
     */
    override fun computeNext() {
        val rootFile = nextFile()

        if (rootFile != null) {
            nextValue = rootFile
            state = 1
        } else {
            state = 2
        }
    }

    private fun nextFile(): File? {
        var topRecord = stack.peek() ?: return null

        while (true) {
            val nextFile = topRecord.topElement()
            if (nextFile == null) {
                // An exhausted step is popped and its parent resumes where it left off.
                stack.pop()
                topRecord = stack.peek() ?: return null
            } else {
                // A directory is returned rather than entered when it is the top step's own root,
                // which is how each directory itself appears in the output.
                if (nextFile == topRecord.root || !nextFile.isDirectory || stack.size >= Int.MAX_VALUE) {
                    return nextFile
                }
                stack.push(create(nextFile))
                topRecord = stack.peek()
            }
        }
    }

    fun create(directory: File): DirectoryState =
        when (walk.direction as FileWalkDirection) {
            FileWalkDirection.TOP_DOWN -> TopDownStep(directory)
            FileWalkDirection.BOTTOM_UP -> BottomUpStep(directory)
        }
}
