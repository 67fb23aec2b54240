/*
 * Pairs a bit mask with a chance value and answers whether the requested bits are all enabled;
 * DEFAULT has no bits set.
 */
package com.startapp.sdk.adsbase.remoteconfig;

import com.startapp.ObjectUtils;

import java.io.Serializable;
import java.util.Arrays;

public final class ComponentInfoEventConfig implements Serializable {

    private static final long serialVersionUID = -5359772055016698271L;

    public static final ComponentInfoEventConfig DEFAULT = new ComponentInfoEventConfig();

    private long flags = 0L;
    private double chance = 0.0;

    /**
     * Every bit of value must be set in flags: for example, flags 0b101 passes value 0b100 but not
     * 0b110. Only then is the chance check run, since && short-circuits.
     */
    public boolean hasFlags(long value) {
        return (flags & value) == value && ObjectUtils.passesChance(chance);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ComponentInfoEventConfig that = (ComponentInfoEventConfig) o;
        return flags == that.flags
                && Double.compare(that.chance, chance) == 0;
    }

    @Override
    public int hashCode() {
        Object[] values = {flags, chance};
        return Arrays.deepHashCode(values);
    }
}
