package com.belrovio.base;

import androidx.appcompat.app.AppCompatActivity;

public abstract class addgoBaseAbActivity extends AppCompatActivity {
    public void dismissProgressDialog() {
    }
}
