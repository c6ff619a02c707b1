package com.norveto.app.manager;

import android.content.ClipboardManager;
import android.content.Context;

public class addgoClipboardListenerManager {

    public ClipboardManager clipboardManager;

    public Context context;

    public ClipboardManager.OnPrimaryClipChangedListener primaryClipListener;

    public addgoClipboardListenerManager(Context context){
        this.context = context;
    }

    public interface clipContentListener{
        void onClipContent(String clipString);
    }

    public void addClipListener(clipContentListener listener){
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        primaryClipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                if (clipboardManager.hasPrimaryClip() &&
                        clipboardManager.getPrimaryClip().getItemCount() > 0) {
                    CharSequence content = clipboardManager.getPrimaryClip().getItemAt(0).getText();
                    // non-text clips (images, URIs) have no text
                    if (content != null) {
                        listener.onClipContent(content.toString());
                    }
                }
            }
        };
        clipboardManager.addPrimaryClipChangedListener(primaryClipListener);
    }

    public void removeClipListener(){
        if(clipboardManager!=null && primaryClipListener!=null)
            clipboardManager.removePrimaryClipChangedListener(primaryClipListener);
    }
}
