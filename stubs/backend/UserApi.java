/*
 * Part of the backend stand-in (see BackendServer): the community side of the app's servers —
 * users, SMS codes, logins, profiles, forums, posts, replies, likes, "replies to me" messages,
 * points — plus the small misc answers (splash, version, Mine advert, area codes, regions by name).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.stream.Collectors;

import static backend.BackendServer.arr;
import static backend.BackendServer.list;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.s;
import static backend.BackendServer.status;
import static backend.BackendServer.strings;

/**
 * Keeps every account, pending SMS code, post, comment and notice in memory; the handlers added by
 * register read and change these collections directly. The lastUid field is shared state: info,
 * seen, reply and sendForum set it, and User/bindthirdparty reads it. So a WeChat bind attaches to
 * whichever account was touched last, not to the account that sent the request.
 */
class UserApi {

    private final BackendServer srv;
    final List<JsonObject> users = new ArrayList<>();
    /**
     * Maps a phone number to the last code sent to it, and a new send replaces the old code.
     * newLogin, oldUserBindPhone and editPhone remove the code once it succeeds. User/checkcode
     * and User/setpass_checkcode leave it in place, so the same code still works afterwards.
     */
    final Map<String, String> codes = new HashMap<>();
    final List<JsonObject> posts = new ArrayList<>();
    /**
     * A top-level comment has an empty mainrepid. A reply has the rid of its top-level comment in
     * mainrepid and the rid of the comment it answers in pid. All other handlers filter on these
     * two fields.
     */
    final List<JsonObject> comments = new ArrayList<>();
    /**
     * Holds "replies to me" entries, each with the recipient uid in "to". An entry has isnew 1
     * until User/userSelfComment lists it.
     */
    final List<JsonObject> notices = new ArrayList<>();
    private final Random random = new Random();
    /** The uid that last made a request: User/bindthirdparty carries no user id. */
    private String lastUid = "";

