/*
 * A wrapper that mirrors a response with a nested data object holding the version text and the
 * download address.
 */
package com.elritro.entity;

/**
 * The app version the server offers, under data.
 */
public class Vision {

    /**
     * Null when the response has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String version;
        private String downloadUrl;

        public String getVersion() {
            return version;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
