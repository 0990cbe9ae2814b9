/*
 * Encodes PCM to an MP3 file on its own thread through the Lame native library. The caller's write
 * copies samples into a recycled AudioChunk and queues it. The run loop, started by open, takes
 * queued chunks, encodes them, writes the bytes out and returns each chunk to the free queue.
 * close only clears the running flag; the thread drains what is queued, then flushes, closes the
 * file and releases Lame.
 */
package unnamed;

import android.util.Log;

import com.android.misoundrecorder.Lame;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class Mp3Encoder extends Thread implements AudioEncoder {
   /**
    * Queue depth: open allocates one chunk more than this, and write keeps at most this many
    * filled.
    */
   private static int bufferCount;
   private Lame lame = null;
   private int sampleRate = 0;
   private int bitrate = 0;
   private byte[] mp3Buffer = null;
   private FileOutputStream output = null;
   private ConcurrentLinkedQueue filledBuffers;
   private ConcurrentLinkedQueue freeBuffers;
   private volatile boolean running = false;

   @Override
   public final void open(short format, short channelCount, int sampleRate, short bitsPerSample, int maxDataSize, int bufferSize, String path) {
      this.sampleRate = sampleRate;
      this.bitrate = bitsPerSample;
      this.filledBuffers = new ConcurrentLinkedQueue();
      this.freeBuffers = new ConcurrentLinkedQueue();
      this.allocateBuffers(bufferSize);
      LameConfig config = new LameConfig(this.sampleRate, 1, this.sampleRate, this.bitrate);
      this.lame = new Lame(config, (byte)0);
      // Output buffer size is 7200 plus 1.25 times twice the chunk size. With RecordingThread's
      // 220500-sample chunks that is 7200 + 551250 = 558450 bytes.
      this.mp3Buffer = new byte[(int)(7200.0D + (double)(bufferSize * 2) * 1.25D)];

      try {
         this.output = new FileOutputStream(new File(path));
      } catch (FileNotFoundException e) {
         e.printStackTrace();
         // If the file cannot be created, the thread is never started and open returns early.
         return;
      }

      // The encoding thread starts only after the queues, encoder, output buffer and file exist.
      this.running = true;
      this.start();
   }

   private void allocateBuffers(int size) {
      // Allocates bufferCount + 1 chunks, six with the static value of 5, each holding size
      // samples.
      for(int index = 0; index < bufferCount + 1; ++index) {
         AudioChunk chunk = new AudioChunk();
         chunk.samples = new short[size];
         chunk.length = 0;
         this.freeBuffers.add(chunk);
      }

   }

   @Override
   public final void writeHeader() {
   }

   @Override
   public final void write(short[] samples, int count) {
      if(count > 0) {
         try {
            // Each chunk must hold at least count samples or arraycopy throws, which the catch
            // below only prints. With five filled and one free, the free chunk takes the new data
            // and the oldest filled chunk goes back to free, so the counts stay at five and one.
            AudioChunk chunk = (AudioChunk)this.freeBuffers.poll();
            if(chunk != null) {
               System.arraycopy(samples, 0, chunk.samples, 0, count);
               chunk.length = count;
               // drop the oldest queued chunk when the encoder falls behind
               if(this.filledBuffers.size() >= bufferCount) {
                  this.freeBuffers.add(this.filledBuffers.poll());
               }

               this.filledBuffers.add(chunk);
            } else {
               Log.d("CallRecorder", "Store queue is empty");
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }

   @Override
   public final void run() {
      android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);

      // After close clears running, the loop still encodes the chunks queued before it ends.
      while(this.running || !this.filledBuffers.isEmpty()) {
         // An empty poll sleeps 10 ms rather than spinning.
         AudioChunk chunk = (AudioChunk)this.filledBuffers.poll();

         if(chunk == null) {
            try {
               Thread.sleep(10L);
            } catch (InterruptedException e) {
               e.printStackTrace();
            }
         } else {
            // The same sample array is passed for both channel arguments. A negative result breaks
            // the loop, and finish still runs after it.
            int encodedBytes = Lame.encode(chunk.samples, chunk.samples, chunk.length, this.mp3Buffer);
            if(encodedBytes < 0) {
               Log.e("CallRecorder", "Encoder failed to encode");
               break;
            }

            if(encodedBytes != 0) {
               try {
                  this.output.write(this.mp3Buffer, 0, encodedBytes);
               } catch (IOException e) {
                  try {
                     Log.e("CallRecorder", "Error writing to mp3 file", e);
                  } catch (Exception logError) {
                     logError.printStackTrace();
                  } finally {
                     // On a write failure the encoder is flushed and the file closed at once, and
                     // the thread returns without draining the rest of the queue.
                     this.finish();
                     Log.i("CallRecorder", "Threaded MP3 Encoder Released");
                  }
                  return;
               }
            }

            // The chunk goes back to the free queue only after its samples have been encoded.
            this.freeBuffers.add(chunk);
         }
      }

      this.finish();
      Log.i("CallRecorder", "Threaded MP3 Encoder Released");
   }

   private void finish() {
      try {
         // Lame.flush returns the bytes still held by the encoder; they are written before the
         // file is closed.
         int flushedBytes = Lame.flush(this.mp3Buffer);
         if(flushedBytes != 0) {
            this.output.write(this.mp3Buffer, 0, flushedBytes);
         }

         this.output.close();
         Lame.close();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public final void close() {
      Log.i("CallRecorder", "Stoping MP3 Encoder...");
      // Returns at once; the volatile flag is read by run, which finishes and releases resources
      // on the encoder thread.
      this.running = false;
   }

   static {
      bufferCount = 5;
   }
}
