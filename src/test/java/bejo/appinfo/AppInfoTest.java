/*
 * Builds an AppInfo on the Robolectric application and checks the key it derives and the values
 * that lookup returns for known and unknown names.
 */
package bejo.appinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInfoTest {
    @Test
    public void keyAndLookup() {
        AppInfo info = new AppInfo(RuntimeEnvironment.getApplication());

        assertEquals("asramesh.irapk1irapk", info.state.key);
        // HashCache.load upper-cases the table's keys, so the lower-case and mixed-case names used
        // here are still expected to match.
        assertEquals("USD", info.lookup("currency"));
        assertEquals("support@irapk.example", info.lookup("Support_Email"));
        assertNull(info.lookup("missing"));
    }
}
