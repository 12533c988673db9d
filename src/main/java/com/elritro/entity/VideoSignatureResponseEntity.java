/*
 * Extends BaseEntity with a package-private signature string read and written through a plain
 * getter and setter.
 */
package com.elritro.entity;

public class VideoSignatureResponseEntity extends BaseEntity {

    String signature;
    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