    /**
     * Deep-copies the seeded users and posts, so later changes never reach srv.seed. Each post
     * gets a fresh tid, an empty likes array, and rows built from its img keys.
     */
    UserApi(BackendServer srv) {
        this.srv = srv;
        long day = 86_400_000L;
        for (JsonObject u : list(srv.seed, "users")) {
            JsonObject user = u.deepCopy();
            users.add(user);
        }
        int n = 0;
        for (JsonObject p : list(srv.seed, "posts")) {
            JsonObject post = p.deepCopy();
            post.addProperty("tid", srv.nextId());
            // The time is now minus days × 86,400,000 ms, plus one minute per post already read.
            // Example: the third post (n = 2) with days 2 gets now − 172,800,000 + 120,000. Posts
            // with the same days therefore keep seed order when sorted by time.
            post.addProperty("time", System.currentTimeMillis() - p.get("days").getAsLong() * day + (n++) * 60_000L);
            post.add("likes", new JsonArray());
            // The text, message and mention lists are empty, so rows holds one image row per key
            // with an empty des and metion.
            post.add("rows", rows(strings(p, "img"), new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
            posts.add(post);
            for (JsonObject c : list(p, "comments")) {
                // Seeded comments are top-level, with empty pid and mainrepid. Each is timed one
                // hour after its post.
                comments.add(obj("rid", srv.nextId(), "tid", s(post, "tid"), "uid", s(c, "uid"), "pid", "", "mainrepid", "",
                        "message", s(c, "message"), "img", new JsonArray(), "metion", new JsonArray(),
                        "time", post.get("time").getAsLong() + 3_600_000L));
            }
        }
    }

    void register() {
        // The three send paths share sendCode. The path is passed along so that only the "byphone"
        // variant requires the phone to belong to an existing account.
        for (String path : new String[]{"User/sendcode", "User/sendcodebyphone", "User/sendcodebindphone"}) {
            srv.route(path, r -> sendCode(r, path));
        }
        srv.route("User/newlogin", this::newLogin);
        srv.route("User/usernamelogin", this::usernameLogin);
        srv.route("User/olduserbindphone", this::oldUserBindPhone);
        // Logs in the account whose wx field equals the key. Status 0 tells the app the key is not
        // bound yet. find returns null for an empty key, so an empty key never matches an account
        // with no WeChat bound.
        srv.route("User/checkthirdparty", r -> {
            JsonObject u = find("wx", r.s("key"));
            return u == null ? status(0, "请绑定手机号") : info(r, u, "登录成功");
        });
        // Checks the code before checking whether the phone is registered. It does not consume the
        // code. The uid it returns is what User/setpassword needs along with the same phone.
        srv.route("User/setpass_checkcode", r -> {
            JsonObject u = find("phone", r.s("phone"));
            if (!checkCode(r.s("phone"), r.s("code"))) return status(0, "验证码错误");
            if (u == null) return status(0, "该手机号未注册");
            JsonObject o = ok("验证成功");
            o.addProperty("uid", s(u, "uid"));
            return o;
        });
        // The uid and phone must belong to the same account, and the new password must have at
        // least 6 characters. On success it answers with the full user info, so lastUid also moves
        // to this account.
        srv.route("User/setpassword", r -> {
            JsonObject u = user(r.s("uid"));
            if (u == null || !s(u, "phone").equals(r.s("phone"))) return status(0, "用户不存在");
            if (r.s("password").length() < 6) return status(0, "密码至少6位");
            u.addProperty("password", r.s("password"));
            return info(r, u, "密码设置成功");
        });
        srv.route("User/checkcode", r -> checkCode(r.s("phone"), r.s("code")) ? ok("验证成功") : status(0, "验证码错误"));
        srv.route("User/editphone", this::editPhone);
        // id_wechat is 1 whenever the account's wx field is non-empty, otherwise 0.
        srv.route("User/thirdBindStatus", r -> {
            JsonObject u = user(r.s("uid"));
            return obj("phone", s(u, "phone"), "id_wechat", s(u, "wx").isEmpty() ? 0 : 1);
        });
        srv.route("User/bindthirdparty", r -> {
            // The request names no user, so the key goes to the account that last signed in (lastUid).
            JsonObject u = user(lastUid);
            JsonObject other = find("wx", r.s("key"));
            // Status −1 covers both a missing last account and an empty key.
            if (u == null || r.s("key").isEmpty()) return status(-1, "绑定失败");
            if (other != null && other != u) {
                // Type 1 is the forced bind: the key moves from the other account.
                if (r.i("type") != 1) return status(-1, "该微信已绑定其他账号");
                other.addProperty("wx", "");
            }
            u.addProperty("wx", r.s("key"));
            return ok("绑定成功");
        });
        // An account with no phone cannot drop its WeChat key. Unbinding just blanks the wx field.
        srv.route("User/unBindthirdParty", r -> {
            JsonObject u = user(r.s("uid"));
            if (u == null) return status(0, "用户不存在");
            if (s(u, "phone").isEmpty()) return status(0, "请先绑定手机号");
            u.addProperty("wx", "");
            return ok("解绑成功");
        });
        srv.route("User/areacodelist", r -> areaCodes());
        // Accepts a uid, shop id or UnionID, because user() falls back to those. shopIds assigns
        // shop ids only the first time. The icon replaces the avatar only while the account has
        // none.
        srv.route("Userreg/RegFlowerUsers", r -> {
            JsonObject u = user(r.s("userid"));
            if (u == null) return new JsonObject();
            shopIds(u);
            if (s(u, "avatar").isEmpty() && !r.s("icon").isEmpty()) u.addProperty("avatar", r.s("icon"));
            return obj("UnionID", s(u, "UnionID"), "userid", s(u, "userid"));
        });
        srv.route("PersonalInfo/info", r -> {
            JsonObject u = user(r.s("uid"));
            return u == null ? status(0, "用户不存在") : info(r, u, "");
        });
        // The name is trimmed before the 1–16 character check. Re-saving the account's current
        // name is allowed, because a match on the same account is not treated as taken.
        srv.route("PersonalInfo/upUsername", r -> {
            String name = r.s("username").trim();
            JsonObject u = user(r.s("uid"));
            if (u == null) return status(0, "用户不存在");
            if (name.isEmpty() || name.length() > 16) return status(0, "昵称长度为1-16个字");
            JsonObject taken = find("username", name);
            if (taken != null && taken != u) return status(0, "该昵称已被使用");
            u.addProperty("username", name);
            return ok("修改成功");
        });
        srv.route("PersonalInfo/upGender", r -> {
            JsonObject u = user(r.s("uid"));
            if (u == null) return status(0, "用户不存在");
            u.addProperty("gender", r.i("gender"));
            return ok("修改成功");
        });
        // Only shiid is checked against the shop's cities. shengid is stored exactly as sent.
        srv.route("PersonalInfo/upDistrict", r -> {
            JsonObject u = user(r.s("uid"));
            JsonObject city = srv.shop.city(r.s("shiid"));
            if (u == null || city == null) return status(0, "修改失败");
            u.addProperty("shengid", r.s("shengid"));
            u.addProperty("shiid", r.s("shiid"));
            return ok("修改成功");
        });
        // Stores the path returned by saveUpload. info turns it into a URL when the user is read.
        srv.route("PersonalInfo/uploadAvatar", r -> {
            JsonObject u = user(r.s("uid"));
            BackendServer.Part img = r.part("img");
            if (u == null || img == null || img.data.length == 0) return status(0, "上传失败");
            u.addProperty("avatar", srv.saveUpload("avatar", img));
            return ok("头像上传成功");
        });
        // act=sheng lists all provinces. Any other act lists the cities of the province whose
        // shengid matches, and an unknown shengid gives an empty array.
        srv.route("PersonalInfo/getCity", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : list(srv.seed, "regions")) {
                if (r.s("act").equals("sheng")) out.add(obj("id", s(p, "shengid"), "name", s(p, "sname")));
                else if (s(p, "shengid").equals(r.s("shengid")))
                    for (JsonObject c : list(p, "cities")) out.add(obj("id", s(c, "shiid"), "name", s(c, "mingcheng")));
            }
            return arr(out);
        });
        srv.route("PersonalInfo/getAddBypoint", r -> {
            // The nearest seeded city to the given point.
            double lng = parse(r.s("lng")), lat = parse(r.s("lat"));
            JsonObject best = null, bestP = null;
            double bestD = Double.MAX_VALUE;
            for (JsonObject p : list(srv.seed, "regions")) {
                for (JsonObject c : list(p, "cities")) {
                    double d = Math.pow(parse(s(c, "lng")) - lng, 2) + Math.pow(parse(s(c, "lat")) - lat, 2);
                    if (d < bestD) {
                        bestD = d;
                        best = c;
                        bestP = p;
                    }
                }
            }
            return obj("id", s(best, "shiid"), "name", s(best, "mingcheng"), "sheng", s(bestP, "sname"),
                    "shengid", s(bestP, "shengid"), "shi", s(best, "mingcheng"), "shiid", s(best, "shiid"));
        });

        // Each forum is copied before ico is rewritten to a URL, so the seed keeps its relative
        // path.
        srv.route("Message/newhotperForum", r -> arr(list(srv.seed, "forums").stream().map(f -> {
            JsonObject o = f.deepCopy();
            o.addProperty("ico", srv.url(r, s(f, "ico")));
            return o;
        }).collect(Collectors.toList())));
        srv.route("Application/salesmodel", r -> srv.seed.get("salesmodels"));
        srv.route("Message/QAPages", this::qaPages);
        // Each read raises views by one; a post without views starts at 1. seen records the viewer
        // first.
        srv.route("Message/detail", r -> {
            seen(r);
            JsonObject p = post(r.s("tid"));
            if (p == null) return new JsonObject();
            p.addProperty("views", p.has("views") ? p.get("views").getAsInt() + 1 : 1);
            return card(r, p);
        });
        srv.route("Message/newcommentlist", r -> {
            seen(r);
            // Lists only top-level comments of the post, oldest first. For order=desc the list is
            // reversed before paging, so page 1 shows the newest.
            List<JsonObject> top = comments.stream().filter(c -> s(c, "tid").equals(r.s("tid")) && s(c, "mainrepid").isEmpty())
                    .sorted(Comparator.comparingLong(c -> c.get("time").getAsLong())).collect(Collectors.toList());
            if (r.s("order").equals("desc")) java.util.Collections.reverse(top);
            return arr(page(top, r.i("nowpage"), size(r)).stream().map(c -> comment(r, c)).collect(Collectors.toList()));
        });
        // Lists replies under the top-level comment whose rid arrives as pid. An empty pid matches
        // nothing, rather than every top-level comment.
        srv.route("Message/rewardcommentreplylist", r -> arr(page(comments.stream()
                .filter(c -> s(c, "mainrepid").equals(r.s("pid")) && !r.s("pid").isEmpty())
                .collect(Collectors.toList()), r.i("nowpage"), size(r)).stream().map(c -> comment(r, c)).collect(Collectors.toList())));
        srv.route("Message/replyforum", this::reply);
        // Likes toggle. A second call by the same uid removes the like and answers status 2. A new
        // like answers status 1 and notifies the post author (iszan 1), unless the authors are the
        // same.
        srv.route("Message/like", r -> {
            JsonObject p = post(r.s("tid"));
            JsonObject u = user(r.s("uid"));
            if (p == null || u == null) return status(0, p == null ? "帖子不存在" : "请先登录");
            JsonArray likes = p.getAsJsonArray("likes");
            for (int k = 0; k < likes.size(); k++) {
                if (likes.get(k).getAsString().equals(s(u, "uid"))) {
                    likes.remove(k);
                    return status(2, "已取消点赞");
                }
            }
            likes.add(s(u, "uid"));
            notify(s(p, "uid"), s(u, "uid"), p, "", "赞了你的帖子", 1);
            return status(1, "点赞成功");
        });
        srv.route("Message/deleteReply", r -> {
            // Here pid carries the rid of the comment. Either the comment's author or the post's
            // author may delete it.
            JsonObject c = comments.stream().filter(x -> s(x, "rid").equals(r.s("pid"))).findFirst().orElse(null);
            if (c == null) return status(0, "回复不存在");
            JsonObject p = post(s(c, "tid"));
            if (!s(c, "uid").equals(uidOf(r.s("uid"))) && !s(p, "uid").equals(uidOf(r.s("uid")))) return status(0, "只能删除自己的回复");
            // Deleting a top-level comment also removes every reply whose mainrepid is its rid.
            // Deleting a reply removes only the reply itself, since no comment uses a reply's rid
            // as mainrepid.
            comments.removeIf(x -> x == c || s(x, "mainrepid").equals(s(c, "rid")));
            return ok("删除成功");
        });
        // Only the author may delete a post. All comments on it go with it, but notices pointing
        // at it stay in the list.
        srv.route("Message/deleteTheme", r -> {
            JsonObject p = post(r.s("tid"));
            if (p == null) return status(0, "帖子不存在");
            if (!s(p, "uid").equals(uidOf(r.s("uid")))) return status(0, "只能删除自己的帖子");
            posts.remove(p);
            comments.removeIf(c -> s(c, "tid").equals(s(p, "tid")));
            return ok("删除成功");
        });
        srv.route("Message/sendforum", this::sendForum);
        srv.route("Message/newshare", r -> {
            JsonObject p = post(r.s("tid"));
            if (p == null) return new JsonObject();
            JsonObject card = card(r, p);
            // The shared picture is the attachment of the first entry in the card's img list, or
            // the logo when the post has no rows.
            List<JsonObject> img = list(card, "img");
            return obj("subject", s(p, "subject"), "message", s(p, "message"), "url_path", r.base + "/share/post/" + s(p, "tid"),
                    "attachment", img.isEmpty() ? srv.url(r, "img/logo.png") : s(img.get(0), "attachment"));
        });
        srv.route("User/newuserArclist", this::userArticles);
        // Every call adds 5 points. The level name before and after decides isUserUpgarde. Example
        // with levels A (min 0) and B (min 10): going from 7 to 12 points changes A to B, giving
        // 1. total is nextLevel of the new points.
        srv.route("Jifen/share", r -> {
            JsonObject u = user(r.s("uid"));
            if (u == null) return new JsonObject();
            int points = u.has("points") ? u.get("points").getAsInt() : 0;
            String before = level(points);
            points += 5;
            u.addProperty("points", points);
            return obj("message", "分享成功，积分+5", "jifen", 5, "current", points, "total", nextLevel(points),
                    "name", level(points), "isUserUpgarde", before.equals(level(points)) ? 0 : 1);
        });
        srv.route("User/userSelfComment", r -> {
            String uid = uidOf(r.s("uid"));
            // Newest first, ten per page. Only notices addressed to the caller's uid are kept; a
            // shop id or UnionID is first mapped through uidOf.
            List<JsonObject> mine = notices.stream().filter(x -> s(x, "to").equals(uid))
                    .sorted(Comparator.comparingLong((JsonObject x) -> x.get("time").getAsLong()).reversed()).collect(Collectors.toList());
            List<JsonObject> pageItems = page(mine, r.i("nowpage"), 10);
            JsonArray out = new JsonArray();
            for (JsonObject x : pageItems) {
                JsonObject from = user(s(x, "from"));
                JsonObject p = post(s(x, "tid"));
                // The app reads type 0 as a like or reply on my post and 2 as one on my comment.
                out.add(obj("type", s(p, "uid").equals(uid) ? "0" : "2", "tid", s(x, "tid"), "author", s(from, "username"),
                        "avatar", srv.url(r, s(from, "avatar")), "dateline", BackendServer.date(x.get("time").getAsLong(), "yyyy-MM-dd HH:mm"),
                        // ReplyMeModel reads attachment as a 1/0 video flag and img as one picture URL.
                        "message", s(x, "message"), "subject", s(p, "subject"), "attachment", s(p, "videourl").isEmpty() ? 0 : 1,
                        "img", list(card(r, p), "img").stream().filter(i -> i.get("isimage").getAsInt() == 1).map(i -> s(i, "attachment"))
                                .findFirst().orElse(""),
                        "isnew", x.get("isnew").getAsInt(), "iszan", x.get("iszan").getAsInt(), "repauthor", s(user(uid), "username")));
                // isnew is cleared only after the entry is built, so this page still reports it as
                // new while User/getWaringCount drops on the next call.
                x.addProperty("isnew", 0);
            }
            return out;
        });
        srv.route("User/getWaringCount", r -> {
            String uid = uidOf(r.s("uid"));
            // Counts the caller's notices that still have isnew 1.
            return obj("bbs_self", notices.stream().filter(x -> s(x, "to").equals(uid) && x.get("isnew").getAsInt() == 1).count());
        });

        srv.route("Load/initPage", r -> {
            // The seed guide is copied before its attachment becomes a URL.
            JsonObject g = srv.seed.getAsJsonObject("guide").deepCopy();
            g.addProperty("attachment", srv.url(r, s(g, "attachment")));
            return g;
        });
        srv.route("CommonAdvert/returnMineAdvert", r -> {
            JsonObject a = srv.seed.getAsJsonObject("mineAdvert");
            return obj("imagurl", srv.url(r, s(a, "imagurl")), "url", srv.url(r, s(a, "url")));
        });
        srv.route("Application/getversion", r -> {
            // An empty seeded version answers with the version the app reports, i.e. "up to date".
            JsonObject v = srv.seed.getAsJsonObject("version").deepCopy();
            String app = r.header("appVersion");
            if (s(v, "version").isEmpty()) v.addProperty("version", app == null ? "" : app);
            // The download URL is rewritten on the copy for each request.
            v.addProperty("downloadUrl", srv.url(r, s(v, "downloadUrl")));
            return v;
        });
    }

