/*
 * Signs a request body by hashing the body, a fixed key and the current millisecond timestamp with
 * MD5, returning the lowercase hex digest as CHECKKEY alongside that TIMESTAMP. The two builders
 * differ only in the key constant.
 */
package com.ixnemex.huahuayouxuan.base.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class SignUtil {
    public static Map<String, String> buildSignedParams(String body) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The same timestamp string goes into the hash and the returned map, so the receiver can
        // rebuild the input; a null body concatenates as "null".
        String key = body + "YOUR_SIGN_KEY" + timestamp;
        String checkKey = "";
        try {
            checkKey = md5Hex(key).toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        params.put("CHECKKEY", checkKey);
        params.put("TIMESTAMP", timestamp);
        return params;
    }

    public static Map<String, String> buildSignedParamsAlt(String data) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String token = data + "YOUR_ALT_SIGN_KEY" + timestamp;
        String checkKey = "";
        try {
            checkKey = md5Hex(token).toLowerCase();
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        params.put("CHECKKEY", checkKey);
        params.put("TIMESTAMP", timestamp);
        return params;
    }

    public static String md5Hex(String key) throws java.security.NoSuchAlgorithmException{
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        byte[] bytes_md5 = md5.digest(key.getBytes());

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes_md5.length; i++) {
            // & 0xFF maps the signed byte to 0-255 and one-digit results get a leading zero: byte
            // -1 gives ff, byte 10 gives 0a, so the digest is always 32 characters.
            String cc = Integer.toHexString(bytes_md5[i] & 0xFF);
            if (cc.length() < 2) {
                sb.append(0);
            }
            sb.append(cc);
        }
        return sb.toString();
    }
}
