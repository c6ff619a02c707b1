package com.norveto.app.manager;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 推送消息语音播报: speaks a push message's text; texts that arrive before the engine is ready wait for it.
 */
public class addgoPushTtsManager {
    private static final addgoPushTtsManager instance = new addgoPushTtsManager();

    private TextToSpeech textToSpeech;
    private boolean ready;
    private final List<String> pending = new ArrayList<>();

    public static addgoPushTtsManager getInstance() {
        return instance;
    }

    public synchronized void speak(Context context, String text) {
        if (TextUtils.isEmpty(text)) return;
        if (ready) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, null);
            return;
        }
        pending.add(text);
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(context.getApplicationContext(), this::onInit);
        }
    }

    private synchronized void onInit(int status) {
        if (status != TextToSpeech.SUCCESS) {
            textToSpeech = null;
            pending.clear();
            return;
        }
        textToSpeech.setLanguage(Locale.CHINESE);
        ready = true;
        for (String text : pending) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, null);
        }
        pending.clear();
    }
}
