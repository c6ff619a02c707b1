/*
 * Copies text to the system clipboard and keeps the last copied text in addgoSPManager under
 * CLIPBOARD_KEY. isSameAsClipboard compares a given string with that saved copy, not with the live
 * clipboard.
 */
package com.belrovio.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.belrovio.manager.addgoSPManager;

public class addgoClipBoardUtil {
    //判断当前剪切板的内容与之前保存的是否相同
    public static boolean isSameAsClipboard(String clipContent){
        String clipText = getSavedClipboard();
        // An empty saved value gives false, even when clipContent is also empty.
        if(TextUtils.isEmpty(clipText)){
            return false;
        }
        clipText = clipText.trim();
        // clipContent must be non-null because it is trimmed; both sides are trimmed, so "abc "
        // matches "abc".
        clipContent = clipContent.trim();

        if(TextUtils.equals(clipContent,clipText)){
            return true;
        }
        return false;
    }

    public static void copyToClipboard(Context context, String text){
        try {
            ClipboardManager cm = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本数据复制到剪贴板
            ClipData clipData = ClipData.newPlainText("text", text);
            cm.setPrimaryClip(clipData);
            // Saved only after setPrimaryClip returns; any exception is swallowed, so a failed
            // copy leaves the saved value unchanged.
            saveClipboard(text);
        }catch (Exception e){
            e.toString();
        }
    }

    public static void copyWithToast(Context context,String text){
        copyToClipboard(context,text);
        addgoToastUtils.show(context,"复制成功");
    }

    /**
     * 获取剪切板内容
     * @param context
     * @return
     */
    public static String getClipboardText(Context context){
        try {
            //调用 getSystemService获得系统级别的剪贴版管理器
            ClipboardManager cm = (ClipboardManager)
                    context.getSystemService(Context.CLIPBOARD_SERVICE);

            //获得系统剪贴版中的内容
            ClipData clipData = cm.getPrimaryClip();
            // Reads only the first item's text, trimmed; a missing clip, a non-text first item or
            // any exception returns "".
            if(clipData != null && clipData.getItemAt(0)!= null && clipData.getItemAt(0).getText()!=null){
                return clipData.getItemAt(0).getText().toString().trim();
            }
        }catch (Exception e){
            e.toString();
        }
        return "";
    }

    public static final String CLIPBOARD_KEY = "CLIPBOARD";

    //保存剪贴板内容
    public static void saveClipboard(String clipboard){
        addgoSPManager.getInstance().putString(CLIPBOARD_KEY,clipboard);
    }

    //获取上次剪贴板内容
    public static String getSavedClipboard(){
        return addgoSPManager.getInstance().getString(CLIPBOARD_KEY,"");
    }
}
