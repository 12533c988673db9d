/*
 * Extends BaseEntity with two private strings, chainPrivateKey and mnemonic, behind a plain getter
 * and setter pair that store and return each value unchanged.
 */
package com.elritro.entity;

public class QueryMemberMnemonicEntity extends BaseEntity {
    private String chainPrivateKey;
    private String mnemonic;

    public String getChainPrivateKey() {
        return chainPrivateKey;
    }

    public void setChainPrivateKey(String chainPrivateKey) {
        this.chainPrivateKey = chainPrivateKey;
    }

    public String getMnemonic() {
        return mnemonic;
    }

    public void setMnemonic(String mnemonic) {
        this.mnemonic = mnemonic;
    }
}
