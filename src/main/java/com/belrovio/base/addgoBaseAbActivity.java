package com.belrovio.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.belrovio.manager.addgoPermissionManager;
import com.belrovio.widget.addgoLoadingDialog;

/**
 * Root of every screen: inflates getLayoutId(), then initView() and initData().
 */
public abstract class addgoBaseAbActivity extends AppCompatActivity {
    public Context mContext;
    private addgoLoadingDialog progressDialog;
    private addgoPermissionManager permissionManager;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void showProgressDialog() {
        if (progressDialog == null) progressDialog = new addgoLoadingDialog(this);
        progressDialog.showLoading();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.hideLoading();
    }

    public addgoPermissionManager getPermissionManager() {
        if (permissionManager == null) permissionManager = new addgoPermissionManager(this);
        return permissionManager;
    }

    /** Status bar colour: 3 white, 4 transparent, any other value is taken as the colour itself. */
    public void setStatusBar(int color) {
        getWindow().setStatusBarColor(color == 3 ? Color.WHITE : color == 4 ? Color.TRANSPARENT : color);
    }

    /** Status bar icons: 3 dark icons on a light bar, otherwise light icons. */
    public void setStatusBarStyle(int style) {
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(style == 3 ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
    }
}