    // ---------------------------------------------------------------- users and codes

    JsonObject user(String id) {
        // A uid match in any account wins over the fallback, so a uid never resolves to another
        // account whose shop id happens to be the same string.
        if (id == null || id.isEmpty()) return null;
        for (JsonObject u : users) {
            if (s(u, "uid").equals(id)) return u;
        }
        // Some screens send the shop id or UnionID where a uid is meant.
        for (JsonObject u : users) {
            if (s(u, "userid").equals(id) || s(u, "UnionID").equals(id)) return u;
        }
        return null;
    }

    /**
     * Maps whatever id user() accepts to the account's uid, or to "" when no account matches.
     */
    String uidOf(String id) {
        JsonObject u = user(id);
        return u == null ? "" : s(u, "uid");
    }

    JsonObject find(String key, String value) {
        // An empty or null value gives null, so accounts with an empty phone or wx never match
        // each other through find.
        if (value == null || value.isEmpty()) return null;
        return users.stream().filter(u -> s(u, key).equals(value)).findFirst().orElse(null);
    }

    /**
     * Runs only while userid is empty, so the ids and coupons are given once per account. UnionID
     * is "hhyx" plus the first 12 characters of BackendServer.md5 of the new id.
     */
    void shopIds(JsonObject u) {
        if (s(u, "userid").isEmpty()) {
            String id = srv.nextId();
            u.addProperty("userid", id);
            u.addProperty("UnionID", "hhyx" + BackendServer.md5(id.getBytes()).substring(0, 12));
            srv.shop.giveCoupons(id);
        }
    }

