/*
 * Checks that a TimeStamp built from a seconds value moves forward with the wall clock.
 */
package bejo.woo.Helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeStampTest {
    @Test
    public void lifeTimeMovesWithTheClock() throws Exception {
        TimeStamp ts = new TimeStamp(1000L);
        long first = ts.getLifeTime();
        // Allowing 1001 covers a second boundary passing between construction and the read.
        assertTrue(first == 1000 || first == 1001);

        // Sleeping just over a second makes sure at least one tick passes while keeping the gap
        // within two.
        Thread.sleep(1100);
        long later = ts.getLifeTime();
        assertTrue(later > first && later <= first + 2);
        long elapsed = ts.getStartSecound();
        assertTrue(elapsed >= 1 && elapsed <= 2);
    }
}
