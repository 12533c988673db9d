/*
 * Carries one banner's image address, read through its single getter.
 */
package com.elritro.entity;

/**
 * Home banner image.
 */
public class BannerEntity {

    private String url;

    public String getUrl() {
        return url;
    }
}
