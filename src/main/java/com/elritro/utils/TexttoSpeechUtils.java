package com.elritro.utils;

import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import com.elritro.app.MyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads short notices aloud through the system TextToSpeech engine, in Chinese. The engine is
 * created on first use; texts asked for before it is ready are spoken once it is.
 */
public class TexttoSpeechUtils {

    private static TextToSpeech textToSpeech;
    /**
     * The engine's init status, null until it has reported.
     */
    private static Integer initStatus;
    private static boolean ready;
    private static final List<String> pending = new ArrayList<>();

    public static synchronized void speak(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (ready) {
            doSpeak(text);
            return;
        }
        // Queued before the engine exists so onInit can flush it; once ready, texts skip the
        // queue.
        pending.add(text);
        if (textToSpeech == null) {
            // Application context, so the engine outlives any activity.
            textToSpeech = new TextToSpeech(MyApplication.getApp(), TexttoSpeechUtils::onInit);
            // Some engines report during construction, before the field is set.
            if (initStatus != null) {
                applyInit();
            }
        }
    }

    private static synchronized void onInit(int status) {
        initStatus = status;
        // During construction the field is still null; speak() then applies the status itself
        // right after the assignment.
        if (textToSpeech != null) {
            applyInit();
        }
    }

    private static void applyInit() {
        if (initStatus != TextToSpeech.SUCCESS) {
            // No usable engine: drop what was waiting; the next call tries again.
            pending.clear();
            textToSpeech.shutdown();
            textToSpeech = null;
            initStatus = null;
            return;
        }
        textToSpeech.setLanguage(Locale.CHINA);
        // ready never goes back to false, so later texts are spoken directly.
        ready = true;
        for (String text : pending) {
            doSpeak(text);
        }
        pending.clear();
    }

    /**
     * Queued after anything still being spoken.
     */
    private static void doSpeak(String text) {
        // nanoTime gives each utterance its own id.
        textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(System.nanoTime()));
    }
}