    private Object sendCode(BackendServer.Req r, String path) {
        String phone = r.s("phone");
        // Accepts 5 to 15 digits. The byphone path also rejects numbers with no account.
        if (!phone.matches("\\d{5,15}")) return status(0, "请输入正确的手机号");
        if (path.endsWith("byphone") && find("phone", phone) == null) return status(0, "该手机号未注册");
        // The code is zero-padded to four digits: 42 becomes "0042".
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        // The code is printed to standard output, prefixed with the sent country code or 86 when
        // none is given.
        System.out.println("[backend] SMS code for +" + (r.s("code").isEmpty() ? "86" : r.s("code")) + " " + phone + ": " + code);
        return ok("验证码已发送");
    }

    private boolean checkCode(String phone, String code) {
        // An empty code never passes. This matters because get returns null for a phone with no
        // code, and the equals call is made on the submitted code.
        return !code.isEmpty() && code.equals(codes.get(phone));
    }

    private Object newLogin(BackendServer.Req r) {
        String phone = r.s("phone");
        // Any stored code comes from sendCode, which only stores codes for phones of 5 or more
        // digits. So once the check passes, the last-four-digits nickname below has enough
        // characters.
        if (!checkCode(phone, r.s("code"))) return status(0, "验证码错误");
        codes.remove(phone);
        JsonObject u = find("phone", phone);
        if (u == null) {
            // A phone seen for the first time creates an account. With no nickname sent, the name
            // is 花友 plus the last four digits: 13800001234 gives 花友1234.
            u = obj("uid", srv.nextId(), "phone", phone, "password", "", "gender", 0, "avatar", "", "wx", "",
                    "username", r.s("nickname").isEmpty() ? "花友" + phone.substring(phone.length() - 4) : r.s("nickname"));
            users.add(u);
        }
        // A WeChat key sent with the login binds to this account. The avatar from the request is
        // used only if the account has none.
        if (!r.s("key").isEmpty()) {
            JsonObject other = find("wx", r.s("key"));
            if (other != null && other != u) return status(0, "该微信已绑定其他账号");
            u.addProperty("wx", r.s("key"));
            if (s(u, "avatar").isEmpty()) u.addProperty("avatar", r.s("avatar"));
        }
        return info(r, u, "登录成功");
    }

