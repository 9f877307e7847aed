/*
 * Feeds ResCategorys a full category listing and then two failing answers. For the listing it
 * checks nested categories with their sliders and products, the top-level sliders, tags and menus,
 * the timestamp t and the static JsonAPI.UsingWoocommerce flag. For the failures it checks
 * hasError, the error text, the raw text and that the flag is left alone.
 */
package bejo.jsonapi.Res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import bejo.jsonapi.Category;
import bejo.jsonapi.JsonAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResCategorysTest {
    /**
     * Category 7 has parent 5 and its own sliders and products; menus ends with a bare 3, which is
     * not an object; t is given as a string.
     */
    static final String LISTING = "{\"status\":\"ok\",\"count\":2,\"pages\":1,\"count_total\":2,\"v\":3,"
            + "\"categories\":["
            + "{\"id\":5,\"title\":\"Phones\",\"parent\":0},"
            + "{\"id\":7,\"title\":\"Android\",\"parent\":5,"
            + "\"sliders\":[{\"title\":\"Sale\",\"image\":\"sale.png\",\"event\":\"open:7\"}],"
            + "\"products\":[{\"id\":1,\"name\":\"Pixel\",\"price\":\"499\"},{\"id\":2,\"name\":\"Moto\",\"price\":\"199\"}]}],"
            + "\"sliders\":[{\"title\":\"Home\",\"image\":\"home.png\",\"event\":\"home\"}],"
            + "\"tags\":[{\"event\":\"tag:new\",\"title\":\"New\",\"icon\":\"star\"}],"
            + "\"menus\":[{\"event\":\"menu:about\",\"title\":\"About\",\"icon\":\"info\"}, 3],"
            + "\"using_woocommerce\":true,\"t\":\"1700000000\"}";

    @Test
    public void readsListing() {
        // The flag is static and shared between tests, so it is reset first to show that this
        // listing sets it.
        JsonAPI.UsingWoocommerce = false;
        ResCategorys res = new ResCategorys(LISTING);

        assertFalse(res.hasError());
        assertEquals(2, res.categories.size());
        Category android = res.categories.get(1);
        assertEquals(5, android.parent);
        assertEquals("open:7", android.sliders.get(0).event);
        assertEquals("Moto", android.products.get(1).name);
        assertEquals("499", android.products.get(0).price);
        assertEquals("home.png", res.sliders.get(0).image);
        assertEquals("star", res.tags.get(0).icon);
        // The non-object 3 in menus is dropped, which leaves one entry.
        assertEquals(1, res.menus.size());
        assertEquals("About", res.menus.get(0).title);
        // The string "1700000000" is expected to be read as a long.
        assertEquals(1700000000L, res.t);
        assertTrue(JsonAPI.UsingWoocommerce);
    }

    @Test
    public void errorsLeaveTheFlag() {
        // The flag starts true, so the check after the error answer shows it is not overwritten by
        // that answer's using_woocommerce false.
        JsonAPI.UsingWoocommerce = true;
        ResCategorys res = new ResCategorys("{\"status\":\"error\",\"error\":\"no\",\"using_woocommerce\":false}");
        assertTrue(res.hasError());
        // An error answer leaves categories null rather than empty.
        assertNull(res.categories);
        assertTrue(JsonAPI.UsingWoocommerce);

        // Text that is not JSON gets the shared ErrorLoadData message, while StrJSON still returns
        // the raw text.
        res = new ResCategorys("<html>502</html>");
        assertEquals(JsonAPI.ErrorLoadData, res.error);
        assertTrue(res.hasError());
        assertEquals("<html>502</html>", res.StrJSON());
    }
}
