package com.meiqia.core.callback;

/**
 * Stand-in for Meiqia's OnInitCallback: onFailure with a code and message, onSuccess with the
 * client id.
 */
public interface OnInitCallback {
    void onFailure(int code, String message);

    void onSuccess(String clientId);
}
