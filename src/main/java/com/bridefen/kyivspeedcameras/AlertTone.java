/*
 * Builds a short beep once as 16-bit mono PCM at 8000 samples per second and stores it in a static
 * AudioTrack, so replay only rewinds and restarts the same buffer. The tone is a sine with two
 * weaker harmonics under a linear fade-in and fade-out, followed by zero samples.
 */
package com.bridefen.kyivspeedcameras;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.util.Arrays;

public class AlertTone {
    AudioTrack audioTrack;

    public AlertTone(double beepFrequency, double beepDuration) {
        int sampleRate = 8000;
        int length = (int) (sampleRate * beepDuration);
        double lineFuncKof1 = length * 0.1;
        double lineFuncKof2 = length * 0.5;
        double frequency = beepFrequency;
        // Four times the tone length, so three tone-lengths of zero samples follow the tone.
        short data[] = new short[length * 4];
        {
            Arrays.fill(data, (short) 0);

            for (int i = 0; i < length; ++i) {
                double freq = i / (double) sampleRate * 2 * Math.PI * frequency;
                // The weights 0.9, 0.07 and 0.03 add up to 1, so multiplying by Short.MAX_VALUE
                // below stays within the short range.
                double signal = Math.sin(freq) * 0.9 +
                        Math.sin(freq * 2) * 0.07 +
                        Math.sin(freq * 3) * 0.03;

                double lineFuncKof = 1;

                // For 0.04 s the tone has 320 samples: the gain rises over the first 32 samples
                // and falls over the last 160, and stays at 1 in between.
                if (i < lineFuncKof1)
                    lineFuncKof = i / lineFuncKof1;

                if ((length - i) < lineFuncKof2)
                    lineFuncKof = (length - i) / lineFuncKof2;

                signal *= lineFuncKof;

                data[i] = (short) (signal * Short.MAX_VALUE);
            }
        }
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate,
                AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, data.length * 2,
                AudioTrack.MODE_STATIC);
        audioTrack.write(data, 0, data.length);
    }

    /**
     * Stopping and calling reloadStaticData rewinds the static buffer, so each beep starts from
     * its beginning, even if the previous beep is still playing.
     */
    public void replay() {
        audioTrack.stop();
        audioTrack.reloadStaticData();
        audioTrack.play();
    }
}
