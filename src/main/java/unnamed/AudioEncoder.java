/*
 * Audio writer contract; RecordingThread calls open, then writeHeader for WAV, write repeatedly,
 * and close.
 */
package unnamed;

public interface AudioEncoder {
   void open(short format, short channelCount, int sampleRate, short bitsPerSample, int maxDataSize, int bufferSize, String path);

   void writeHeader();

   void write(short[] samples, int count);

   void close();
}
