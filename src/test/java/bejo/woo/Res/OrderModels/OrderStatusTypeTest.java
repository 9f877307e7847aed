/*
 * Checks how OrderStatusType parses status strings, turns them into display labels through a
 * Context, and decides which statuses allow an order to be deleted from the bag.
 */
package bejo.woo.Res.OrderModels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderStatusTypeTest {
    @Test
    public void parseLabelAndDeleteRule() {
        // Parse maps the hyphenated form "on-hold" to the underscored constant; unknown text such
        // as "shipped" falls back to none.
        assertEquals(OrderStatusType.on_hold, OrderStatusType.Parse("on-hold"));
        assertEquals(OrderStatusType.completed, OrderStatusType.Parse("completed"));
        assertEquals(OrderStatusType.none, OrderStatusType.Parse("shipped"));

        Context context = RuntimeEnvironment.getApplication();
        assertEquals("On hold", OrderStatusType.toStr(context, OrderStatusType.on_hold));
        assertEquals("None", OrderStatusType.toStr(context, OrderStatusType.none));

        // Paid allows deletion; pending and none do not.
        assertTrue(OrderStatusType.allowDeleteOrderInBag(OrderStatusType.paid));
        assertFalse(OrderStatusType.allowDeleteOrderInBag(OrderStatusType.pending));
        assertFalse(OrderStatusType.allowDeleteOrderInBag(OrderStatusType.none));
    }
}
