/*
 * Checks AdHeader's parse of short keys: a gives the count and b the next-request flag, with 0 and
 * true when they are absent. Its type key is c.
 */
package com.ralrorix.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

public class AdHeaderTest {

    @Test
    public void readsCountAndNextRequestWithTheirDefaults() throws Exception {
        AdHeader header = new AdHeader();
        header.readFromJson(new JSONObject("{\"a\": 3, \"b\": false}"));
        assertEquals(3, header.appCount);
        assertFalse(header.nextRequest);

        // An empty object shows both defaults.
        AdHeader empty = new AdHeader();
        empty.readFromJson(new JSONObject("{}"));
        assertEquals(0, empty.appCount);
        assertTrue(empty.nextRequest);

        assertEquals("c", header.getTypeKey());
    }
}
