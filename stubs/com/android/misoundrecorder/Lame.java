// Stand-in for the native LAME wrapper library (com.android.misoundrecorder, not served anywhere).
// It hands the samples on to jump3r, a Java port of LAME, so the recording is a real MP3 stream.
package com.android.misoundrecorder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.sound.sampled.AudioFormat;

import de.sciss.jump3r.lowlevel.LameEncoder;
import unnamed.LameConfig;

public class Lame {
    // One encoder at a time, as with the native library: the statics below use the last one made.
    private static LameEncoder encoder;
    private static int channels;

    /** The native library has nothing to load here. */
    public static void loadLibrary() {
    }

    /** quality is LAME's: 0 best and slowest, 9 fastest. */
    public Lame(LameConfig config, byte quality) {
        channels = config.channels;
        AudioFormat pcm = new AudioFormat(config.sampleRateIn, 16, channels, true, false);
        encoder = new LameEncoder(pcm, config.bitrate,
                channels == 1 ? LameEncoder.CHANNEL_MODE_MONO : LameEncoder.CHANNEL_MODE_JOINT_STEREO, quality, false);
    }

    /**
     * Encodes count samples of each channel (right is read only in stereo) into mp3Buffer and
     * returns the bytes written there.
     */
    public static int encode(short[] left, short[] right, int count, byte[] mp3Buffer) {
        ByteBuffer pcm = ByteBuffer.allocate(count * channels * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int index = 0; index < count; ++index) {
            pcm.putShort(left[index]);
            if (channels == 2) {
                pcm.putShort(right[index]);
            }
        }
        return encoder.encodeBuffer(pcm.array(), 0, pcm.capacity(), mp3Buffer);
    }

    /** Writes the last frames into mp3Buffer and returns their length. */
    public static int flush(byte[] mp3Buffer) {
        return encoder.encodeFinish(mp3Buffer);
    }

    public static void close() {
        encoder.close();
    }
}
