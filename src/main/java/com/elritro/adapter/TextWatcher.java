package com.elritro.adapter;

import android.text.Editable;

/**
 * android.text.TextWatcher with empty methods, so a listener overrides only what it needs.
 */
public class TextWatcher implements android.text.TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * All three are no-ops, so an instance that overrides nothing reacts to no text change.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }
}
