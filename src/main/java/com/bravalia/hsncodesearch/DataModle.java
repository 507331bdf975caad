package com.bravalia.hsncodesearch;

import java.util.ArrayList;

/**
 * One CSV row: brand/cess field, product, GST rate, HSN code. Fields start as "".
 */
public class DataModle {
    ArrayList<DataModle> setData;
    String BrandName="",product="",GSTRate="",HSNcode="";
    public String getHSNcode() {
        return HSNcode;
    }
    public void setHSNcode(String _HSNcode) {
        this.HSNcode = _HSNcode;
    }

    public String getBrandName() {
        return BrandName;
    }
    public void setBrandName(String _BrandName) {
        this.BrandName = _BrandName;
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
     * Builds a new instance instead of filling this one, and appends it to the shared list.
     */
    public void setdata(String BrandName,String product,String GSTRate,String HSNcode){
        DataModle dataModle=new DataModle();
        dataModle.GSTRate=GSTRate;
        dataModle.product=product;
        dataModle.BrandName=BrandName;
        dataModle.HSNcode=HSNcode;
        ApplicationGlobalClass.Setdata.add(dataModle);
    }
}
