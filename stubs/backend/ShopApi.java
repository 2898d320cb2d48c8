/*
 * Part of the backend stand-in (see BackendServer): the shop side of the app's servers — home
 * feed, categories, search, products and specs, regions and addresses, cart, checkout (shipping,
 * promotion, coupons), orders and their states, the pay-info scripts (pay parameters only; the
 * order stays unpaid), reviews, the customer-service bot and after-sales requests.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static backend.BackendServer.arr;
import static backend.BackendServer.dec;
import static backend.BackendServer.list;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.s;
import static backend.BackendServer.status;
import static backend.BackendServer.strings;

class ShopApi {

    private static final String[] OZT = {"", "未付款", "配货中", "已发货", "已完成", "已完成", "已取消"};

    private final BackendServer srv;
    final List<JsonObject> products;
    final List<JsonObject> addresses = new ArrayList<>();
    final List<JsonObject> cart = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> coupons = new ArrayList<>();
    final List<JsonObject> reviews = new ArrayList<>();
    final List<JsonObject> afterSales = new ArrayList<>();
    private int orderSeq;

    ShopApi(BackendServer srv) {
        this.srv = srv;
        products = list(srv.seed, "products").stream().map(JsonObject::deepCopy).collect(Collectors.toList());
        for (JsonObject u : srv.users.users) {
            if (!s(u, "userid").isEmpty()) giveCoupons(s(u, "userid"));
        }
        for (JsonObject rv : list(srv.seed, "reviews")) {
            JsonObject u = srv.users.user(s(rv, "uid"));
            JsonObject copy = rv.deepCopy();
            copy.addProperty("tid", srv.nextId());
            copy.addProperty("HuserID", s(u, "userid"));
            copy.addProperty("senddate", BackendServer.date(System.currentTimeMillis() - 86_400_000L * 5, "yyyy-MM-dd"));
            copy.add("imgs", new JsonArray());
            reviews.add(copy);
        }
    }

    void register() {
        srv.route("Index/getIndexList", r -> home(r, products, r.i("p"), 10));
        srv.route("Ads/getBanner", r -> arr(list(srv.seed, "banners").stream().map(b -> obj("adImg", srv.url(r, s(b, "img")),
                "adUrl", s(b, "proid"), "classid", "", "flag", "1")).collect(Collectors.toList())));
        srv.route("Index/getHomeCategory", r -> arr(list(srv.seed, "types").stream().map(t -> obj("imgurl", srv.url(r, s(t, "litpic")),
                "type", "class", "proid", "", "t1", s(t, "id"), "t2", "", "t3", "", "t4", "", "tname", s(t, "typename"),
                "proArr", home(r, byType("t1", s(t, "id")), 0, 6))).collect(Collectors.toList())));
        srv.route("Index/homeRecommend", r -> home(r, products.stream().filter(p -> s(p, "recommend").equals("1")).collect(Collectors.toList()), 0, 10));
        srv.route("Index/hotproimg", r -> arr(list(srv.seed, "hotimgs").stream().map(h -> obj("imgurl", srv.url(r, s(h, "img")),
                "type", s(h, "type"), "value", s(h, "value"), "t1", s(h, "t1"), "t2", s(h, "t2"), "t3", "", "t4", "",
                "tname", s(type(s(h, "t2").isEmpty() ? s(h, "t1") : s(h, "t2")), "typename"))).collect(Collectors.toList())));
        srv.route("Index/newClassIco", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : list(srv.seed, "types"))
                for (JsonObject c : list(t, "children"))
                    out.add(obj("litpic", srv.url(r, s(c, "litpic")), "typename", s(c, "typename"), "t1", s(t, "id"), "t2", s(c, "id"), "t3", "", "t4", ""));
            return arr(out);
        });
        srv.route("Index/tips_txt", r -> srv.seed.get("tips"));
        srv.route("Index/hotword", r -> obj("hotword", srv.seed.get("hotwords")));
        srv.route("Index/mlist", r -> {
            String key = r.s("key").trim();
            return home(r, products.stream().filter(p -> key.isEmpty() || s(p, "proname").contains(key) || s(p, "flag_f").contains(key)
                    || s(type(s(p, "t2")), "typename").contains(key)).collect(Collectors.toList()), r.i("p"), r.i("pcount") > 0 ? r.i("pcount") : 20);
        });
        srv.route("NewMenuClass/getLeftClass", r -> arr(list(srv.seed, "types").stream().map(t -> obj("id", s(t, "id"),
                "typename", s(t, "typename"))).collect(Collectors.toList())));
        srv.route("NewMenuClass/getRightClass", r -> {
            JsonArray items = new JsonArray();
            for (JsonObject c : list(type(r.s("topid")), "children")) {
                items.add(obj("typename", s(c, "typename"), "prorows", arr(byType("t2", s(c, "id")).stream().map(p -> obj("proid", s(p, "proid"),
                        "proname", s(p, "proname"), "litpic", srv.url(r, first(p)), "type", 1)).collect(Collectors.toList()))));
            }
            return obj("items", items);
        });
        srv.route("NewMenuClass/getclass", r -> {
            JsonObject t1 = type(r.s("t1"));
            JsonArray l2 = new JsonArray(), l3 = new JsonArray();
            for (JsonObject c : list(t1, "children")) l2.add(obj("t1", s(t1, "id"), "t2", s(c, "id"), "t4", "", "typename", s(c, "typename")));
            for (JsonObject c : list(type(r.s("t2")), "children")) l3.add(obj("t1", s(t1, "id"), "t2", r.s("t2"), "t3", s(c, "id"), "typename", s(c, "typename")));
            List<JsonObject> match = products.stream().filter(p -> (r.s("t1").isEmpty() || s(p, "t1").equals(r.s("t1")))
                    && (r.s("t2").isEmpty() || s(p, "t2").equals(r.s("t2"))) && (r.s("t3").isEmpty() || s(p, "t3").equals(r.s("t3")))
                    && (r.s("t4").isEmpty() || s(p, "t4").equals(r.s("t4")))).collect(Collectors.toList());
            return obj("level_2", l2, "level_3", l3, "lists", home(r, match, r.i("p"), 20));
        });
        srv.route("Product", this::detail);
        srv.route("Product/share", r -> {
            JsonObject p = product(r.s("proid"));
            if (p == null) return new JsonObject();
            return obj("subject", s(p, "proname"), "message", s(p, "flag_f") + " ￥" + price(p), "attachment", srv.url(r, first(p)),
                    "url_path", r.base + "/share/product/" + s(p, "proid"));
        });
        srv.route("Comment/getflag", this::flags);
        srv.route("Comment/plist", r -> {
            List<JsonObject> match = reviews.stream().filter(v -> r.s("proid").isEmpty() || s(v, "proid").equals(r.s("proid")))
                    .filter(v -> r.s("flag").isEmpty() || strings(v, "flag").contains(r.s("flag")))
                    .sorted(Comparator.comparing((JsonObject v) -> Long.parseLong(s(v, "tid"))).reversed()).collect(Collectors.toList());
            return arr(page(match, r.i("nowpage"), 10).stream().map(v -> {
                JsonObject u = srv.users.user(s(v, "HuserID"));
                JsonArray imgs = new JsonArray();
                for (String i : strings(v, "imgs")) imgs.add(obj("attachment_thumb", srv.url(r, i), "litpic", srv.url(r, i)));
                return obj("author", s(u, "username"), "hurl", srv.url(r, s(u, "avatar")), "senddate", s(v, "senddate"),
                        "starlevel", BackendServer.i(v, "starlevel"), "subject", s(v, "subject"), "guige", s(v, "guige"),
                        "imgs", imgs, "kefurep", v.has("kefurep") ? v.get("kefurep") : new JsonArray());
            }).collect(Collectors.toList()));
        });
        srv.route("Comment/sendforum", this::sendReview);
        srv.route("Comment/review", r -> {
            JsonObject v = reviews.stream().filter(x -> s(x, "tid").equals(r.s("tid"))).findFirst().orElse(null);
            if (v == null || !s(v, "HuserID").equals(r.s("HuserID"))) return status(0, "评价不存在");
            if (r.s("message").trim().isEmpty()) return status(0, "请输入追评内容");
            v.addProperty("subject", s(v, "subject") + "\n【追评】" + r.s("message"));
            strings(r.json, "imgs").forEach(i -> v.getAsJsonArray("imgs").add(i));
            return ok("追评成功");
        });
        srv.route("AttachmentComment/upfile", r -> arr(r.parts.stream().filter(p -> p.data.length > 0)
                .map(p -> srv.url(r, srv.saveUpload("comment", p))).collect(Collectors.toList())));

        srv.route("Shengshiquxian/getsheng", r -> arr(list(srv.seed, "regions").stream().map(p -> obj("shengid", s(p, "shengid"),
                "sname", s(p, "sname"))).collect(Collectors.toList())));
        srv.route("Shengshiquxian/getshi", r -> arr(list(province(r.s("shengid")), "cities").stream().map(c -> obj("shiid", s(c, "shiid"),
                "mingcheng", s(c, "mingcheng"))).collect(Collectors.toList())));
        srv.route("Shengshiquxian/getquxian", r -> arr(list(city(r.s("shiid")), "districts")));
        srv.route("Userreg/getUsualList", r -> arr(page(mine(r.s("HuserID")), r.i("p"), r.i("pcount") > 0 ? r.i("pcount") : 15)
                .stream().map(this::address).collect(Collectors.toList())));
        srv.route("Userreg/addUsual", r -> saveAddress(r, null));
        srv.route("Userreg/updateUsual", r -> {
            JsonObject a = addresses.stream().filter(x -> s(x, "id").equals(r.s("id")) && s(x, "HuserID").equals(r.s("HuserID"))).findFirst().orElse(null);
            return a == null ? status(0, "地址不存在") : saveAddress(r, a);
        });
        srv.route("Userreg/delUsual", r -> {
            boolean gone = addresses.removeIf(x -> s(x, "id").equals(r.s("id")) && s(x, "HuserID").equals(r.s("HuserID")));
            return gone ? ok("删除成功") : status(0, "地址不存在");
        });
        srv.route("Userreg/getDefaultUsual", r -> {
            List<JsonObject> mine = mine(r.s("HuserID"));
            // With none the answer is null: the confirm-order screen then holds no address at all.
            return mine.isEmpty() ? null : address(mine.get(0));
        });

        srv.route("Cartinfo/index", r -> arr(cart.stream().filter(c -> s(c, "HuserID").equals(r.s("HuserID")))
                .map(c -> cartRow(r, c)).collect(Collectors.toList())));
        srv.route("Cartinfo/add", this::addCart);
        srv.route("Cartinfo/updateOne", r -> {
            JsonObject c = cart.stream().filter(x -> s(x, "id").equals(r.s("id"))).findFirst().orElse(null);
            if (c == null) return status(0, "购物车商品不存在");
            JsonObject spec = spec(s(c, "proid"), s(c, "fmtypeid"));
            if (r.i("num") < 1) return status(0, "数量不能小于1");
            if (spec != null && r.i("num") > BackendServer.i(spec, "kucun")) return status(0, "库存不足");
            c.addProperty("num", r.i("num"));
            return ok("修改成功");
        });
        srv.route("Cartinfo/del", r -> {
            List<String> ids = strings(r.json, "cartids");
            return cart.removeIf(c -> ids.contains(s(c, "id"))) ? ok("删除成功") : status(0, "请选择商品");
        });
        srv.route("Cart/CartTj", r -> home(r, products.stream().sorted(Comparator.comparingInt((JsonObject p) -> BackendServer.i(p, "sales")).reversed())
                .collect(Collectors.toList()), 0, 6));

        srv.route("Product/cartgetproduct", this::preview);
        srv.route("Orders/checkproyouhui", r -> {
            BigDecimal yh = promotion(goods(items(r.json)));
            // No promotion answers 0: the app tests equals(BigDecimal.ZERO), which 0.00 fails.
            return obj("yhje", yh.signum() == 0 ? BigDecimal.ZERO : yh);
        });
        srv.route("Orders/checkyoufei", r -> {
            List<JsonObject> items = items(r.json);
            JsonObject ship = srv.seed.getAsJsonObject("shipping");
            boolean stop = strings(ship, "stop").contains(r.s("shengid"));
            return obj("youfei", fee(items), "is_stop", stop ? 1 : 0, "txt_stop", stop ? s(ship, "stopTxt") : "");
        });
        srv.route("Coupon/returnOrderCouponList", r -> {
            BigDecimal total = dec(r.s("totolprice"));
            JsonArray can = new JsonArray(), no = new JsonArray();
            JsonObject best = null;
            for (JsonObject c : coupons.stream().filter(c -> s(c, "userid").equals(r.s("userid"))).collect(Collectors.toList())) {
                boolean usable = c.get("showtype").getAsInt() == 1 && total.compareTo(dec(s(c, "min"))) >= 0;
                (usable ? can : no).add(coupon(c, usable ? 1 : c.get("showtype").getAsInt() == 1 ? 4 : c.get("showtype").getAsInt()));
                if (usable && (best == null || dec(s(c, "price")).compareTo(dec(s(best, "price"))) > 0)) best = c;
            }
            return obj("best", best == null ? null : obj("counponid", s(best, "counponid"), "price", dec(s(best, "price"))), "canuse", can, "nouse", no);
        });
        srv.route("Coupon/couponList", r -> arr(page(coupons.stream().filter(c -> s(c, "userid").equals(r.s("userid")))
                .collect(Collectors.toList()), r.i("page"), 10).stream().map(c -> coupon(c, c.get("showtype").getAsInt())).collect(Collectors.toList())));
        srv.route("Orders/addOk", this::addOrder);
        srv.route("Orders/cxorderinfo", r -> {
            JsonObject o = order(r.s("newOID"));
            return o == null ? obj("status", 0) : orderView(r, o);
        });
        srv.route("Orders/userorderlist", r -> {
            int want = r.s("Opay").equals("未付款") ? 1 : r.s("Ozt").equals("配货中") ? 2 : r.s("Ozt").equals("已发货") ? 3 : r.s("Ozt").equals("已完成") ? 4 : 0;
            List<JsonObject> match = orders.stream().filter(o -> s(o, "UnionID").equals(r.s("Husername")))
                    .filter(o -> want == 0 || st(o) == want || (want == 4 && st(o) == 5))
                    .sorted(Comparator.comparing((JsonObject o) -> s(o, "newOID")).reversed()).collect(Collectors.toList());
            return arr(page(match, r.i("p"), 10).stream().map(o -> orderView(r, o)).collect(Collectors.toList()));
        });
        srv.route("Orders/getOrderCount", r -> {
            List<JsonObject> mine = orders.stream().filter(o -> s(o, "UnionID").equals(r.s("Husername"))).collect(Collectors.toList());
            return obj("dfk", mine.stream().filter(o -> st(o) == 1).count(), "dfh", mine.stream().filter(o -> st(o) == 2).count(),
                    "dsh", mine.stream().filter(o -> st(o) == 3).count(),
                    "dpj", mine.stream().filter(o -> st(o) >= 4 && st(o) <= 5 && !s(o, "isping").equals("1")).count(), "count", mine.size());
        });
        srv.route("Orders/qxorder", r -> {
            JsonObject o = order(r.s("newOID"));
            if (o == null || (!r.s("Husername").isEmpty() && !s(o, "UnionID").equals(r.s("Husername")))) return status(0, "订单不存在");
            if (st(o) != 1) return status(0, "该订单不能取消");
            o.addProperty("status", 6);
            for (JsonObject it : list(o, "items")) stock(it, -BackendServer.i(it, "Quantity"));
            coupons.stream().filter(c -> s(c, "counponid").equals(s(o, "couponid"))).forEach(c -> c.addProperty("showtype", 1));
            return ok("订单已取消");
        });
        srv.route("Orders/getOrderKuaiDi", r -> {
            JsonObject o = order(r.s("newOID"));
            JsonObject e = o == null ? null : o.getAsJsonObject("express");
            return e == null ? obj("expcom", "", "state", o == null ? "订单不存在" : OZT[st(o)], "lists", new JsonArray()) : e;
        });
        srv.route("payinfo/appalipay/index.php", r -> {
            JsonObject o = order(r.s("newOID"));
            if (o == null || st(o) != 1) return obj("pay", "");
            String biz = "{\"out_trade_no\":\"" + s(o, "newOID") + "\",\"total_amount\":\"" + s(o, "zje") + "\",\"subject\":\"花花优选订单\"}";
            // The pay string carries a fixed app id, values that are not URL-encoded, and an MD5
            // hex digest as sign with no sign_type. Alipay's app-pay API expects URL-encoded
            // values signed with RSA or RSA2 and named by sign_type, so the Alipay SDK cannot
            // complete a payment with this string.
            String pay = "app_id=2021000000000000&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + BackendServer.now();
            o.addProperty("payRequested", "alipay");
            return obj("pay", pay + "&sign=" + BackendServer.md5(pay.getBytes()));
        });
        srv.route("payinfo/wxpay/source/native_notify.php", r -> {
            JsonObject o = order(r.s("newOID"));
            if (o == null || st(o) != 1) return new JsonObject();
            String nonce = BackendServer.md5((s(o, "newOID") + System.nanoTime()).getBytes()).substring(0, 16);
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            String prepay = "wx" + BackendServer.md5(s(o, "newOID").getBytes()).substring(0, 24);
            o.addProperty("payRequested", "wxpay");
            // The appid and partnerid are fixed values, and the prepayid is derived from the order
            // number instead of being issued by WeChat Pay's unified order call. The sign is an
            // upper-cased MD5 of prepayid, nonce, timestamp and amount, whereas WeChat Pay signs
            // the sorted appid, noncestr, package, partnerid, prepayid and timestamp pairs with
            // the merchant key. The WeChat SDK therefore cannot complete a payment with these
            // values.
            return obj("appid", "wx0000000000000000", "partnerid", "1900000000", "prepayid", prepay, "package", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", ts, "sign", BackendServer.md5((prepay + nonce + ts + s(o, "zje")).getBytes()).toUpperCase());
        });

        srv.route("Chat/defaultdata", r -> srv.seed.get("serve"));
        srv.route("Chat/msgReturnData", r -> {
            JsonObject serve = srv.seed.getAsJsonObject("serve");
            JsonObject entry = null;
            for (String k : new String[]{"btnArr", "txtArr"})
                for (JsonObject e : list(serve, k)) if (s(e, "id").equals(r.s("id"))) entry = e;
            if (entry != null && entry.has("reply")) return obj("retype", 1, "orderitemtxt", s(entry, "reply"), "type", s(entry, "type"), "orderlist", new JsonArray());
            JsonArray list = new JsonArray();
            orders.stream().filter(o -> s(o, "UnionID").equals(r.s("Husername")) || s(o, "userid").equals(r.s("HuserID")))
                    .sorted(Comparator.comparing((JsonObject o) -> s(o, "newOID")).reversed()).limit(10).forEach(o -> list.add(obj(
                            "newOID", s(o, "newOID"), "ozt", OZT[st(o)], "otime", s(o, "otime"), "zje", s(o, "zje"),
                            "imgarr", arr(list(o, "items").stream().map(it -> obj("litpic", srv.url(r, s(it, "litpic")),
                                    "attachment_thumb", srv.url(r, s(it, "litpic")))).collect(Collectors.toList())))));
            return obj("retype", 0, "orderitemtxt", "", "type", entry == null ? r.s("type") : s(entry, "type"), "orderlist", list);
        });
        srv.route("Chat/orderexplogs", r -> {
            JsonObject o = order(r.s("newOID"));
            JsonObject e = o == null ? null : o.getAsJsonObject("express");
            if (e == null) return obj("retype", 1, "returntxt", o == null ? "未查到该订单" : "您的订单" + s(o, "newOID") + "当前状态：" + OZT[st(o)] + "，暂无物流信息",
                    "expnum", "", "expcom", "", "type", "3", "explogs", new JsonArray());
            return obj("retype", 0, "returntxt", "", "expnum", s(e, "expnum"), "expcom", s(e, "expcom"), "type", "3", "explogs", e.get("lists"));
        });
        srv.route("Chat/orderinfo", r -> {
            JsonObject o = order(r.s("newOID"));
            if (o == null) return obj("type", "5", "returntxt", "未查到该订单");
            String goods = list(o, "items").stream().map(it -> s(it, "ProductName") + " x" + s(it, "Quantity")).collect(Collectors.joining("，"));
            return obj("type", "5", "returntxt", "订单号：" + s(o, "newOID") + "\n状态：" + OZT[st(o)] + "\n下单时间：" + s(o, "otime")
                    + "\n商品：" + goods + "\n实付：￥" + s(o, "zje") + "\n收货人：" + s(o, "ShouhuaName") + " " + s(o, "ShouhuaPhone"));
        });
        srv.route("Chat/orderplant", r -> {
            JsonObject o = order(r.s("newOID"));
            JsonArray arrs = new JsonArray();
            for (JsonObject it : list(o, "items")) {
                JsonObject p = product(s(it, "proid"));
                if (p != null && !s(p, "arcid").isEmpty()) arrs.add(obj("arcid", s(p, "arcid"), "litpic", srv.url(r, first(p)), "proname", s(p, "proname")));
            }
            return obj("retype", arrs.size() == 0 ? 1 : 0, "returntxt", arrs.size() == 0 ? "该订单的商品暂无养护指南" : "", "arrs", arrs);
        });
        srv.route("Chat/plantinfo", r -> {
            JsonObject a = list(srv.seed, "articles").stream().filter(x -> s(x, "arcid").equals(r.s("id"))).findFirst().orElse(null);
            if (a == null) return obj("title", "", "body", "", "bannerimages", new JsonArray(), "recommendpros", new JsonArray());
            return obj("title", s(a, "title"), "body", s(a, "body"),
                    "bannerimages", arr(strings(a, "imgs").stream().map(i -> obj("imgurl", srv.url(r, i))).collect(Collectors.toList())),
                    "recommendpros", arr(strings(a, "proids").stream().map(this::product).filter(p -> p != null).map(p -> obj("proid", s(p, "proid"),
                            "proname", s(p, "proname"), "imgurl", srv.url(r, first(p)), "flag_f", s(p, "flag_f"))).collect(Collectors.toList())));
        });
        srv.route("Chat/shouhouUpfile", r -> {
            BackendServer.Part f = r.part("file");
            if (f == null || f.data.length == 0) return obj("status", 0, "msg", "上传失败", "txt", "");
            return obj("status", 1, "msg", "上传成功", "txt", srv.url(r, srv.saveUpload("shouhou", f)));
        });
        srv.route("Chat/sendshouhou", r -> {
            JsonObject o = order(r.s("newOID"));
            if (o == null) return status(0, "订单不存在");
            if (r.s("content").trim().isEmpty()) return status(0, "请描述您遇到的问题");
            afterSales.add(obj("newOID", r.s("newOID"), "content", r.s("content"), "imgs", arr(strings(r.json, "imgs")),
                    "username", r.s("username"), "phone", r.s("phone"), "time", BackendServer.now()));
            return ok("提交成功，客服会尽快与您联系");
        });
    }

    // ---------------------------------------------------------------- catalogue

    JsonObject product(String proid) {
        return products.stream().filter(p -> s(p, "proid").equals(proid)).findFirst().orElse(null);
    }

    JsonObject spec(String proid, String fmid) {
        JsonObject p = product(proid);
        List<JsonObject> specs = list(p, "specs");
        return specs.stream().filter(f -> s(f, "id").equals(fmid)).findFirst().orElse(specs.isEmpty() || !fmid.isEmpty() && !fmid.equals("0") ? null : specs.get(0));
    }

    private JsonObject type(String id) {
        for (JsonObject t : list(srv.seed, "types")) {
            if (s(t, "id").equals(id)) return t;
            for (JsonObject c : list(t, "children")) {
                if (s(c, "id").equals(id)) return c;
                for (JsonObject g : list(c, "children")) if (s(g, "id").equals(id)) return g;
            }
        }
        return null;
    }

    private List<JsonObject> byType(String level, String id) {
        return products.stream().filter(p -> s(p, level).equals(id)).collect(Collectors.toList());
    }

    private static String first(JsonObject p) {
        List<String> imgs = strings(p, "imgs");
        return imgs.isEmpty() ? "" : imgs.get(0);
    }

    private static int kucun(JsonObject p) {
        return list(p, "specs").stream().mapToInt(f -> BackendServer.i(f, "kucun")).sum();
    }

    private static BigDecimal price(JsonObject p) {
        return list(p, "specs").stream().map(f -> dec(s(f, "price"))).min(BigDecimal::compareTo).orElse(dec("0"));
    }

    /** HomeModel rows for one page of products. */
    private JsonArray home(BackendServer.Req r, List<JsonObject> from, int p, int size) {
        return arr(page(from, p, size).stream().map(x -> obj("proid", s(x, "proid"), "proname", s(x, "proname"),
                "zimg", srv.url(r, first(x)), "price", price(x).toPlainString(), "yuanjia", s(x, "yuanjia"),
                "sales", s(x, "sales"), "kucun", kucun(x), "flag_a", "", "flag_f", s(x, "flag_f"),
                "flag_farr", s(x, "flag_f").isEmpty() ? new JsonArray() : arr(List.of(s(x, "flag_f"))), "hotword", "")).collect(Collectors.toList()));
    }

    private Object detail(BackendServer.Req r) {
        JsonObject p = product(r.s("proid"));
        if (p == null) return new JsonObject();
        List<String> imgs = strings(p, "imgs").stream().map(i -> srv.url(r, i)).collect(Collectors.toList());
        StringBuilder html = new StringBuilder(s(p, "content"));
        for (String i : imgs) html.append("<p><img src=\"").append(i).append("\" style=\"width:100%\"/></p>");
        JsonArray fm = new JsonArray();
        for (JsonObject f : list(p, "specs")) {
            fm.add(obj("id", s(f, "id"), "proid", s(p, "proid"), "fmname", s(f, "fmname"), "price", dec(s(f, "price")).toPlainString(),
                    "kucun", BackendServer.i(f, "kucun"), "litpic", srv.url(r, s(f, "litpic").isEmpty() ? first(p) : s(f, "litpic")),
                    "nobaoyou", s(p, "nobaoyou"), "isshow", "1", "isgroup", "0", "ishot", "0", "kill_price", "", "mj_count", "", "mj_price", "",
                    "paixu", "0", "showimg", "", "showmoreimg", "", "showtjimg", ""));
        }
        boolean sale = dec(s(p, "yuanjia")).compareTo(price(p)) > 0;
        List<JsonObject> related = products.stream().filter(x -> x != p && s(x, "t1").equals(s(p, "t1"))).collect(Collectors.toList());
        return obj("proid", s(p, "proid"), "id", s(p, "proid"), "productid", s(p, "proid"), "proname", s(p, "proname"), "shortname", s(p, "proname"),
                "price", price(p).toPlainString(), "oldprice", s(p, "yuanjia"), "yuanjia", s(p, "yuanjia"), "issale", sale ? 1 : 0,
                "litpic", srv.url(r, first(p)), "zimg", srv.url(r, first(p)), "kucun", kucun(p), "zkc", kucun(p),
                "sales", s(p, "sales"), "xiaoliang", s(p, "sales"), "banner", arr(imgs), "proimgs", arr(imgs), "prohtml", html.toString(),
                "content", s(p, "content"), "tips", s(p, "tips"), "fhtime", s(p, "fhtime"), "isyushou", BackendServer.i(p, "isyushou"),
                "youfei", s(p, "nobaoyou").equals("1") ? s(srv.seed.getAsJsonObject("shipping"), "fee") : "0",
                "lufeitoprice", s(srv.seed.getAsJsonObject("shipping"), "freeOver"), "nobaoyou", s(p, "nobaoyou"),
                "flag_f", s(p, "flag_f"), "t1", s(p, "t1"), "t2", s(p, "t2"), "t3", s(p, "t3"), "t4", s(p, "t4"),
                "fmrows", fm, "protuijian", home(r, related, 0, 6), "isgroup", "0",
                "checkgroup", obj("group_proid", "", "isopen", 0, "price", ""),
                "grouppro", obj("group_count", 0, "group_open", 0, "isgroup", 0, "isnewpeople", 0, "old_price", "", "price", ""));
    }

    private Object flags(BackendServer.Req r) {
        List<JsonObject> mine = reviews.stream().filter(v -> r.s("proid").isEmpty() || s(v, "proid").equals(r.s("proid"))).collect(Collectors.toList());
        JsonArray flags = new JsonArray();
        for (JsonObject f : list(srv.seed, "reviewflags")) {
            flags.add(obj("id", s(f, "id"), "typename", s(f, "typename"), "litpic", "",
                    "count", mine.stream().filter(v -> strings(v, "flag").contains(s(f, "id"))).count()));
        }
        long good = mine.stream().filter(v -> BackendServer.i(v, "starlevel") >= 4).count();
        return obj("all_count", mine.size(), "goodratio", mine.isEmpty() ? "100%" : (good * 100 / mine.size()) + "%", "flaglist", flags);
    }

    private Object sendReview(BackendServer.Req r) {
        JsonObject o = order(r.s("newOID"));
        if (o == null || !s(o, "userid").equals(r.s("HuserID"))) return status(0, "订单不存在");
        if (st(o) < 4 || st(o) > 5) return status(0, "订单完成后才能评价");
        if (s(o, "isping").equals("1")) return status(0, "该订单已评价");
        if (r.s("subject").trim().isEmpty()) return status(0, "请输入评价内容");
        int star = Math.max(1, Math.min(5, r.i("starlevel")));
        String tid = srv.nextId();
        // One review for each product of the order; the first (or the one named) carries the text.
        for (JsonObject it : list(o, "items")) {
            if (!r.s("proid").isEmpty() && !r.s("proid").equals(s(it, "proid")) && list(o, "items").size() > 1) continue;
            reviews.add(obj("tid", tid, "proid", s(it, "proid"), "HuserID", r.s("HuserID"), "newOID", s(o, "newOID"),
                    "subject", r.s("subject"), "guige", r.s("guige").isEmpty() ? s(it, "ProductFujia") : r.s("guige"),
                    "flag", arr(strings(r.json, "flag")), "imgs", arr(strings(r.json, "imgs")), "starlevel", star,
                    "senddate", BackendServer.date(System.currentTimeMillis(), "yyyy-MM-dd"), "kefurep", new JsonArray()));
        }
        o.addProperty("isping", "1");
        o.addProperty("tid", tid);
        o.addProperty("status", 5);
        return ok("评价成功");
    }

    // ---------------------------------------------------------------- regions and addresses

    JsonObject province(String id) {
        return list(srv.seed, "regions").stream().filter(p -> s(p, "shengid").equals(id)).findFirst().orElse(null);
    }

    JsonObject city(String id) {
        for (JsonObject p : list(srv.seed, "regions"))
            for (JsonObject c : list(p, "cities")) if (s(c, "shiid").equals(id)) return c;
        return null;
    }

    private JsonObject district(String id) {
        for (JsonObject p : list(srv.seed, "regions"))
            for (JsonObject c : list(p, "cities"))
                for (JsonObject d : list(c, "districts")) if (s(d, "quid").equals(id)) return d;
        return null;
    }

    /** A user's addresses, the default first. */
    private List<JsonObject> mine(String huserId) {
        return addresses.stream().filter(a -> s(a, "HuserID").equals(huserId) && !huserId.isEmpty())
                .sorted(Comparator.comparing((JsonObject a) -> s(a, "moren").equals("1") ? 0 : 1)).collect(Collectors.toList());
    }

    private JsonObject address(JsonObject a) {
        JsonObject o = a.deepCopy();
        String sheng = s(province(s(a, "shengid")), "sname"), shi = s(city(s(a, "shiid")), "mingcheng"), qu = s(district(s(a, "quid")), "quname");
        o.addProperty("shengname", sheng);
        o.addProperty("shiname", shi);
        o.addProperty("quname", qu);
        // The address list shows shengname + shiname + quname + saddr and the edit form fills the
        // street field from saddr, so saddr carries the street text.
        o.addProperty("saddr", s(a, "haddr"));
        return o;
    }

    private Object saveAddress(BackendServer.Req r, JsonObject a) {
        if (r.s("HuserID").isEmpty()) return status(0, "请先登录");
        if (r.s("hname").trim().isEmpty()) return status(0, "请输入收货人");
        if (!r.s("htel").matches("1\\d{10}")) return status(0, "请输入正确的手机号");
        JsonObject d = district(r.s("quid"));
        if (province(r.s("shengid")) == null || city(r.s("shiid")) == null || d == null) return status(0, "请选择所在地区");
        if (r.s("haddr").trim().isEmpty()) return status(0, "请输入详细地址");
        boolean first = mine(r.s("HuserID")).isEmpty();
        if (a == null) {
            a = obj("id", srv.nextId(), "HuserID", r.s("HuserID"));
            addresses.add(a);
        }
        boolean def = r.s("moren").equals("1") || first;
        if (def) mine(r.s("HuserID")).forEach(x -> x.addProperty("moren", "0"));
        for (String k : new String[]{"hname", "htel", "shengid", "shiid", "quid", "haddr"}) a.addProperty(k, r.s(k));
        a.addProperty("moren", def ? "1" : "0");
        return ok("保存成功");
    }

    // ---------------------------------------------------------------- cart and checkout

    private JsonObject cartRow(BackendServer.Req r, JsonObject c) {
        JsonObject p = product(s(c, "proid"));
        JsonObject f = spec(s(c, "proid"), s(c, "fmtypeid"));
        BigDecimal price = dec(s(f, "price"));
        return obj("id", BackendServer.i(c, "id"), "sessionid", "", "HuserID", s(c, "HuserID"), "proid", s(c, "proid"),
                "proname", s(p, "proname"), "litpic", srv.url(r, first(p)), "price", price, "num", BackendServer.i(c, "num"),
                "zje", price.multiply(BigDecimal.valueOf(BackendServer.i(c, "num"))), "pcate", s(p, "t1"), "isshow", f == null ? "0" : "1",
                "addtime", s(c, "addtime"), "fmtypeid", s(c, "fmtypeid"), "nobaoyou", s(p, "nobaoyou"), "fujia", s(f, "fmname"));
    }

    private Object addCart(BackendServer.Req r) {
        if (r.s("HuserID").isEmpty()) return status(0, "请先登录");
        JsonObject f = spec(r.s("proid"), r.s("fmtypeid"));
        if (f == null) return status(0, "请选择规格");
        int num = Math.max(1, r.i("num"));
        JsonObject row = cart.stream().filter(c -> s(c, "HuserID").equals(r.s("HuserID")) && s(c, "proid").equals(r.s("proid"))
                && s(c, "fmtypeid").equals(s(f, "id"))).findFirst().orElse(null);
        int total = num + (row == null ? 0 : BackendServer.i(row, "num"));
        if (total > BackendServer.i(f, "kucun")) return status(0, "库存不足");
        if (row == null) cart.add(obj("id", srv.nextId(), "HuserID", r.s("HuserID"), "proid", r.s("proid"), "fmtypeid", s(f, "id"),
                "num", total, "addtime", BackendServer.now()));
        else row.addProperty("num", total);
        return ok("加入购物车成功");
    }

    /** ProBean rows from parallel arrays (cartgetproduct) — the server's prices, not the app's. */
    private Object preview(BackendServer.Req r) {
        List<String> pro = strings(r.json, "proids"), fm = strings(r.json, "fmtypeids"), cid = strings(r.json, "cartids"), nums = strings(r.json, "nums");
        JsonArray rows = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        for (int k = 0; k < pro.size(); k++) {
            JsonObject p = product(pro.get(k));
            JsonObject f = spec(pro.get(k), k < fm.size() ? fm.get(k) : "");
            if (p == null || f == null) continue;
            int n = Math.max(1, k < nums.size() ? BackendServer.i(obj("n", nums.get(k)), "n") : 1);
            BigDecimal price = dec(s(f, "price"));
            total = total.add(price.multiply(BigDecimal.valueOf(n)));
            count += n;
            rows.add(obj("cartid", k < cid.size() ? BackendServer.i(obj("n", cid.get(k)), "n") : 0, "proid", s(p, "proid"), "guigeid", s(f, "id"),
                    "ProductName", s(p, "proname"), "ProductFujia", s(f, "fmname"), "UnitPrice", price.toPlainString(), "price", price.toPlainString(),
                    "Quantity", n, "num", n, "litpic", srv.url(r, first(p)), "kucun", BackendServer.i(f, "kucun"), "nobaoyou", s(p, "nobaoyou"),
                    "waring_txt", n > BackendServer.i(f, "kucun") ? "库存不足" : ""));
        }
        return obj("num", count, "zprice", total, "yhje", promotion(total), "pro", rows);
    }

    /** Order lines from a request's items ({proid, fmtypeid|guigeid, num|Quantity}), priced by the server. */
    private List<JsonObject> items(JsonObject json) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : list(json, "items")) {
            String fmid = s(it, "guigeid").isEmpty() ? s(it, "fmtypeid") : s(it, "guigeid");
            JsonObject p = product(s(it, "proid"));
            JsonObject f = spec(s(it, "proid"), fmid);
            if (p == null || f == null) continue;
            int n = Math.max(1, BackendServer.i(it, "Quantity") > 0 ? BackendServer.i(it, "Quantity") : BackendServer.i(it, "num"));
            out.add(obj("proid", s(p, "proid"), "guigeid", s(f, "id"), "ProductName", s(p, "proname"), "ProductFujia", s(f, "fmname"),
                    "UnitPrice", dec(s(f, "price")).toPlainString(), "Quantity", n, "litpic", first(p), "cartid", s(it, "cartid"),
                    "nobaoyou", s(p, "nobaoyou"), "kucun", BackendServer.i(f, "kucun")));
        }
        return out;
    }

    private static BigDecimal goods(List<JsonObject> items) {
        return items.stream().map(it -> dec(s(it, "UnitPrice")).multiply(BigDecimal.valueOf(BackendServer.i(it, "Quantity"))))
                .reduce(dec("0"), BigDecimal::add);
    }

    private BigDecimal promotion(BigDecimal goods) {
        JsonObject promo = srv.seed.getAsJsonObject("promotion");
        return goods.compareTo(dec(s(promo, "over"))) >= 0 ? dec(s(promo, "minus")) : dec("0");
    }

    private BigDecimal fee(List<JsonObject> items) {
        JsonObject ship = srv.seed.getAsJsonObject("shipping");
        boolean forced = items.stream().anyMatch(it -> s(it, "nobaoyou").equals("1"));
        return items.isEmpty() || !forced && goods(items).compareTo(dec(s(ship, "freeOver"))) >= 0 ? dec("0") : dec(s(ship, "fee"));
    }

    void giveCoupons(String userid) {
        long now = System.currentTimeMillis();
        for (JsonObject c : list(srv.seed, "coupons")) {
            long end = now + c.get("days").getAsLong() * 86_400_000L;
            coupons.add(obj("counponid", srv.nextId(), "userid", userid, "title", s(c, "title"), "message", s(c, "message"),
                    "price", s(c, "price"), "min", s(c, "min"), "showtype", c.get("days").getAsLong() < 0 ? 3 : 1,
                    "time", BackendServer.date(Math.min(now, end - 30 * 86_400_000L), "yyyy.MM.dd") + "-" + BackendServer.date(end, "yyyy.MM.dd")));
        }
    }

    private static JsonObject coupon(JsonObject c, int showtype) {
        return obj("counponid", s(c, "counponid"), "title", s(c, "title"), "message", s(c, "message"), "time", s(c, "time"),
                "price", dec(s(c, "price")), "showtype", showtype);
    }

    // ---------------------------------------------------------------- orders

    JsonObject order(String id) {
        return orders.stream().filter(o -> s(o, "newOID").equals(id)).findFirst().orElse(null);
    }

    private static int st(JsonObject o) {
        return o.get("status").getAsInt();
    }

    private void stock(JsonObject item, int sold) {
        JsonObject f = spec(s(item, "proid"), s(item, "guigeid"));
        JsonObject p = product(s(item, "proid"));
        if (f != null) f.addProperty("kucun", BackendServer.i(f, "kucun") - sold);
        if (p != null) p.addProperty("sales", BackendServer.i(p, "sales") + sold);
    }

    private Object addOrder(BackendServer.Req r) {
        JsonObject u = srv.users.users.stream().filter(x -> s(x, "UnionID").equals(r.s("Husername")) && !r.s("Husername").isEmpty())
                .findFirst().orElse(null);
        if (u == null) return status(0, "请先登录");
        List<JsonObject> items = items(r.json);
        if (items.isEmpty()) return status(0, "请选择商品");
        if (r.s("ShouhuaName").isEmpty() || district(r.s("quid")) == null) return status(0, "请选择收货地址");
        if (strings(srv.seed.getAsJsonObject("shipping"), "stop").contains(r.s("shengid"))) return status(0, s(srv.seed.getAsJsonObject("shipping"), "stopTxt"));
        for (JsonObject it : items) {
            if (BackendServer.i(it, "Quantity") > BackendServer.i(it, "kucun")) return status(0, s(it, "ProductName") + "库存不足");
        }
        BigDecimal goods = goods(items), fee = fee(items), promo = promotion(goods), couponPrice = dec("0");
        JsonObject c = coupons.stream().filter(x -> s(x, "counponid").equals(r.s("couponid")) && !r.s("couponid").isEmpty()).findFirst().orElse(null);
        if (c != null) {
            if (!s(c, "userid").equals(s(u, "userid")) || c.get("showtype").getAsInt() != 1 || goods.compareTo(dec(s(c, "min"))) < 0) {
                return status(0, "优惠券不可用");
            }
            couponPrice = dec(s(c, "price"));
            c.addProperty("showtype", 2);
        }
        BigDecimal pay = goods.add(fee).subtract(promo).subtract(couponPrice).max(dec("0.01"));
        String id = BackendServer.date(System.currentTimeMillis(), "yyyyMMddHHmmss") + String.format("%03d", ++orderSeq % 1000);
        for (JsonObject it : items) stock(it, BackendServer.i(it, "Quantity"));
        List<String> cartIds = items.stream().map(it -> s(it, "cartid")).collect(Collectors.toList());
        cart.removeIf(x -> cartIds.contains(s(x, "id")));
        orders.add(obj("newOID", id, "UnionID", s(u, "UnionID"), "userid", s(u, "userid"), "status", 1, "otime", BackendServer.now(),
                "items", arr(items), "ShouhuaName", r.s("ShouhuaName"), "ShouhuaPhone", r.s("ShouhuaPhone"),
                "ShouhuaAddress", r.s("ShouhuaAddress"), "shengid", r.s("shengid"), "shiid", r.s("shiid"), "quid", r.s("quid"),
                "Teshuyaoqiu", r.s("Teshuyaoqiu"), "GrandTotal", goods.toPlainString(), "Peisongfei", fee.toPlainString(),
                "yhje", promo.toPlainString(), "couponid", c == null ? "" : s(c, "counponid"), "couponprice", couponPrice.toPlainString(),
                "zje", pay.toPlainString(), "isping", "0", "tid", "", "Lailu", r.s("Lailu")));
        JsonObject res = ok("下单成功");
        res.addProperty("newOID", id);
        return res;
    }

    /** OrdersDetailModel / AllOrderModel of an order. */
    private JsonObject orderView(BackendServer.Req r, JsonObject o) {
        JsonArray detail = new JsonArray();
        int num = 0;
        for (JsonObject it : list(o, "items")) {
            num += BackendServer.i(it, "Quantity");
            detail.add(obj("ProductName", s(it, "ProductName"), "proid", s(it, "proid"), "ProductFujia", s(it, "ProductFujia"),
                    "fujia", s(it, "ProductFujia"), "UnitPrice", s(it, "UnitPrice"), "price", s(it, "UnitPrice"),
                    "Quantity", it.get("Quantity"), "num", it.get("Quantity"), "litpic", srv.url(r, s(it, "litpic"))));
        }
        JsonObject v = obj("status", st(o), "ozt", OZT[st(o)], "newOID", s(o, "newOID"), "otime", s(o, "otime"),
                "ShouhuaName", s(o, "ShouhuaName"), "ShouhuaPhone", s(o, "ShouhuaPhone"), "ShouhuaAddress", s(o, "ShouhuaAddress"),
                "Teshuyaoqiu", s(o, "Teshuyaoqiu"), "GrandTotal", s(o, "GrandTotal"), "Peisongfei", s(o, "Peisongfei"),
                "yhje", s(o, "yhje"), "couponprice", s(o, "couponprice"), "zje", dec(s(o, "zje")), "isping", s(o, "isping"),
                "tid", s(o, "tid"), "detail", detail, "num", num);
        List<JsonObject> items = list(o, "items");
        if (!items.isEmpty()) {
            v.addProperty("litpic", srv.url(r, s(items.get(0), "litpic")));
            v.addProperty("price", s(items.get(0), "UnitPrice"));
        }
        return v;
    }

    /** Moves an order on (payment or shipping side); shipping fills the express record. */
    boolean advance(String newOID, int status) {
        JsonObject o = order(newOID);
        if (o == null || status < 1 || status > 6) return false;
        o.addProperty("status", status);
        if (status >= 3 && status <= 5 && !o.has("express")) {
            String t = BackendServer.now();
            o.add("express", obj("expcom", "顺丰速运", "expnum", "SF" + newOID.substring(Math.max(0, newOID.length() - 10)), "state", "运输中",
                    "lists", arr(List.of(obj("time", t, "content", "快件已从【花花优选仓】发出"), obj("time", t, "content", "商家已发货")))));
        }
        if (status >= 4 && o.has("express")) {
            JsonObject e = o.getAsJsonObject("express");
            e.addProperty("state", "已签收");
            e.getAsJsonArray("lists").add(obj("time", BackendServer.now(), "content", "快件已签收，签收人：" + s(o, "ShouhuaName")));
        }
        return true;
    }

    /** The pages behind share links (/share/product/ID, /share/post/TID). */
    Object sharePage(BackendServer.Req r) {
        String[] parts = r.path.split("/");
        String id = parts.length > 3 ? parts[3] : "";
        if (parts.length > 2 && parts[2].equals("product") && product(id) != null) {
            JsonObject p = product(id);
            return BackendServer.html(s(p, "proname"), "<img src=\"" + srv.url(r, first(p)) + "\" style=\"width:100%\"/><p>￥" + price(p) + "</p>" + s(p, "content"));
        }
        JsonObject post = srv.users.post(id);
        if (post != null) return BackendServer.html(s(post, "subject"), "<p>" + s(post, "message") + "</p>");
        return new BackendServer.Raw(404, "text/plain", new byte[0]);
    }
}
