/*
 * Plain holder for one row's four text fields. Splash's parser fills these through the setters and
 * the adapter reads them through the getters.
 */
package com.bravalia.hsncodesearch;

import java.util.ArrayList;

/**
 * One CSV row: cess, product, GST rate, HSN code. Fields start as "".
 */
public class DataModle {
    ArrayList<DataModle> setData;
    String Cess="",product="",GSTRate="",HSNcode="";
    public String getHSNcode() {
        return HSNcode;
    }
    public void setHSNcode(String _HSNcode) {
        this.HSNcode = _HSNcode;
    }

    public String getCess() {
        return Cess;
    }
    public void setCess(String _Cess) {
        this.Cess = _Cess;
    }

    public String getproduct() {
        return product;
    }
    public void setproduct(String _product) {
        this.product = _product;
    }

    public String getGSTRate() {
        return GSTRate;
    }
    public void setGSTRate(String _GSTRate) {
        this.GSTRate = _GSTRate;
    }

    /**
     * Leaves this instance unchanged. The four values go into a new object, which is appended to
     * ApplicationGlobalClass.Setdata.
     */
    public void setdata(String Cess,String product,String GSTRate,String HSNcode){
        DataModle dataModle=new DataModle();
        dataModle.GSTRate=GSTRate;
        dataModle.product=product;
        dataModle.Cess=Cess;
        dataModle.HSNcode=HSNcode;
        ApplicationGlobalClass.Setdata.add(dataModle);
    }
}
