/*
 * Saves a string, an int and a boolean through Pref and reads each one back. It also checks that a
 * missing key, or a key read as a different type from the one saved, returns the caller's default.
 */
package com.bravalia.hsncodesearch;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefTest {

    @Test
    public void savedValuesReadBackAndMissingOrMistypedKeysGiveTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        Pref pref = new Pref();
        pref.saveToPrefs(context, "name", "tea");
        pref.saveToPrefsInt(context, "count", 7);
        pref.saveToPrefsBoolean(context, "seen", true);

        assertEquals("tea", pref.getFromPrefs(context, "name", "none"));
        assertEquals(Integer.valueOf(7), pref.getFromPrefsInt(context, "count", 0));
        assertEquals(true, pref.getFromPrefsBoolean(context, "seen", false));

        assertEquals("none", pref.getFromPrefs(context, "missing", "none"));
        // "count" was saved as an int, so reading it as a string gives the default "none".
        assertEquals("none", pref.getFromPrefs(context, "count", "none"));
        // "name" holds a string, so reading it as an int gives the default 0.
        assertEquals(Integer.valueOf(0), pref.getFromPrefsInt(context, "name", 0));
        assertEquals(false, pref.getFromPrefsBoolean(context, "count", false));
    }
}
