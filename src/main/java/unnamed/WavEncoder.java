/*
 * Writes mono PCM as a WAV file. open fixes the format fields and opens the stream. writeHeader
 * writes the 44-byte RIFF header with a fixed data size, and write appends samples as
 * little-endian bytes. close reopens the file and writes the real RIFF and data sizes at their
 * header offsets.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Locale;

public final class WavEncoder implements AudioEncoder {
   private int dataSize;
   private short numChannels;
   private int sampleRate;
   private short bitsPerSample;
   private short audioFormat;
   private String filePath = null;
   private int bytesWritten = 0;
   /**
    * Byte scratch of bufferSize bytes, so each write may take at most bufferSize / 2 samples.
    */
   private byte[] buffer = null;
   private FileOutputStream output = null;
   private RandomAccessFile randomAccess = null;
   private boolean finished = false;

   @Override
   public final void write(short[] samples, int count) {
      try {
         byte[] buffer = this.buffer;

         // 16-bit little-endian PCM
         for(int index = 0; index < count; ++index) {
            buffer[index * 2] = (byte)(samples[index] & 255);
            // Low byte first, then high byte: -2 (0xFFFE) becomes FE FF.
            buffer[index * 2 + 1] = (byte)(samples[index] >> 8 & 255);
         }

         this.output.write(this.buffer, 0, count * 2);
         // Running byte count that close writes into the header.
         this.bytesWritten += count * 2;
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public final void close() {
      try {
         // finished makes a second close do nothing.
         if(!this.finished) {
            this.finished = true;
            this.output.close();
            // patch the RIFF and data chunk sizes with the real length
            this.randomAccess = new RandomAccessFile(this.filePath, "rw");
            this.randomAccess.seek(4L);
            // RandomAccessFile writes big-endian, so reverseBytes gives WAV's little-endian order.
            // The RIFF size is data plus the 36 header bytes after the first 8, and offset 40
            // holds the data size.
            this.randomAccess.writeInt(Integer.reverseBytes(this.bytesWritten + 36));
            this.randomAccess.seek(40L);
            this.randomAccess.writeInt(Integer.reverseBytes(this.bytesWritten));
            this.randomAccess.close();
         }

      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   private static void writeAscii(OutputStream stream, String text) throws IOException {
      for(int index = 0; index < text.length(); ++index) {
         stream.write(text.charAt(index));
      }

   }

   /**
    * OutputStream.write keeps the low eight bits, so each shift emits one byte, low first: 44100
    * (0xAC44) becomes 44 AC 00 00.
    */
   private static void writeIntLE(OutputStream stream, int value) throws IOException {
      stream.write(value >> 0);
      stream.write(value >> 8);
      stream.write(value >> 16);
      stream.write(value >> 24);
   }

   private static void writeShortLE(OutputStream stream, short value) throws IOException {
      stream.write(value >> 0);
      stream.write(value >> 8);
   }

   @Override
   public final String toString() {
      return String.format(Locale.US, "WaveHeader format=%d numChannels=%d sampleRate=%d bitsPerSample=%d numBytes=%d",
            this.audioFormat, this.numChannels, this.sampleRate, this.bitsPerSample, this.dataSize);
   }

   @Override
   public final void open(short format, short channelCount, int sampleRate, short bitsPerSample, int maxDataSize, int bufferSize, String path) {
      // Format 1, one channel and a data size of 1000000 are set whatever the arguments say. Of
      // the arguments, only sampleRate, bitsPerSample, bufferSize and path are used.
      this.audioFormat = 1;
      this.sampleRate = sampleRate;
      this.numChannels = 1;
      this.bitsPerSample = bitsPerSample;
      this.dataSize = 1000000;
      this.buffer = new byte[bufferSize];
      this.filePath = path;

      try {
         this.output = new FileOutputStream(new File(this.filePath));
      } catch (FileNotFoundException e) {
         // A failed open leaves output null, so the later header and sample writes throw and are
         // only printed.
         e.printStackTrace();
      }

   }

   @Override
   public final void writeHeader() {
      try {
         writeAscii(this.output, "RIFF");
         writeIntLE(this.output, this.dataSize + 36);
         writeAscii(this.output, "WAVE");
         writeAscii(this.output, "fmt ");
         writeIntLE(this.output, 16);
         writeShortLE(this.output, this.audioFormat);
         writeShortLE(this.output, this.numChannels);
         writeIntLE(this.output, this.sampleRate);
         // Byte rate and block align: at 22050 Hz mono 16-bit, 22050 × 16 / 8 = 44100 bytes per
         // second and 2 bytes per frame.
         writeIntLE(this.output, this.numChannels * this.sampleRate * this.bitsPerSample / 8);
         writeShortLE(this.output, (short)(this.numChannels * this.bitsPerSample / 8));
         writeShortLE(this.output, this.bitsPerSample);
         writeAscii(this.output, "data");
         writeIntLE(this.output, this.dataSize);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