    private Object usernameLogin(BackendServer.Req r) {
        // The username field is tried as a username first, then as a phone. Accounts with an empty
        // password can never log in this way.
        JsonObject u = find("username", r.s("username"));
        if (u == null) u = find("phone", r.s("username"));
        if (u == null || s(u, "password").isEmpty() || !s(u, "password").equals(r.s("password"))) {
            return status(0, "用户名或密码错误");
        }
        return info(r, u, "登录成功");
    }

    private Object oldUserBindPhone(BackendServer.Req r) {
        JsonObject u = user(r.s("uid"));
        if (u == null) return status(0, "用户不存在");
        // The code is checked after the account exists. It is removed only once the phone is known
        // to be free or already this account's.
        if (!checkCode(r.s("phone"), r.s("code"))) return status(0, "验证码错误");
        JsonObject other = find("phone", r.s("phone"));
        if (other != null && other != u) return status(0, "该手机号已绑定其他账号");
        codes.remove(r.s("phone"));
        u.addProperty("phone", r.s("phone"));
        return info(r, u, "绑定成功");
    }

    private Object editPhone(BackendServer.Req r) {
        JsonObject u = user(r.s("uid"));
        // The old phone must match the account's current phone. The new phone must not belong to
        // any account, including this one.
        if (u == null || !s(u, "phone").equals(r.s("oldphone"))) return status(0, "原手机号不正确");
        if (!checkCode(r.s("newphone"), r.s("code"))) return status(0, "验证码错误");
        if (find("phone", r.s("newphone")) != null) return status(0, "该手机号已被使用");
        codes.remove(r.s("newphone"));
        u.addProperty("phone", r.s("newphone"));
        return ok("手机号修改成功");
    }

    /** UserInfoModel of a user. */
    private JsonObject info(BackendServer.Req r, JsonObject u, String msg) {
        lastUid = s(u, "uid");
        JsonObject prov = srv.shop.province(s(u, "shengid"));
        JsonObject city = srv.shop.city(s(u, "shiid"));
        JsonObject o = obj("status", 1, "msg", msg, "uid", s(u, "uid"), "username", s(u, "username"),
                "avatar", srv.url(r, s(u, "avatar")), "gender", BackendServer.i(u, "gender"),
                "resideprovince", s(prov, "sname"), "residecity", s(city, "mingcheng"),
                "userdetailsbg", srv.url(r, "img/userbg/" + s(u, "uid") + ".png"), "phonebind", s(u, "phone").isEmpty() ? 0 : 1);
        if (!s(u, "userid").isEmpty()) {
            o.addProperty("Userid", s(u, "userid"));
            o.addProperty("UnionID", s(u, "UnionID"));
        }
        return o;
    }

    private void seen(BackendServer.Req r) {
        // Only ids that resolve to an account change lastUid, and a shop id or UnionID is stored
        // as the matching uid.
        if (user(r.s("uid")) != null) lastUid = uidOf(r.s("uid"));
    }

