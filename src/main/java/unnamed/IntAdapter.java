/*
 * Declares four int-to-int mappings for a start, an end, a size and an offset.
 */
package unnamed;

public interface IntAdapter {
    int adaptStart(int i);

    int adaptEnd(int i);

    int adaptSize(int i);

    int adaptOffset(int i);
}
