/*
 * Reads each remote config block from JSON through JsonConfigReader and checks the getters on
 * present keys, on other value types, and on absent keys. The absent-key cases show which defaults
 * survive a read. The last test checks equals, hashCode and a round trip through Java
 * serialization.
 */
package com.startapp.sdk.adsbase.remoteconfig;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.startapp.JsonConfigReader;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigBlocksTest {

    /**
     * Parses the text first, so malformed JSON fails the test before any block is built.
     */
    private static <T> T read(String json, Class<T> type) throws Exception {
        return JsonConfigReader.fromJson(new JSONObject(json), type);
    }

    @Test
    public void appSessionConfig() throws Exception {
        assertEquals(30000, read("{\"backgroundTimeout\":30000}", AppSessionConfig.class).getTimeoutMillis());
        // A quoted number is expected to give the same value as a bare one.
        assertEquals(45000, read("{\"backgroundTimeout\":\"45000\"}", AppSessionConfig.class).getTimeoutMillis());
        // With the key absent, the block keeps its default of 600000.
        assertEquals(600000, read("{}", AppSessionConfig.class).getTimeoutMillis());
    }

    @Test
    public void adDebuggerMetadata() throws Exception {
        AdDebuggerMetadata block = read(
                "{\"devices\":[\"b\",\"a\",\"b\"],\"testAds\":true,\"sendInfoEvents\":true}",
                AdDebuggerMetadata.class);
        // From ["b","a","b"] the test expects the duplicate to be dropped and the first-seen order
        // kept: b, then a.
        assertEquals(Arrays.asList("b", "a"), Arrays.asList(block.getDevices().toArray()));
        assertTrue(block.getTestAds());
        assertTrue(block.getInfoEvents());
        // The JSON key for this getter is sendInfoEvents, so a key named infoEvents is expected to
        // be ignored.
        assertFalse(read("{\"infoEvents\":true}", AdDebuggerMetadata.class).getInfoEvents());
        AdDebuggerMetadata defaults = read("{}", AdDebuggerMetadata.class);
        assertNull(defaults.getDevices());
        assertFalse(defaults.getTestAds());
    }

    @Test
    public void connectivityHelperMetadata() throws Exception {
        ConnectivityHelperMetadata.Transport transport = read(
                "{\"transport\":{\"all\":[[23,30],[33,35]],\"active\":[[1,2]]}}",
                ConnectivityHelperMetadata.class).getTransport();
        assertArrayEquals(new int[][]{{23, 30}, {33, 35}}, transport.getAll());
        assertArrayEquals(new int[][]{{1, 2}}, transport.getActive());
        // Only active is given here, so all is expected to keep its default of {{21,
        // Integer.MAX_VALUE}}.
        transport = read("{\"transport\":{\"active\":[[0,1]]}}", ConnectivityHelperMetadata.class).getTransport();
        assertArrayEquals(new int[][]{{21, Integer.MAX_VALUE}}, transport.getAll());
        assertArrayEquals(new int[][]{{0, 1}}, transport.getActive());
        // With no transport key, getTransport() is still expected to return an object, whose
        // active rows are null.
        assertNull(read("{}", ConnectivityHelperMetadata.class).getTransport().getActive());
    }

    @Test
    public void impressionsTrackingMetadata() throws Exception {
        ImpressionsTrackingMetadata block = read("{\"enabled\":0.25,\"types\":7}", ImpressionsTrackingMetadata.class);
        assertEquals(0.25, block.getEnabled(), 0);
        assertEquals(7, block.getTypes());
        // true is expected to read as 1.0, the same mapping DoubleFieldParser uses.
        assertEquals(1.0, read("{\"enabled\":true}", ImpressionsTrackingMetadata.class).getEnabled(), 0);
        ImpressionsTrackingMetadata defaults = read("{}", ImpressionsTrackingMetadata.class);
        assertEquals(0, defaults.getEnabled(), 0);
        // With the keys absent, enabled stays 0 and types keeps its default of 3.
        assertEquals(3, defaults.getTypes());
    }

    @Test
    public void wvfMetadata() throws Exception {
        WvfMetadata block = read("{\"modes\":[1,2,3],\"legacy\":1.5,\"infoEvents\":{\"flags\":6,\"chance\":1}}",
                WvfMetadata.class);
        assertArrayEquals(new int[]{1, 2, 3}, block.getModes());
        assertEquals(1.5, block.getLegacy(), 0);
        assertTrue(block.getInfoEvents().hasFlags(6));
        WvfMetadata defaults = read("{}", WvfMetadata.class);
        // Checks the shared default array still holds {0, 0, 1} after a read, and then that an
        // empty read gives those values.
        assertArrayEquals(new int[]{0, 0, 1}, WvfMetadata.defaultModes);
        assertArrayEquals(WvfMetadata.defaultModes, defaults.getModes());
        assertNull(defaults.getInfoEvents());
    }

    @Test
    public void hasFlagsNeedsEveryMaskBitAndThePassedChance() throws Exception {
        // Chance 1 always passes, so only the mask decides: 2 and 6 fit within flags 6 (binary
        // 110), and 1 does not.
        ComponentInfoEventConfig always = read("{\"flags\":6,\"chance\":1}", ComponentInfoEventConfig.class);
        assertTrue(always.hasFlags(2));
        assertTrue(always.hasFlags(6));
        assertFalse(always.hasFlags(1));
        ComponentInfoEventConfig never = read("{\"flags\":6,\"chance\":0}", ComponentInfoEventConfig.class);
        // Chance 0 never passes, so even mask 0, which has no bits to miss, is expected false.
        assertFalse(never.hasFlags(0));
        assertFalse(never.hasFlags(2));
        assertFalse(never.hasFlags(6));
    }

    @Test
    public void blocksFromTheSameJsonAreEqualAndSurviveSerialization() throws Exception {
        // The chance of 0.5 is stored as a field, so equality compares it even though hasFlags
        // would be random.
        String json = "{\"modes\":[1,2],\"legacy\":1,\"infoEvents\":{\"flags\":6,\"chance\":0.5}}";
        WvfMetadata block = read(json, WvfMetadata.class);
        WvfMetadata same = read(json, WvfMetadata.class);
        assertEquals(block, same);
        assertEquals(block.hashCode(), same.hashCode());
        // Changing a single nested value, or one array element on the next line, is expected to
        // break equality.
        assertNotEquals(block, read(json.replace("0.5", "0.25"), WvfMetadata.class));
        assertNotEquals(block, read(json.replace("[1,2]", "[1,3]"), WvfMetadata.class));

        // The round trip through Java serialization must give back a block equal to the one
        // written.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(block);
        Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(block, copy);
    }
}
