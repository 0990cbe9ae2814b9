package unnamed;

/**
 * Settings for the MP3 encoder: input sample rate, channel count, output sample rate and bitrate
 * in kbit/s.
 */
public final class LameConfig {
   public int sampleRateIn;
   public int channels;
   public int sampleRateOut;
   public int bitrate;

   public LameConfig(int sampleRateIn, int channels, int sampleRateOut, int bitrate) {
      this.sampleRateIn = sampleRateIn;
      this.channels = channels;
      this.sampleRateOut = sampleRateOut;
      this.bitrate = bitrate;
   }
}
