/*
 * Shows the splash layout and parses the bundled raw CSV into ApplicationGlobalClass.Setdata on
 * the main thread. Meanwhile a separate thread waits three seconds and then opens SearchActivity.
 * The timer starts before the parse, so parse time counts toward the three seconds.
 */
package com.bravalia.hsncodesearch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class Splash extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_page);

        Thread splashThread = new Thread() {
            @Override
            public void run() {
                try {
                    // Every exception, an interrupt included, is swallowed. If one happens,
                    // SearchActivity is never started.
                    sleep(3000);
                    Intent i = new Intent(Splash.this, SearchActivity.class);
                    startActivity(i);
                    // Finishing removes the splash from the back stack, so pressing Back from the
                    // search screen does not return here.
                    finish();
                } catch (Exception e) {
                }
            }
        };
        splashThread.start();
        InputStream inputStream = getResources().openRawResource(R.raw.csvhsn);

        CSVFile csvFile = new CSVFile(inputStream);
        try {
            // Only the encoding exception is caught. A short row throws from read and is not
            // handled in onCreate.
            ApplicationGlobalClass.Setdata = csvFile.read();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    private class CSVFile {
        InputStream inputStream;

        public CSVFile(InputStream inputStream){
            this.inputStream = inputStream;
        }

        public ArrayList<DataModle> read() throws UnsupportedEncodingException {
            ArrayList<DataModle> resultList = new ArrayList<>();
            // ISO-8859-1 maps each byte to one character, so no byte sequence in the file can fail
            // to decode.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,"ISO-8859-1"));
            try {
                String csvLine;
                while ((csvLine = reader.readLine()) != null) {
                    // Fields split on "/=" in the order cess, product, rate, HSN code. A line
                    // with fewer than four fields throws ArrayIndexOutOfBoundsException, which is
                    // not caught here.
                    String[] row = csvLine.split("/=");
                    DataModle csv = new DataModle();

                    csv.setCess(row[0]);
                    csv.setproduct(row[1]);
                    csv.setGSTRate(row[2]);
                    csv.setHSNcode(row[3]);
                    resultList.add(csv);
                }
            }
            catch (IOException ex) {
                Log.e("Main", ex.getMessage());
            }
            finally {
                try {
                    // The stream is closed even after a read error. The rows parsed up to that
                    // point are still returned.
                    inputStream.close();
                }
                catch (IOException e) {
                    Log.e("Main", e.getMessage());
                }
            }
            return resultList;
        }
    }


}
