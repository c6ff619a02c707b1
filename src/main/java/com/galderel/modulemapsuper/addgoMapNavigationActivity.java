package com.galderel.modulemapsuper;

import com.belrovio.addgoBaseActivity;

public class addgoMapNavigationActivity extends addgoBaseActivity {


    public static final String LON = "lon";
    public static final String LAT = "lat";
    public static final String ADDRESS = "address";

    @Override
    public int getLayoutId() {
        return R.layout.base_empty;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }


}
