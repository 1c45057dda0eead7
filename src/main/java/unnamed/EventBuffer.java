/*
 * Contract for a buffer that takes timestamped BufferedInstruction entries and can be emptied.
 */
package unnamed;

public interface EventBuffer {
    void push(long timestamp, BufferedInstruction instruction);
    
    void clear();
}
