/*
 * Keeps one process-wide list of rows, which Splash replaces with the parsed CSV and
 * DataModle.setdata appends to, and starts the Mobile Ads SDK when the process starts.
 */
package com.bravalia.hsncodesearch;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class ApplicationGlobalClass extends Application {

    public static ArrayList<DataModle> Setdata=new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();

        Setdata=new ArrayList<>();
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
    }

}
