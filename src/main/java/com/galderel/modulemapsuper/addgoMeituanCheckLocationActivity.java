package com.galderel.modulemapsuper;

import com.belrovio.addgoBaseActivity;

public class addgoMeituanCheckLocationActivity extends addgoBaseActivity {

    public static final String TAG = "LocationActivity";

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
