/*
 * Holds remote-configured debugger settings: an optional set of device strings plus two boolean
 * switches, exposed through read-only getters. Equality and hash code both cover all three fields,
 * so two instances built from the same config compare equal.
 */
package com.startapp.sdk.adsbase.remoteconfig;

import androidx.annotation.Nullable;

import com.startapp.ObjectUtils;
import com.startapp.SerializedField;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class AdDebuggerMetadata implements Serializable {

    private static final long serialVersionUID = 2490385963596560324L;

    /**
     * The annotation names LinkedHashSet as the set type; the field may still be null when no
     * devices are given.
     */
    @SerializedField(type = LinkedHashSet.class)
    @Nullable
    private Set<String> devices;
    private boolean testAds;
    @SerializedField(name = "sendInfoEvents")
    private boolean infoEvents;

    @Nullable
    public Set<String> getDevices() {
        return devices;
    }

    public boolean getTestAds() {
        return testAds;
    }

    public boolean getInfoEvents() {
        return infoEvents;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        AdDebuggerMetadata that = (AdDebuggerMetadata) o;
        return testAds == that.testAds
                && infoEvents == that.infoEvents
                && ObjectUtils.equals(devices, that.devices);
    }

    @Override
    public int hashCode() {
        // The booleans are boxed into the array, and deepHashCode hashes the set by its contents,
        // which keeps it consistent with equals.
        Object[] values = {devices, testAds, infoEvents};
        return Arrays.deepHashCode(values);
    }
}
