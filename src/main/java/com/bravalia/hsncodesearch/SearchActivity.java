/*
 * Shows the rows in the shared ApplicationGlobalClass.Setdata list in a vertical RecyclerView, and
 * passes each change of the search box's text to the adapter's filter.
 */
package com.bravalia.hsncodesearch;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Lists every row that Splash parsed and filters them as the search text changes.
 */
public class SearchActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or the findViewById calls below return null.
        setContentView(R.layout.activity_search);

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Declared final so the anonymous TextWatcher below can use it.
        final Contactadapter adapter = new Contactadapter(this, ApplicationGlobalClass.Setdata);
        recyclerView.setAdapter(adapter);

        EditText search = findViewById(R.id.search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This receives the whole current text of the box, not only the characters that
                // changed, so each keystroke filters the rows again from the full query.
                adapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
