/*
 * Checks how a Category finds its parent in a mixed list by matching its parent value against
 * other categories' ids, and what a Category built from bare JSON holds.
 */
package bejo.jsonapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    @Test
    public void getParentFindsParent() throws Exception {
        Category parent = new Category(new JSONObject("{\"id\":5}"));
        Category child = new Category(new JSONObject("{\"id\":7,\"parent\":5}"));
        // The string comes first and the parent comes after the child, so the search has to skip
        // non-categories and look past the child's own entry.
        List<Object> all = Arrays.asList("not a category", child, parent);

        assertSame(parent, child.getParent(all));
        // JSON with no sliders or products arrays gives empty lists, not null.
        assertTrue(child.sliders.isEmpty());
        assertTrue(child.products.isEmpty());
    }

    @Test
    public void noParentGivesNullAndStaysNull() throws Exception {
        Category orphan = new Category(new JSONObject("{\"id\":8}"));
        // A missing parent key reads as -1.
        assertEquals(-1, orphan.parent);
        // The only candidate is the orphan itself, whose id 8 is not -1, so the answer is null.
        assertNull(orphan.getParent(Arrays.asList(orphan)));
        // the first answer is kept, even when a later list holds a match
        assertNull(orphan.getParent(Arrays.asList(new Category(new JSONObject("{\"id\":-1}")))));
    }
}
