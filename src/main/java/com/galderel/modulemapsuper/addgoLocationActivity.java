package com.galderel.modulemapsuper;

import com.belrovio.addgoBaseActivity;

public class addgoLocationActivity extends addgoBaseActivity {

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
