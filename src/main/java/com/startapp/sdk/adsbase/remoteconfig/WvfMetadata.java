/*
 * Holds remote-configured mode integers, a legacy double and optional info-event settings, with
 * content-based equality and hashing over all three.
 */
package com.startapp.sdk.adsbase.remoteconfig;

import android.os.Build;

import androidx.annotation.Nullable;

import com.startapp.IntArrayParser;
import com.startapp.ObjectUtils;
import com.startapp.SerializedField;

import java.io.Serializable;
import java.util.Arrays;

public class WvfMetadata implements Serializable {

    private static final long serialVersionUID = 4743531680449306847L;

    /**
     * The last two entries depend on the device API level: on Lollipop or newer the array is {0,
     * 0, 1}, otherwise it is {0, 1, 0}.
     */
    public static final int[] defaultModes = {
            0,
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 0 : 1,
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 1 : 0
    };

    @SerializedField(parser = IntArrayParser.class)
    private int[] modes = defaultModes;
    private double legacy;
    @SerializedField(complex = true)
    @Nullable
    private ComponentInfoEventConfig infoEvents;

    @Nullable
    public ComponentInfoEventConfig getInfoEvents() {
        return infoEvents;
    }

    public int[] getModes() {
        return modes;
    }

    public double getLegacy() {
        return legacy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        WvfMetadata that = (WvfMetadata) o;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Double.compare(that.legacy, legacy) == 0
                && ObjectUtils.equals(infoEvents, that.infoEvents)
                && Arrays.equals(modes, that.modes);
    }

    @Override
    public int hashCode() {
        Object[] values = {infoEvents, modes, legacy};
        // The int array is hashed by content here, consistent with the Arrays.equals check in
        // equals.
        return Arrays.deepHashCode(values);
    }
}
