package com.belrovio.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrovio.R;
import com.belrovio.entity.addgoAppTemplateEntity;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.util.addgoColorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证码View
 */
public class addgoPhoneCode extends RelativeLayout {

    public TextView codeView1;
    public TextView codeView2;
    public TextView codeView3;
    public TextView codeView4;
    public View separator1;
    public View separator2;
    public View separator3;
    public View separator4;
    public EditText codeInput;
    public InputMethodManager inputMethodManager;
    public Context context;
    //模板主色调
    public String template_color_start = null;
    //用于存放输入的验证码
    public List<String> inputSms = new ArrayList<>();
    //验证码输入监听
    public OnInputListener inputListener;

    public void setOnInputListener(OnInputListener listener) {
        inputListener = listener;
    }

    public final void notifyListener() {
        if (inputListener == null) {
            return;
        }
        if (inputSms.size() == 4) {
            inputListener.onComplete(getPhoneCode());
        } else {
            inputListener.onIncomplete();
        }
    }

    public String getPhoneCode() {
        StringBuilder stringBuilder = new StringBuilder();
        for (String letter : inputSms) {
            stringBuilder.append(letter);
        }
        return stringBuilder.toString();
    }

    public final void setupListeners() {
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                if (s.length() <= 0) {

                } else {
                    codeInput.setText("");
                    if (s.length() == 1) {
                        if (inputSms.size() < 4) {
                            inputSms.add(s.toString());
                            updateCodeViews();
                        }
                    } else {
                        inputSms.clear();
                        for (int i = 0; i < s.length(); i++) {
                            char c = s.toString().charAt(i);
                            inputSms.add(String.valueOf(c));
                        }
                        updateCodeViews();
                    }
                }
            }
        });

        //键盘删除按钮监听器
        codeInput.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && inputSms.size() > 0) {
                    inputSms.remove(inputSms.size() - 1);
                    updateCodeViews();
                    return true;
                }
                return false;
            }
        });
    }

    public final void initialize() {
        addgoAppTemplateEntity.Template template = addgoAppConfigManager.getInstance().getAppTemplate().getTemplate();
        if (template != null) {
            template_color_start = template.getColor_start();
        }
        if (TextUtils.isEmpty(template_color_start)) {
            template_color_start = "#F9E8C4";
        }
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        bindViews(LayoutInflater.from(context).inflate(R.layout.dhcc_phone_code, this));
        setupListeners();
    }

    public final void bindViews(View itemView){
        codeView1 = itemView.findViewById(R.id.tv_code1);
        codeView2 = itemView.findViewById(R.id.tv_code2);
        codeView3 = itemView.findViewById(R.id.tv_code3);
        codeView4 = itemView.findViewById(R.id.tv_code4);
        codeInput = itemView.findViewById(R.id.et_code);

        separator1 = itemView.findViewById(R.id.v1);
        separator2 = itemView.findViewById(R.id.v2);
        separator3 = itemView.findViewById(R.id.v3);
        separator4 = itemView.findViewById(R.id.v4);
    }

    public final void updateSeparators(){
        int colorUnActivity= Color.parseColor("#E5E5E5");
        int colorActivity= addgoColorUtils.parseColor(template_color_start);
        separator1.setBackgroundColor(colorUnActivity);
        separator2.setBackgroundColor(colorUnActivity);
        separator3.setBackgroundColor(colorUnActivity);
        separator4.setBackgroundColor(colorUnActivity);

        if (inputSms.size() == 0) {
            separator1.setBackgroundColor(colorActivity);
        }

        if (inputSms.size() == 1) {
            separator2.setBackgroundColor(colorActivity);
        }

        if (inputSms.size() == 2) {
            separator3.setBackgroundColor(colorActivity);
        }

        if (inputSms.size() >= 3) {
            separator4.setBackgroundColor(colorActivity);
        }
    }

    public final void updateCodeViews(){
        String code1="";
        String code2="";
        String code3="";
        String code4="";

        if (inputSms.size()>=1){
            code1=inputSms.get(0);
        }
        if (inputSms.size()>=2){
            code2=inputSms.get(1);
        }
        if (inputSms.size()>=3){
            code3=inputSms.get(2);
        }
        if (inputSms.size()>=4){
            code4=inputSms.get(3);
        }
        codeView1.setText(code1);
        codeView2.setText(code2);
        codeView3.setText(code3);
        codeView4.setText(code4);
        updateSeparators();

        notifyListener();
    }

    public void showSoftInput() {
        if (inputMethodManager != null && codeInput != null) {
            codeInput.postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputMethodManager.showSoftInput(codeInput, 0);
                }
            }, 200);
        }
    }

    public addgoPhoneCode(Context context, AttributeSet attr){
        super(context,attr);
        this.context = context;
        initialize();
    }

    public addgoPhoneCode(Context context){
        super(context);
        this.context = context;
        initialize();
    }



    public interface OnInputListener {
        public void onComplete(String smsCode);
        public void onIncomplete();
    }
}
