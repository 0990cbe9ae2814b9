/*
 * Reusable sample buffer; length counts how many leading samples hold data.
 */
package unnamed;

public final class AudioChunk {
   public short[] samples;
   public int length;
}
