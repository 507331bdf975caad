/*
 * Starts the app as its launcher does. It checks that the application class is in use and that
 * building Splash fills the shared list with 15 rows. It then waits for Splash to finish and start
 * SearchActivity, and checks that the search list shows all 15 rows.
 */
package com.bravalia.hsncodesearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its launcher does: the application class, Splash, then SearchActivity. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashParsesTheTableThenOpensSearch() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationGlobalClass);
        // The list must start empty, so the 15 rows counted below all come from Splash.
        assertTrue(ApplicationGlobalClass.Setdata.isEmpty());

        // setup() takes Splash through create, start and resume, and the table is already parsed
        // when it returns.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals("HSN Code Search", ((TextView) content.getChildAt(0)).getText().toString());
        assertEquals(15, ApplicationGlobalClass.Setdata.size());
        // Row 7 keeps the quote marks around the product and the HSN code, and the cess still
        // reads "RS.", so Splash stores the fields without cleaning them.
        DataModle row = ApplicationGlobalClass.Setdata.get(7);
        assertEquals("5% + RS.2076 per thousand", row.getCess());
        assertEquals("\"Filter cigarettes of length not exceeding 65 mm\"", row.getproduct());
        assertEquals("28%", row.getGSTRate());
        assertEquals("\"24022020\"", row.getHSNcode());

        // Polls up to 200 times, 50 ms apart (about 10 seconds), because Splash finishes itself
        // only after a delay.
        for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
        }
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());

        // The intent that Splash started is passed to the new activity, so SearchActivity opens as
        // it does in the app.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        RecyclerView list = search.findViewById(R.id.recyclerview);
        assertEquals(15, list.getAdapter().getItemCount());
    }
}
