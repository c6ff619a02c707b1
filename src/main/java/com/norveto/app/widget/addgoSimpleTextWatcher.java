package com.norveto.app.widget;

import android.text.Editable;
import android.text.TextWatcher;

/** A TextWatcher whose methods do nothing; override the ones needed. */
public class addgoSimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
