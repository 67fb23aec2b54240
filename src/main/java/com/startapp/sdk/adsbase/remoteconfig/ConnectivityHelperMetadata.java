/*
 * Wraps remote-configured transport ranges held as integer matrices. The outer object carries a
 * Transport instance, which is created by default but may be null. The nested Transport holds two
 * matrices, all and active, each read through the field parser named in its annotation. Both
 * levels compare and hash by content, so changing any matrix entry changes equality.
 */
package com.startapp.sdk.adsbase.remoteconfig;

import androidx.annotation.Nullable;

import com.startapp.IntMatrixParser;
import com.startapp.ObjectUtils;
import com.startapp.SerializedField;

import java.io.Serializable;
import java.util.Arrays;

public class ConnectivityHelperMetadata implements Serializable {

    private static final long serialVersionUID = -3942031112402817295L;

    @SerializedField(complex = true)
    @Nullable
    private Transport transport = new Transport();

    @Nullable
    public Transport getTransport() {
        return transport;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ConnectivityHelperMetadata that = (ConnectivityHelperMetadata) o;
        return ObjectUtils.equals(transport, that.transport);
    }

    @Override
    public int hashCode() {
        Object[] values = {transport};
        return Arrays.deepHashCode(values);
    }

    public static class Transport implements Serializable {

        private static final long serialVersionUID = 9037003673849815220L;

        @SerializedField(parser = IntMatrixParser.class)
        @Nullable
        private int[][] all = {{21, Integer.MAX_VALUE}};
        @SerializedField(parser = IntMatrixParser.class)
        @Nullable
        private int[][] active;

        @Nullable
        public int[][] getAll() {
            return all;
        }

        @Nullable
        public int[][] getActive() {
            return active;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            Transport transport = (Transport) o;
            // deepEquals compares the rows element by element and treats two null matrices as
            // equal, whereas == on int[][] would only compare references.
            return Arrays.deepEquals(all, transport.all)
                    && Arrays.deepEquals(active, transport.active);
        }

        @Override
        public int hashCode() {
            // deepHashCode recurses into each row, so the hash matches the content-based equals.
            Object[] values = {all, active};
            return Arrays.deepHashCode(values);
        }
    }
}
