/*
 * Hooks a login dialog calls for mnemonic or private-key submission, agreement links and
 * dismissal.
 */
package com.elritro.common.callback;

public interface PrivateKeyOrMnemonicWordsLoginCallBack {

    void onMnemonic(String content);

    void onPrivateKey(String content);

    void onUserAgreement();

    void onUserPrivacy();

    void onDismiss();
}
