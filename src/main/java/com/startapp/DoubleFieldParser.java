/*
 * Turns a JSON value of any type into a Double for a config field, and returns 0.0 rather than
 * failing when it cannot.
 */
package com.startapp;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public class DoubleFieldParser implements ValueParser<Double> {

    @NonNull
    @Override
    public Double parse(@NonNull Class<Double> componentType, @Nullable Object serialized) {
        if (serialized instanceof Number) {
            return ((Number) serialized).doubleValue();
        } else if (serialized instanceof Boolean) {
            // Booleans count as numbers, so true gives 1.0 and false 0.0.
            return Boolean.TRUE.equals(serialized) ? 1.0 : 0.0;
        } else if (serialized instanceof String) {
            try {
                return Double.parseDouble((String) serialized);
            } catch (Throwable ignored) {
            }
        }
        // Reached on null, on other types, and on strings that parseDouble rejects, such as "abc".
        return 0.0;
    }
}
