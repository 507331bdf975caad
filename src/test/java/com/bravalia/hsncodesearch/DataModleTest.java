/*
 * Checks that setdata on a new DataModle appends one row to the shared Setdata list, storing its
 * arguments in the order cess, product, GST rate and HSN code.
 */
package com.bravalia.hsncodesearch;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataModleTest {

    @Test
    public void setdataAppendsANewRowToTheSharedList() {
        new DataModle().setdata("12%", "Mineral water", "18%", "2201");

        // A count of 1 holds only if the shared list is empty when the test starts.
        assertEquals(1, ApplicationGlobalClass.Setdata.size());
        DataModle row = ApplicationGlobalClass.Setdata.get(0);
        assertEquals("12%", row.getCess());
        assertEquals("Mineral water", row.getproduct());
        assertEquals("18%", row.getGSTRate());
        assertEquals("2201", row.getHSNcode());
    }
}
