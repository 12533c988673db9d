/*
 * Pairs a Fragment with an optional page title; the one-argument constructor leaves title null.
 */
package com.elritro.entity;

import androidx.fragment.app.Fragment;

public class PagerBean {

    public Fragment fragment;
    public String title;

    public PagerBean(Fragment fragment) {
        this.fragment = fragment;
    }

    public PagerBean(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

}
