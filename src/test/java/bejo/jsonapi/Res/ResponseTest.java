/*
 * Checks that Response.init reads count, pages, count_total and v only from a good answer, and
 * that answers with an error text or without a status count as errors and keep the field defaults.
 */
package bejo.jsonapi.Res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseTest {
    /**
     * Uses the no-argument constructor and passes an already parsed object to init.
     */
    static Response read(String json) throws Exception {
        Response r = new Response();
        r.init(new JSONObject(json));
        return r;
    }

    @Test
    public void goodAnswerIsRead() throws Exception {
        Response r = read("{\"status\":\"ok\",\"count\":10,\"pages\":3,\"count_total\":25,\"v\":4}");
        assertFalse(r.hasError());
        assertEquals(10, r.count);
        assertEquals(3, r.pages);
        assertEquals(25, r.count_total);
        assertEquals(4, r.v);
    }

    @Test
    public void errorAnswersKeepTheirDefaults() throws Exception {
        // an error text, then a missing status, each with counts that must not be read
        for (String json : new String[] {
                "{\"status\":\"ok\",\"error\":\"denied\",\"count_total\":25,\"v\":4}",
                "{\"count_total\":25,\"v\":4}"}) {
            Response r = read(json);
            assertTrue(r.hasError());
            // -2 and 200 are the default values that remain when counts are not read.
            assertEquals(-2, r.count_total);
            assertEquals(200, r.v);
        }
        // An empty object sets status to "error".
        assertEquals("error", read("{}").status);
    }
}
