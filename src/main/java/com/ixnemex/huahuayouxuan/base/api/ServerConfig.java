package com.ixnemex.huahuayouxuan.base.api;

/**
 * The one place that says which server the app talks to. The Java system property
 * {@code hhyx.server} (e.g. "http://127.0.0.1:8080") replaces the scheme and host(:port) of every
 * server URL built in the code; unset, the URLs stay as written.
 */
public class ServerConfig {

    public static String rewrite(String url) {
        String server = System.getProperty("hhyx.server");
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return url;
        }
        // Path, query and fragment are kept; only "scheme://host[:port]" is swapped.
        int path = url.indexOf('/', scheme + 3);
        String rest = path < 0 ? "" : url.substring(path);
        return (server.endsWith("/") ? server.substring(0, server.length() - 1) : server) + rest;
    }
}
