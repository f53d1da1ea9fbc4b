/*
 * Gives SeekBar listeners empty touch-start and touch-stop callbacks, so subclasses implement only
 * progress changes.
 */
package com.bridefen.common;

import android.widget.SeekBar;

public abstract class AbstractSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }
}
