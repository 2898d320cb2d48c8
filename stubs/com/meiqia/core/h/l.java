package com.meiqia.core.h;

/**
 * Stand-in for Meiqia's OnInitCallback (obfuscated as core.h.l): a(int, String) is onFailure,
 * a(String) is onSuccess with the client id.
 */
public interface l {
    void a(int code, String message);

    void a(String clientId);
}
