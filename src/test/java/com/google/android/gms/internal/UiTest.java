/*
 * Builds a ui with a label and false, then checks the report returned for a View and the one
 * returned for an ln. Both must hold the label in lp's public field b and 16384 in k. A second
 * test checks that an empty label leaves b null.
 */
package com.google.android.gms.internal;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class UiTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void reportsCarryTheLabelAndTheNotLoadedMark() {
        ui signals = new ui(context, "label", false);

        lp viewReport = signals.a(context, new View(context));
        assertEquals("label", viewReport.b);
        assertEquals(Long.valueOf(16384L), viewReport.k);

        lp inputReport = signals.a(context, new ln());
        assertEquals("label", inputReport.b);
        assertEquals(Long.valueOf(16384L), inputReport.k);
    }

    @Test
    public void anEmptyLabelIsLeftOut() {
        assertNull(new ui(context, "", false).a(context, new View(context)).b);
    }
}
