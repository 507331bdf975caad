/*
 * Tests SearchActivity over the 15 rows that Splash parses: how each row is shown, when the cess
 * line appears, how the search filters, and how matches are highlighted. Rows are bound directly
 * through the adapter. Typed queries wait for the filter result, which another thread produces and
 * the main looper delivers.
 */
package com.bravalia.hsncodesearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private SearchActivity activity;
    private RecyclerView list;
    private Contactadapter adapter;
    private EditText search;

    @Before
    public void openAsTheAppDoes() {
        // Building Splash fills the shared list that SearchActivity hands to its adapter, so it
        // has to run first.
        Robolectric.buildActivity(Splash.class).setup();
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerview);
        adapter = (Contactadapter) list.getAdapter();
        search = activity.findViewById(R.id.search);
    }

    private Contactadapter.MyViewHolder bind(Contactadapter adapter, int position) {
        // Creating and binding a holder directly gives the text a row would show, without any
        // layout or scrolling.
        Contactadapter.MyViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** Types the text, then waits for the filter thread's refresh on the UI thread. */
    private void type(String text) throws InterruptedException {
        // A one-element array lets the anonymous observer set a flag that this method can read.
        final boolean[] changed = {false};
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        };
        adapter.registerAdapterDataObserver(observer);
        search.setText(text);
        // Waits up to 500 passes of 10 ms (about 5 seconds), running the main looper each pass so
        // the filter's result can reach the adapter.
        for (int i = 0; i < 500 && !changed[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        adapter.unregisterAdapterDataObserver(observer);
        assertTrue(changed[0]);
    }

    private String product(int position) {
        return bind(adapter, position).designation.getText().toString();
    }

    @Test
    public void browseShowsEveryRow() {
        assertEquals(15, adapter.getItemCount());
        for (int i = 0; i < 15; i++) {
            DataModle row = ApplicationGlobalClass.Setdata.get(i);
            Contactadapter.MyViewHolder holder = bind(adapter, i);
            // On screen, the quote marks are removed from the code and the product, while the GST
            // rate is shown as stored.
            assertEquals(row.getHSNcode().replace("\"", ""), holder.hns_code.getText().toString());
            assertEquals(row.getproduct().replace("\"", ""), holder.designation.getText().toString());
            assertEquals(row.getGSTRate(), holder.gst_rate.getText().toString());
        }
        // Row 7's code 24022020 is bold over its first two characters only, from index 0 to 2.
        Spanned code = (Spanned) bind(adapter, 7).hns_code.getText();
        StyleSpan bold = code.getSpans(0, code.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals(0, code.getSpanStart(bold));
        assertEquals(2, code.getSpanEnd(bold));
    }

    @Test
    public void cessShowsOnlyWhenItHasMoreThanTwoCharacters() {
        Contactadapter.MyViewHolder cigarettes = bind(adapter, 7);
        assertEquals(View.VISIBLE, cigarettes.other_gst_rate.getVisibility());
        // The stored cess "5% + RS.2076 per thousand" is shown with "RS." changed to a backtick
        // and "CESS- " in front.
        assertEquals("CESS- 5% + `2076 per thousand", cigarettes.other_gst_rate.getText().toString());
        assertEquals("CESS- 60%", bind(adapter, 5).other_gst_rate.getText().toString());
        assertEquals(View.GONE, bind(adapter, 0).other_gst_rate.getVisibility());

        // " 1% " has four characters but is still hidden, so the spaces around it do not count
        // toward the length.
        new DataModle().setdata(" 1% ", "Motor cars", "28%", "8703");
        // A new adapter over the shared list makes the appended row bindable at position 15.
        Contactadapter all = new Contactadapter(activity, ApplicationGlobalClass.Setdata);
        assertEquals(View.GONE, bind(all, 15).other_gst_rate.getVisibility());
    }

    @Test
    public void searchFiltersOnCessCodeOrProductIgnoringCase() throws Exception {
        search.setText("m");
        Thread.sleep(300);
        // The filter thread leaves the shown rows alone until the UI thread takes its result.
        assertEquals(15, adapter.getItemCount());
        type("masala");
        assertEquals(1, adapter.getItemCount());
        assertEquals("PAN MASALA", product(0));
        // "THOUSAND" appears only in the cigarettes row's cess, so this query matches on the cess
        // field, ignoring case.
        type("THOUSAND");
        assertEquals(1, adapter.getItemCount());
        assertEquals("Filter cigarettes of length not exceeding 65 mm", product(0));
        // This query matches on the HSN code.
        type("8471");
        assertEquals(1, adapter.getItemCount());
        // A query of spaces only brings back all 15 rows.
        type("   ");
        assertEquals(15, adapter.getItemCount());
        type("no such goods");
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void queriesOfTwoOrMoreCharactersHighlightUpperCaseMatches() throws Exception {
        type("masala");
        Spanned masala = (Spanned) bind(adapter, 0).designation.getText();
        BackgroundColorSpan[] spans = masala.getSpans(0, masala.length(), BackgroundColorSpan.class);
        assertEquals(1, spans.length);
        // "PAN MASALA" has "MASALA" at index 4, and its six letters end the span at 10.
        assertEquals(4, masala.getSpanStart(spans[0]));
        assertEquals(10, masala.getSpanEnd(spans[0]));

        type("honey");
        Spanned honey = (Spanned) bind(adapter, 0).designation.getText();
        // The row matched by "honey" gets no background span, which the test name ties to
        // highlighting only upper-case matches.
        assertEquals(0, honey.getSpans(0, honey.length(), BackgroundColorSpan.class).length);

        type("m");
        CharSequence one = bind(adapter, 0).designation.getText();
        assertTrue(one.toString().startsWith("Milk"));
        // A one-character query adds no highlight, and the text may not be Spanned at all, so both
        // cases pass.
        assertTrue(!(one instanceof Spanned)
                || ((Spanned) one).getSpans(0, one.length(), BackgroundColorSpan.class).length == 0);
    }

    @Test
    public void aCodeShorterThanTwoCharactersStillBindsItsRow() {
        // The code "7" is shorter than the two-character bold span, and the cess is empty. Binding
        // must still show the row.
        new DataModle().setdata("", "Odd row", "5%", "7");
        Contactadapter all = new Contactadapter(activity, ApplicationGlobalClass.Setdata);
        Contactadapter.MyViewHolder holder = bind(all, 15);
        assertEquals("7", holder.hns_code.getText().toString());
        assertEquals("5%", holder.gst_rate.getText().toString());
    }
}
