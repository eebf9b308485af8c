/*
 * Checks Action.Builder's rules: configure resets type and data, and null keys, null values, a
 * null type or an empty type throw IllegalArgumentException. Refused calls must leave the builder
 * unchanged and still usable.
 */
package com.telvedor.retrofitnet.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionTest {

    @Test
    public void configureDropsEarlierData() {
        Action.Builder builder = Action.newBuilder("a", 200, null, true).addData("KEY_MSG", "old");
        // configure is expected to clear the data added above, not only replace the type and code.
        builder.configure("b", 200, null, true);

        Action action = builder.build();
        assertEquals("b", action.type);
        assertNull(action.getData().get("KEY_MSG"));
        // With the data cleared, both readers are expected to give empty text rather than null.
        assertEquals("", action.getIdentifying());
        assertEquals("", action.readMessage(action));
    }

    @Test
    public void nullsAndEmptyTypesAreRefused() {
        Action.Builder builder = Action.newBuilder("a", 200, "x", true);
        assertRefused(() -> builder.addData(null, "v"));
        assertRefused(() -> builder.addData("k", null));
        // Each refused addData must store nothing, not even half a pair.
        assertTrue(builder.mData.isEmpty());
        assertRefused(() -> builder.configure(null, 200, "x", true));

        // The field is set directly so that build's own check of the type is what gets reached.
        builder.mType = "";
        assertRefused(builder::build);
        // After the refused calls, configure still works and returns the same builder for
        // chaining.
        assertSame(builder, builder.configure("c", 0, "x", true));
    }

    /**
     * Passes only when the call throws IllegalArgumentException. A normal return fails, and any
     * other exception propagates and fails the test.
     */
    private static void assertRefused(Runnable call) {
        try {
            call.run();
            fail("expected IllegalArgumentException");
        } catch (IllegalArgumentException expected) {
            // refused
        }
    }
}
