/*
 * Reads a JSON array element by element into an int array of the same length, keeping the
 * positions of the elements.
 */
package com.startapp;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import org.json.JSONArray;

/**
 * A JSON array of numbers into an int[]; null gives null.
 */
@Keep
public class IntArrayParser implements ValueParser<int[]> {

    @Nullable
    @Override
    public int[] parse(Class<int[]> componentType, @Nullable Object serialized) {
        if (serialized == null) {
            return null;
        }
        // The value must already be a JSONArray; any other type fails this cast.
        JSONArray array = (JSONArray) serialized;
        int[] result = new int[array.length()];
        for (int i = 0; i < result.length; i++) {
            // optInt gives 0 for an element it cannot read as a number, so one bad element does
            // not fail the whole array.
            result[i] = array.optInt(i);
        }
        return result;
    }
}
