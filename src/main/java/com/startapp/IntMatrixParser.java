/*
 * Builds an int matrix row by row, handing each element of the outer JSON array to IntArrayParser,
 * so rows may differ in length.
 */
package com.startapp;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import org.json.JSONArray;

/**
 * A JSON array of number arrays, such as [[21, 2147483647]], into an int[][]; null gives null.
 */
@Keep
public class IntMatrixParser implements ValueParser<int[][]> {

    @Nullable
    @Override
    public int[][] parse(Class<int[][]> componentType, @Nullable Object serialized) {
        if (serialized == null) {
            return null;
        }
        JSONArray array = (JSONArray) serialized;
        // Only the row count is fixed here; each row array comes from the parser below.
        int[][] result = new int[array.length()][];
        IntArrayParser rowParser = new IntArrayParser();
        for (int i = 0; i < result.length; i++) {
            // Each element must itself be a JSON array, because IntArrayParser casts it.
            result[i] = rowParser.parse(int[].class, array.opt(i));
        }
        return result;
    }
}