    private JsonArray areaCodes() {
        // A TreeMap orders the groups by firstcharacter. Within a group, codes keep seed order.
        Map<String, JsonArray> groups = new TreeMap<>();
        for (JsonObject c : list(srv.seed, "areacodes")) {
            groups.computeIfAbsent(s(c, "firstcharacter"), k -> new JsonArray()).add(c);
        }
        JsonArray out = new JsonArray();
        groups.forEach((k, v) -> out.add(obj("firstcharacter", k, "item", v)));
        return out;
    }

    /**
     * Non-numeric text counts as 0.
     */
    private static double parse(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- community

    private static int size(BackendServer.Req r) {
        // A missing, zero or negative pagecount falls back to 10 per page.
        return r.i("pagecount") > 0 ? r.i("pagecount") : 10;
    }

    JsonObject post(String tid) {
        return posts.stream().filter(p -> s(p, "tid").equals(tid)).findFirst().orElse(null);
    }

    private Object qaPages(BackendServer.Req r) {
        seen(r);
        // An empty fid lists every forum, and type 2 keeps only posts with digest "1". The result
        // is newest first with a fixed page size of 10, whatever pagecount says.
        List<JsonObject> out = posts.stream()
                .filter(p -> r.s("fid").isEmpty() || s(p, "fid").equals(r.s("fid")))
                .filter(p -> r.i("type") != 2 || s(p, "digest").equals("1"))
                .sorted(Comparator.comparingLong((JsonObject p) -> p.get("time").getAsLong()).reversed())
                .collect(Collectors.toList());
        return arr(page(out, r.i("nowpage"), 10).stream().map(p -> card(r, p)).collect(Collectors.toList()));
    }

    /** Image/text rows of a post as stored: key (image) or text block. */
    private static JsonArray rows(List<String> img, List<String> txt, List<String> msg, List<String> metion) {
        JsonArray rows = new JsonArray();
        // There are max(img, msg) rows. Row k is an image when img has a k-th key, and then its
        // des comes from txt. Otherwise it is a text row whose des comes from msg. Example: img
        // [a, b], txt [t1], msg [m1, m2, m3] gives a/t1, b/"", then text m3.
        for (int k = 0; k < Math.max(img.size(), msg.size()); k++) {
            String key = k < img.size() ? img.get(k) : "";
            rows.add(obj("key", key, "isimage", key.isEmpty() ? 0 : 1,
                    "des", key.isEmpty() ? (k < msg.size() ? msg.get(k) : "") : (k < txt.size() ? txt.get(k) : ""),
                    "metion", k < metion.size() ? metion.get(k) : ""));
        }
        return rows;
    }

    private JsonArray mentions(String ids) {
        JsonArray out = new JsonArray();
        // Brackets, quotes and whitespace are stripped before splitting on commas, so both
        // "[\"5\",\"9\"]" and "5,9" give ids 5 and 9. Ids with no account are dropped.
        for (String id : ids.replaceAll("[\\[\\]\"\\s]", "").split(",")) {
            JsonObject u = user(id);
            if (u != null) out.add(obj("id", s(u, "uid"), "username", s(u, "username"), "type", "1"));
        }
        return out;
    }

    /**
     * Gives one entry per row, text rows included. Every size variant gets the same URL.
     */
    private JsonArray images(BackendServer.Req r, JsonArray rows) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            String u = srv.url(r, s(row, "key"));
            out.add(obj("attachment", u, "attachment_ori", u, "attachment_thumb", u, "thumb", u, "oss", "1",
                    "des", s(row, "des"), "message", s(row, "des"), "isimage", row.get("isimage").getAsInt(),
                    "metion", mentions(s(row, "metion"))));
        }
        return out;
    }

    /**
     * Returns the name of the last level, in seed order, whose min is at most points, or "" when
     * none is.
     */
    private String level(int points) {
        String name = "";
        for (JsonObject l : list(srv.seed, "levels")) {
            if (points >= l.get("min").getAsInt()) name = s(l, "name");
        }
        return name;
    }

    /**
     * Returns the min of the first level, in seed order, above points. It returns points itself
     * once no level is higher.
     */
    private int nextLevel(int points) {
        for (JsonObject l : list(srv.seed, "levels")) {
            if (points < l.get("min").getAsInt()) return l.get("min").getAsInt();
        }
        return points;
    }

    /** CardModel of a post, as seen by the requesting uid. */
    JsonObject card(BackendServer.Req r, JsonObject p) {
        if (p == null) return new JsonObject();
        String viewer = uidOf(r.s("uid"));
        JsonObject author = user(s(p, "uid"));
        int points = author != null && author.has("points") ? author.get("points").getAsInt() : 0;
        JsonObject forum = list(srv.seed, "forums").stream().filter(f -> s(f, "fid").equals(s(p, "fid"))).findFirst().orElse(null);
        JsonArray likes = p.getAsJsonArray("likes");
        boolean liked = viewer.isEmpty() ? false : likes.contains(new com.google.gson.JsonPrimitive(viewer));
        boolean own = !viewer.isEmpty() && viewer.equals(s(p, "uid"));
        JsonArray img = images(r, p.getAsJsonArray("rows"));
        // replies counts every comment on the post, replies included. lastpost is the newest
        // comment time, or the post time when there are none.
        long replies = comments.stream().filter(c -> s(c, "tid").equals(s(p, "tid"))).count();
        long last = comments.stream().filter(c -> s(c, "tid").equals(s(p, "tid"))).mapToLong(c -> c.get("time").getAsLong())
                .max().orElse(p.get("time").getAsLong());
        String video = s(p, "videourl");
        return obj("tid", s(p, "tid"), "type", video.isEmpty() ? (s(p, "rows").contains("\"isimage\":0") ? 2 : 3) : 1,
                "subject", s(p, "subject"), "pid", s(p, "tid"), "message", s(p, "message"),
                "author", s(author, "username"), "authorid", s(p, "uid"), "username", s(author, "username"),
                "avatar", srv.url(r, s(author, "avatar")), "dateline", BackendServer.date(p.get("time").getAsLong(), "yyyy-MM-dd HH:mm"),
                "pubtime", BackendServer.date(p.get("time").getAsLong(), "MM-dd HH:mm"), "lastpost", BackendServer.date(last, "yyyy-MM-dd HH:mm"),
                "fid", s(p, "fid"), "forumname", s(forum, "name"), "forum", s(forum, "name"),
                "shengname", s(p, "shengname"), "shiname", s(p, "shiname"), "img", img, "imgcount", img.size(),
                "attachment", video.isEmpty() ? "0" : "1", "videourl", video.isEmpty() ? "" : srv.url(r, video),
                "replies", replies, "floorReplies", replies, "like_count", likes.size(), "likestatus", liked ? 1 : 2,
                "views", s(p, "views").isEmpty() ? "0" : s(p, "views"), "digest", s(p, "digest").isEmpty() ? "0" : s(p, "digest"),
                "ishot", likes.size() + replies >= 5 ? 1 : 0, "level", list(srv.seed, "levels").stream().filter(l -> points >= l.get("min").getAsInt()).count(),
                "levelname", level(points), "grouptitle", level(points), "levelindex", 0, "medalindex", "", "groupid", "10",
                "daren", "0", "darenname", "", "collect", 0, "isreward", "0", "rewardpoint", "0", "rewardstatus", "0",
                "speaking", 0, "isoffice", "0", "isfollow", 0, "client", "android", "isadmin", "0", "adminname", "",
                "isCanEdit", own ? "1" : "0", "self_flag", own ? "1" : "0", "isblack", 0, "issuperadmin", "0", "isbaidu", 0,
                "minreply", 0, "salesmodel", s(p, "salesmodel"), "metion", mentions(s(p, "metion")));
    }

    /** CardDetailVMModel of a comment or reply. */
    private JsonObject comment(BackendServer.Req r, JsonObject c) {
        JsonObject author = user(s(c, "uid"));
        JsonObject target = comments.stream().filter(x -> s(x, "rid").equals(s(c, "pid"))).findFirst().orElse(null);
        JsonObject targetUser = target == null ? null : user(s(target, "uid"));
        JsonArray img = new JsonArray();
        for (String key : strings(c, "img")) {
            String u = srv.url(r, key);
            img.add(obj("attachment", u, "attachment_ori", u, "attachment_thumb", u, "thumb", u, "isimage", 1, "des", "", "metion", new JsonArray()));
        }
        long count = comments.stream().filter(x -> s(x, "mainrepid").equals(s(c, "rid"))).count();
        JsonObject first = img.size() > 0 ? img.get(0).getAsJsonObject() : new JsonObject();
        return obj("rid", s(c, "rid"), "tid", s(c, "tid"), "mainrepid", s(c, "mainrepid"), "repid", s(c, "pid"),
                "repauthor", s(targetUser, "username"), "repauthorid", s(targetUser, "uid"),
                "author", s(author, "username"), "authorid", s(c, "uid"), "username", s(author, "username"),
                "avatar", srv.url(r, s(author, "avatar")), "message", s(c, "message"),
                "dateline", BackendServer.date(c.get("time").getAsLong(), "yyyy-MM-dd HH:mm"), "position", s(c, "rid"),
                "img", img, "metion", c.get("metion"), "replycount", count, "likestatus", 2, "level", 1, "recommend_add", 0,
                "isdel", s(c, "uid").equals(uidOf(r.s("uid"))) ? 1 : 0, "isimage", img.size() > 0 ? 1 : 0,
                "attachment", s(first, "attachment"), "attachment_thumb", s(first, "attachment_thumb"), "thumb", s(first, "thumb"),
                "attachment_ori", s(first, "attachment_ori"), "isadmin", "0", "adminname", "", "daren", "0", "darenname", "",
                "medalindex", "", "groupid", "10", "grouptitle", "", "iscanaccept", "0", "isofficerewardbest", "0", "isrewardbest", "0",
                "subject", "", "videourl", "", "shengname", "", "shiname", "", "des", "");
    }

    private void notify(String to, String from, JsonObject post, String rid, String message, int zan) {
        // No notice goes to an empty recipient or to the person acting. zan is 1 for likes and 0
        // for replies and mentions.
        if (to.isEmpty() || to.equals(from)) return;
        notices.add(obj("to", to, "from", from, "tid", s(post, "tid"), "rid", rid, "message", message,
                "iszan", zan, "isnew", 1, "time", System.currentTimeMillis()));
    }

    private Object reply(BackendServer.Req r) {
        JsonObject u = user(r.s("uid"));
        JsonObject p = post(r.s("tid"));
        if (u == null) return status(0, "请先登录");
        if (p == null) return status(0, "帖子不存在");
        List<String> img = strings(r.json, "img");
        if (r.s("message").trim().isEmpty() && img.isEmpty()) return status(0, "请输入回复内容");
        JsonObject target = comments.stream().filter(x -> s(x, "rid").equals(r.s("pid"))).findFirst().orElse(null);
        if (!r.s("pid").isEmpty() && target == null) return status(0, "回复不存在");
        // Replies stay one level deep. Example: answering top-level 100 gives mainrepid 100.
        // Answering reply 101, filed under 100, gives pid 101 and mainrepid 100.
        String main = target == null ? "" : s(target, "mainrepid").isEmpty() ? s(target, "rid") : s(target, "mainrepid");
        JsonObject c = obj("rid", srv.nextId(), "tid", s(p, "tid"), "uid", s(u, "uid"), "pid", target == null ? "" : s(target, "rid"),
                "mainrepid", main, "message", r.s("message"), "img", arr(img), "metion", mentions(s(r.json, "metion")),
                "time", System.currentTimeMillis());
        comments.add(c);
        lastUid = s(u, "uid");
        // The author of the answered comment is notified, or the post author when there is no
        // target. Each mentioned user then gets an "@" notice as well.
        notify(target == null ? s(p, "uid") : s(target, "uid"), s(u, "uid"), p, s(c, "rid"), r.s("message"), 0);
        for (JsonElement m : c.getAsJsonArray("metion")) {
            notify(s(m.getAsJsonObject(), "id"), s(u, "uid"), p, s(c, "rid"), "@了你：" + r.s("message"), 0);
        }
        return ok("回复成功");
    }

    private Object sendForum(BackendServer.Req r) {
        JsonObject u = user(r.s("uid"));
        if (u == null) return status(0, "请先登录");
        // The fid must name a seeded forum. The post needs at least one of subject, message,
        // images or text blocks.
        if (list(srv.seed, "forums").stream().noneMatch(f -> s(f, "fid").equals(r.s("fid")))) return status(0, "请选择版块");
        List<String> img = strings(r.json, "img");
        List<String> msg = strings(r.json, "img_msg");
        if (r.s("subject").trim().isEmpty() && r.s("message").trim().isEmpty() && img.isEmpty() && msg.isEmpty()) {
            return status(0, "请输入内容");
        }
        // metion is stored as the raw request string and parsed by mentions whenever a card is
        // built. Per-row mentions come from img_metion.
        JsonObject p = obj("tid", srv.nextId(), "fid", r.s("fid"), "uid", s(u, "uid"), "subject", r.s("subject"),
                "message", r.s("message"), "salesmodel", r.s("salesmodel"), "videourl", r.s("videourl"),
                "shengid", r.s("shengid"), "shiid", r.s("shiid"), "shengname", r.s("shengname"), "shiname", r.s("shiname"),
                "metion", s(r.json, "metion"), "digest", "0", "time", System.currentTimeMillis(), "likes", new JsonArray(),
                "rows", rows(img, strings(r.json, "img_txt"), msg, strings(r.json, "img_metion")));
        posts.add(p);
        lastUid = s(u, "uid");
        // Each mentioned user, other than the author, is notified with the subject.
        for (JsonElement m : mentions(s(r.json, "metion"))) {
            notify(s(m.getAsJsonObject(), "id"), s(u, "uid"), p, "", "@了你：" + r.s("subject"), 0);
        }
        return ok("发布成功");
    }

    private Object userArticles(BackendServer.Req r) {
        String uid = uidOf(r.s("uid"));
        // Lists the caller's posts newest first, ten per page.
        List<JsonObject> mine = posts.stream().filter(p -> s(p, "uid").equals(uid))
                .sorted(Comparator.comparingLong((JsonObject p) -> p.get("time").getAsLong()).reversed()).collect(Collectors.toList());
        // The LinkedHashMap groups the page's posts by calendar day in the order each day first
        // appears. Because the list is newest first, the days come out newest first too.
        Map<String, JsonObject> days = new LinkedHashMap<>();
        for (JsonObject p : page(mine, r.i("nowpage"), 10)) {
            long t = p.get("time").getAsLong();
            String y = BackendServer.date(t, "yyyy"), m = BackendServer.date(t, "MM"), d = BackendServer.date(t, "dd");
            JsonObject day = days.computeIfAbsent(y + m + d, k -> obj("type", 1, "y", y, "m", m, "d", d, "list", new JsonArray()));
            JsonObject card = card(r, p);
            // Each entry repeats fields from the card. Its img list keeps only image rows, as
            // plain URLs.
            day.getAsJsonArray("list").add(obj("tid", s(p, "tid"), "pid", s(p, "tid"), "fid", s(p, "fid"), "forum", s(card, "forumname"),
                    "subject", s(p, "subject"), "message", s(p, "message"), "dateline", s(card, "dateline"),
                    "replies", card.get("replies"), "like_count", card.get("like_count"), "likestatus", s(card, "likestatus"),
                    "img_count", card.get("imgcount"), "digest", s(card, "digest"), "attachment", s(card, "attachment"),
                    "videourl", s(card, "videourl"), "isreward", "0", "rewardpoint", "0", "rewardstatus", "0",
                    "y", y, "m", m, "d", d, "date", y + "-" + m + "-" + d, "month", m + "月", "type", card.get("type"),
                    "img", list(card, "img").stream().filter(i -> i.get("isimage").getAsInt() == 1).map(i -> s(i, "attachment"))
                            .collect(Collectors.toList())));
        }
        return arr(new ArrayList<>(days.values()));
    }
}
