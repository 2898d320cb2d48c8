package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ShareSDK's PlatformDb: what a platform keeps about its signed-in user. It stays
 * empty here, since no platform app can sign anyone in.
 */
public class PlatformDb {
    private final Map<String, String> data = new HashMap<>();

    public String get(String key) {
        return data.get(key);
    }

    public String getUserIcon() {
        return data.get("icon");
    }

    public String getUserName() {
        return data.get("nickname");
    }

    public String exportData() {
        return new JSONObject(data).toString();
    }

    void removeAccount() {
        data.clear();
    }
}
