package com.elritro.ui.signup;

/**
 * Sign-up contract; only its phone presenter type is referred to.
 */
public interface SignUpContract {

    /**
     * Empty marker type that declares no methods for implementers to provide.
     */
    interface PhonePresenter {
    }
}
