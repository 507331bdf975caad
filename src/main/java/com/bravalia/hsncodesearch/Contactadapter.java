/*
 * Shows DataModle rows in a RecyclerView and narrows them as a search text changes. The
 * constructor keeps the full list and copies it into filterList, which is the only list that
 * binding and the item count read. filter rebuilds filterList on a worker thread and swaps it in
 * on the UI thread. While the query has two or more characters, binding highlights it in the
 * product text through searchFor. The context must be an Activity, because filter casts it to post
 * results back.
 */
package com.bravalia.hsncodesearch;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Contactadapter extends RecyclerView.Adapter<Contactadapter.MyViewHolder> {

    Context context;
    /**
     * Loaded once from Rupee.ttf in the constructor and used only for the cess view.
     */
    Typeface tf;
    /**
     * DashboardList is the caller's own list reference and is never changed here; filterList is
     * replaced whole by each accepted filter result.
     */
    private ArrayList<DataModle> DashboardList,filterList=new ArrayList<>();
    /**
     * The latest trimmed query. Binding uses it to decide on highlighting, and the UI-thread step
     * of filter uses it to drop stale results.
     */
    String itemValue="";

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView other_gst_rate, hns_code, designation, product, gst_rate;
        LinearLayout mainll;
        MyViewHolder(View view) {
            super(view);
            other_gst_rate=view.findViewById(R.id.other_gst_rate);
            hns_code = view.findViewById(R.id.hns_code);
            designation = view.findViewById(R.id.designation);
            product = view.findViewById(R.id.product);
            gst_rate = view.findViewById(R.id.gst_rate);
            mainll=view.findViewById(R.id.mainll);
            // tf is already set when any holder exists, because the constructor assigns it before
            // the RecyclerView can ask for views.
            other_gst_rate.setTypeface(tf);

        }
    }


    public Contactadapter(Context context, ArrayList<DataModle> DashboardList) {
        this.DashboardList = DashboardList;
        this.context=context;
        filterList.addAll(this.DashboardList);
        tf = Typeface.createFromAsset(context.getAssets(), "Rupee.ttf");


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contactview, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            final DataModle gsd = filterList.get(position);
            gsd.getCess().replace("\"","");
            // Removes only one quote at the start and one at the end, so "\"Nuts\"" gives Nuts and
            // inner quotes stay. The HSN line below removes every quote.
            String product_name=gsd.getproduct().replaceAll("^\"|\"$", "");
            String hsn_code=gsd.getHSNcode().replace("\"","");
            // The first two digits show bold and larger, the rest small: "84713010" gives "84" and
            // "713010". A code shorter than two characters shows whole in bold.
            String first=hsn_code.substring(0,Math.min(2,hsn_code.length()));
            String last=hsn_code.substring(first.length());
            holder.hns_code.setText(Html.fromHtml("<font size='100' color='#000000'><b>"+first+"</font></b><small>"+last+"</small>"));
            // The text is set before searchFor because searchFor reads it back from the view. That
            // match is case-sensitive against the upper-cased query, so only upper-case text in
            // the product is highlighted.
            if (itemValue.length()>1) {
                holder.designation.setText(Html.fromHtml(product_name));
                searchFor(itemValue.toUpperCase(),holder.designation);
            }
            else{
                holder.designation.setText(Html.fromHtml(product_name));
            }
            // Cess shows only when it has more than two non-blank characters.
            if(gsd.getCess().trim().length()>2) {
                holder.other_gst_rate.setVisibility(View.VISIBLE);
                // "RS." becomes a backtick, which is drawn in the Rupee.ttf typeface set on this
                // view. For example "RS.400/unit" shows as "CESS- `400/unit".
                String cess=gsd.getCess().replace("RS.", "`");
                holder.other_gst_rate.setText("CESS- " + cess);
            }else {
                holder.other_gst_rate.setVisibility(View.GONE);
            }

            holder.gst_rate.setText(gsd.getGSTRate());


        } catch (Exception e) {
            // If binding throws, the row keeps any text left over from the recycled holder for the
            // fields not yet set.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when filterList is null.
        return filterList != null ? filterList.size() : 0;
    }

    /**
     * itemValue updates at once so later binds use the new query. The matching rows are gathered
     * off the UI thread with a case-insensitive match on cess, HSN code or product, and blank text
     * restores every row; they replace the shown list on the UI thread unless a newer query came.
     */
    public void filter(final String text) {
        itemValue=text.trim();
        // Each call starts its own thread, so several searches can run at once. Only the one whose
        // text still matches itemValue is applied.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<DataModle> result = new ArrayList<>();
                if (TextUtils.isEmpty(text.trim())) {
                    result.addAll(DashboardList);
                } else {

                    for (DataModle check : DashboardList) {
                        // Matching uses the untrimmed text, so " 84" needs the leading space. The
                        // empty check and itemValue use the trimmed text.
                        if (check.getCess().toUpperCase()
                                .contains(text.toUpperCase()) || check.getHSNcode().toUpperCase()
                                .contains(text.toUpperCase()) || check.getproduct().toUpperCase()
                                .contains(text.toUpperCase()))
                        {
                            result.add(check);
                        }
                    }
                }
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Typing "84" then "847": if the "84" result arrives after itemValue has
                        // become "847", it is dropped, so an older search never overwrites a newer
                        // one.
                        if (text.trim().equals(itemValue)) {
                            filterList = result;
                            notifyDataSetChanged();
                        }
                    }

                });
            }
        }).start();
    }
    /**
     * Wraps the view's current text in a new spannable and clears old background spans. It then
     * marks every non-overlapping match from left to right and sets the text back, so "AA" in
     * "AAAA" gives spans at 0 and 2.
     */
    private void searchFor(String keyword, TextView text) {
        Spannable WordtoSpan = new SpannableString(text.getText());
        BackgroundColorSpan[] spans = WordtoSpan.getSpans(0, WordtoSpan.length(), BackgroundColorSpan.class);

        for (BackgroundColorSpan span: spans) {
            WordtoSpan.removeSpan(span);
        }
        int indexOfKeyword = TextUtils.indexOf(WordtoSpan, keyword);
        while (indexOfKeyword>=0) {
            // Highlight each match

            WordtoSpan.setSpan(
                    new BackgroundColorSpan(Color.parseColor("#FFFF00")), indexOfKeyword, indexOfKeyword
                            + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Searching again from the end of the match keeps matches from overlapping and makes
            // sure the loop ends.
            indexOfKeyword = TextUtils.indexOf(WordtoSpan, keyword, indexOfKeyword +
                    keyword.length());

        }
        text.setText(WordtoSpan);
    }

}
