/*
 * Converts a loosely typed serialized value to an int, falling back to 0 for null, unparseable or
 * unsupported input.
 */
package com.startapp.sdk.adsbase.utils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.startapp.ValueParser;

@Keep
public class UniversalIntParser implements ValueParser<Integer> {

    private static final String LOG_TAG = "UniversalIntParser";

    @NonNull
    @Override
    public Integer parse(@NonNull Class<Integer> componentType, @Nullable Object serialized) {
        if (serialized instanceof Number) {
            // This is a narrowing conversion: 3.9 becomes 3, and out-of-range longs wrap around.
            return ((Number) serialized).intValue();
        } else if (serialized instanceof Boolean) {
            return Boolean.TRUE.equals(serialized) ? 1 : 0;
        } else if (serialized instanceof String) {
            try {
                // Strings such as "1.5" or " 7" throw here and fall through to 0.
                return Integer.parseInt((String) serialized);
            } catch (Throwable ignored) {
            }
        }
        return 0;
    }
}
