package com.ixnemex.huahuayouxuan;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Test helpers: one backend stand-in per sandbox on a free local port, with the app's server
 * setting pointed at it, and a wait that runs the main looper while requests are in flight.
 */
public final class AppTestSupport {
    private static BackendServer server;
    private static final AtomicInteger phones = new AtomicInteger((int) (System.nanoTime() % 1000) * 1000);

    private AppTestSupport() {
    }

    public static synchronized BackendServer server() {
        if (server == null) {
            server = new BackendServer(0);
            try {
                server.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("hhyx.server", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted");
            }
        }
    }

    /** Waits until the latest toast shows the text. */
    public static void waitToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The data binding of a screen's content view. */
    public static <T extends ViewDataBinding> T bindingOf(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The first view under root that is a TextView showing exactly the text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A phone number no earlier test has used. */
    public static String newPhone() {
        return String.format("139%08d", phones.incrementAndGet());
    }

    /**
     * Logs a new user in as the phone login screen does (SMS code, User/newlogin, then the shop
     * account from Userreg/RegFlowerUsers) and keeps the session the app reads.
     */
    public static UserInfoModel loginNewUser() {
        String phone = newPhone();
        get("index.php/V5/User/sendcode", "jsonStr", "{\"phone\":\"" + phone + "\",\"code\":\"86\",\"platform\":\"1\"}");
        String code = server().smsCode(phone);
        UserInfoModel user = new Gson().fromJson(get("index.php/V5/User/newlogin", "jsonStr",
                "{\"phone\":\"" + phone + "\",\"code\":\"" + code + "\"}"), UserInfoModel.class);
        JsonObject shop = new Gson().fromJson(get("v3.php/Userreg/RegFlowerUsers", "jsonstr",
                "{\"userid\":\"" + user.getUid() + "\",\"icon\":\"\"}"), JsonObject.class);
        user.setUnionID(shop.get("UnionID").getAsString());
        user.setUserid(shop.get("userid").getAsString());
        UserSession.saveUserInfo(user);
        return user;
    }

    /** Puts a product spec into the user's cart through the stand-in, as the product screen does. */
    public static void addToCart(UserInfoModel user, String proid, String fmtypeid, int num) {
        get("v3.php/Cartinfo/add", "jsonstr", "{\"HuserID\":\"" + user.getUserid() + "\",\"proid\":\"" + proid
                + "\",\"fmtypeid\":\"" + fmtypeid + "\",\"num\":" + num + "}");
    }

    /** Saves a shipping address for the user (the first one becomes the default). */
    public static void addAddress(UserInfoModel user, String name, String shengid, String shiid, String quid) {
        get("v3.php/Userreg/addUsual", "jsonstr", "{\"HuserID\":\"" + user.getUserid() + "\",\"hname\":\"" + name
                + "\",\"htel\":\"13800000000\",\"shengid\":\"" + shengid + "\",\"shiid\":\"" + shiid
                + "\",\"quid\":\"" + quid + "\",\"haddr\":\"花园路1号\",\"moren\":\"0\"}");
    }

    /** The user's cart as the cart screen receives it (a JSON list of CartModel). */
    public static String cartJson(UserInfoModel user) {
        return get("v3.php/Cartinfo/index", "jsonstr", "{\"HuserID\":\"" + user.getUserid() + "\"}");
    }

    /** An order as the stand-in's order detail answers it. */
    public static JsonObject orderInfo(String newOID) {
        return new Gson().fromJson(get("v3.php/Orders/cxorderinfo", "jsonstr", "{\"newOID\":\"" + newOID + "\"}"), JsonObject.class);
    }

    /** Places an order for one product spec, as the confirm-order screen submits it; the new order id. */
    public static String placeOrder(UserInfoModel user, String proid, String fmtypeid, int num) {
        JsonObject res = new Gson().fromJson(get("v3.php/Orders/addOk", "jsonstr", "{\"Husername\":\"" + user.getUnionID()
                + "\",\"ShouhuaName\":\"张三\",\"ShouhuaPhone\":\"13800000000\",\"shengid\":\"3\",\"shiid\":\"301\","
                + "\"quid\":\"30101\",\"ShouhuaAddress\":\"广东省广州市花园路1号\",\"Teshuyaoqiu\":\"\",\"couponid\":\"\","
                + "\"items\":[{\"proid\":\"" + proid + "\",\"guigeid\":\"" + fmtypeid + "\",\"Quantity\":" + num + "}],"
                + "\"Lailu\":\"Android-APP\"}"), JsonObject.class);
        return res.get("newOID").getAsString();
    }

    /** The stand-in's answer to a GET of path with the JSON in the given query parameter. */
    public static String get(String path, String param, String json) {
        try {
            URL url = new URL(server().baseUrl() + "/" + path + "?" + param + "="
                    + URLEncoder.encode(json, "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
