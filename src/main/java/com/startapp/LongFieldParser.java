/*
 * Turns a JSON value of any type into a Long for a config field, and returns 0 rather than failing
 * when it cannot.
 */
package com.startapp;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public class LongFieldParser implements ValueParser<Long> {

    @NonNull
    @Override
    public Long parse(@NonNull Class<Long> componentType, @Nullable Object serialized) {
        if (serialized instanceof Number) {
            return ((Number) serialized).longValue();
        } else if (serialized instanceof Boolean) {
            // Booleans count as numbers, so true gives 1 and false 0.
            return Boolean.TRUE.equals(serialized) ? 1L : 0L;
        } else if (serialized instanceof String) {
            try {
                return Long.parseLong((String) serialized);
            } catch (Throwable ignored) {
            }
        }
        // Reached on null, on other types, and on strings that parseLong rejects; a decimal string
        // such as "1.5" gives 0 here.
        return 0L;
    }
}
