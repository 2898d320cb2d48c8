/*
 * Stand-in for the app's backend servers, which cannot be reached: the shop API (".../v3.php/"),
 * the community API (".../index.php/V5/"), the pay-info scripts at the API root, the web pages the
 * WebView opens, the image/file hosts and the object store (OSS) the app uploads to.
 * One in-memory HTTP server on loopback answers all of them: it strips the path prefix, routes on
 * the rest ("User/sendcode", "Orders/addOk", ...), keeps users, carts, orders, posts, files etc.
 * in memory (seeded from backend/seed.json) and computes each answer from that state and the
 * request. Point the app at it with the system property hhyx.server=http://127.0.0.1:PORT.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class BackendServer {

    /** Path prefixes of the app's base URLs; whatever follows is the route. */
    private static final String[] PREFIXES = {"/v3.php/", "/index.php/V5/", "/default.php/", "/"};
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final int wantedPort;
    private HttpServer http;
    private ExecutorService pool;

    /** Routes by lower-cased path after the prefix. */
    final Map<String, Function<Req, Object>> routes = new HashMap<>();
    final JsonObject seed;
    /** Uploaded files and OSS objects, by path ("/upload/...", "/bucket/key"). */
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    /** OSS object key (path without bucket) -> stored path. */
    final Map<String, String> objectKeys = new HashMap<>();
    private int fileSeq;
    private long idSeq = 1000;

    final ShopApi shop;
    final UserApi users;

    public BackendServer(int port) {
        this.wantedPort = port;
        this.seed = loadSeed();
        this.users = new UserApi(this);
        this.shop = new ShopApi(this);
        users.register();
        shop.register();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("pages").entrySet()) {
            JsonObject page = e.getValue().getAsJsonObject();
            route(e.getKey(), r -> html(page.get("title").getAsString(), page.get("body").getAsString()));
        }
    }

    public void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), wantedPort), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The value to give the app's hhyx.server setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** The SMS code last issued for a phone (also printed on the console), or null. */
    public String smsCode(String phone) {
        synchronized (this) {
            return users.codes.get(phone);
        }
    }

    /** Moves an order on as the payment/shipping side would (2 paid, 3 shipped, 4 received). */
    public boolean setOrderStatus(String newOID, int status) {
        synchronized (this) {
            return shop.advance(newOID, status);
        }
    }

    /** Publishes a release as the update side would; "" answers every app as up to date. */
    public void setAppVersion(String version) {
        synchronized (this) {
            seed.getAsJsonObject("version").addProperty("version", version);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("Backend stand-in listening on " + server.baseUrl());
        System.out.println("Run the app with: -Dhhyx.server=" + server.baseUrl());
    }

    // ---------------------------------------------------------------- plumbing

    void route(String path, Function<Req, Object> handler) {
        routes.put(path.toLowerCase(Locale.ROOT), handler);
    }

    private JsonObject loadSeed() {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            byte[] data = in != null ? in.readAllBytes()
                    : Files.readAllBytes(new File(System.getProperty("hhyx.seed", "stubs/backend/seed.json")).toPath());
            return JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend seed.json not found", e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            String method = ex.getRequestMethod();
            Object answer = null;
            String route = null;
            for (String p : PREFIXES) {
                if (r.path.startsWith(p)) {
                    String rest = r.path.substring(p.length());
                    if (routes.containsKey(rest.toLowerCase(Locale.ROOT))) {
                        route = rest;
                        break;
                    }
                }
            }
            if (route == null && r.path.startsWith("/share/")) {
                route = "share";
            }
            if (route != null) {
                System.out.println("[backend] " + method + " " + route + " " + r.json);
                synchronized (this) {
                    answer = route.equals("share") ? shop.sharePage(r) : routes.get(route.toLowerCase(Locale.ROOT)).apply(r);
                }
            } else if (method.equals("PUT") || method.equals("POST")) {
                synchronized (this) {
                    answer = putObject(r);
                }
            } else {
                serveFile(ex, r);
                return;
            }
            if (answer instanceof Raw) {
                Raw raw = (Raw) answer;
                send(ex, raw.code, raw.type, raw.body);
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (head) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        }
        ex.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** OSS PutObject/PostObject (or any other upload): the body is stored under its path. */
    private Object putObject(Req r) {
        byte[] data = r.body;
        String type = r.header("Content-Type");
        if (!r.parts.isEmpty()) {
            // PostObject form: the object key comes in the "key" field, the bytes in "file".
            Part file = r.part("file");
            String key = r.parts.stream().filter(p -> p.name.equals("key")).map(Part::text).findFirst().orElse(null);
            // Only the key and file fields of a PostObject form are read. OSS also checks the
            // policy and signature fields for a bucket without public write, and it answers 204
            // unless a success_action_status field asks for 200 or 201. This stub always answers
            // 200.
            if (file != null && key != null) {
                data = file.data;
                type = file.type;
                r.path = r.path.replaceAll("/+$", "") + "/" + key;
            }
        }
        // Appending ignores the position parameter, so no 409 comes when the position differs from
        // the stored length, as it does in OSS. A first append to a missing object is stored as a
        // plain put and gets no x-oss-next-append-position header, while OSS returns that header
        // on every successful append.
        boolean append = r.query.containsKey("append") && files.containsKey(r.path);
        if (append) {
            byte[] old = files.get(r.path);
            byte[] all = Arrays.copyOf(old, old.length + data.length);
            System.arraycopy(data, 0, all, old.length, data.length);
            data = all;
        }
        store(r.path, data, type);
        Raw raw = new Raw(200, "application/xml", new byte[0]);
        r.ex.getResponseHeaders().set("ETag", "\"" + md5(data).toUpperCase(Locale.ROOT) + "\"");
        r.ex.getResponseHeaders().set("x-oss-request-id", "req" + (++fileSeq));
        if (append) {
            r.ex.getResponseHeaders().set("x-oss-next-append-position", String.valueOf(data.length));
        }
        return raw;
    }

    void store(String path, byte[] data, String type) {
        files.put(path, data);
        fileTypes.put(path, type == null ? guessType(path) : type);
        // Register the object key both with and without its bucket segment.
        String noSlash = path.substring(1);
        objectKeys.put(noSlash, path);
        int cut = noSlash.indexOf('/');
        if (cut > 0) {
            objectKeys.put(noSlash.substring(cut + 1), path);
        }
    }

    /** Stores an upload under /upload/DIR/ and returns its path. */
    String saveUpload(String dir, Part part) {
        String name = part.filename == null ? "file" : part.filename.replaceAll(".*[/\\\\]", "");
        String path = "/upload/" + dir + "/" + (++fileSeq) + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        store(path, part.data, part.type);
        return path;
    }

    private void serveFile(HttpExchange ex, Req r) throws IOException {
        byte[] data;
        String type;
        synchronized (this) {
            data = files.get(r.path);
            type = fileTypes.get(r.path);
        }
        // A missing path that looks like an image gets a generated PNG instead of the 404 a file
        // host would give. So image URLs with no stored file still load.
        if (data == null && guessType(r.path).startsWith("image/")) {
            data = png(r.path);
            type = "image/png";
        }
        if (data == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = r.header("Range");
        int code = 200;
        if (range != null && range.startsWith("bytes=")) {
            String[] se = range.substring(6).split("-", -1);
            int from = se[0].isEmpty() ? Math.max(0, data.length - Integer.parseInt(se[1])) : Integer.parseInt(se[0]);
            int to = se[0].isEmpty() || se[1].isEmpty() ? data.length - 1 : Math.min(data.length - 1, Integer.parseInt(se[1]));
            if (from <= to) {
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
                data = Arrays.copyOfRange(data, from, to + 1);
                code = 206;
            }
        }
        send(ex, code, type, data);
        ex.close();
    }

    static String guessType(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".webp")) return "image/webp";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (p.startsWith("/img/")) return "image/png";
        return "application/octet-stream";
    }

    /** A small one-colour PNG whose colour follows the path, so each picture looks different. */
    static byte[] png(String path) {
        int w = 96, h = 96, c = path.hashCode();
        byte r = (byte) (128 + ((c >> 16) & 0x7f)), g = (byte) (128 + ((c >> 8) & 0x7f)), b = (byte) (128 + (c & 0x7f));
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) {
            int row = y * (1 + w * 3);
            for (int x = 0; x < w; x++) {
                raw[row + 1 + x * 3] = r;
                raw[row + 2 + x * 3] = g;
                raw[row + 3 + x * 3] = b;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) {
            z.write(buf, 0, d.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        int n = data.length;
        out.writeBytes(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        CRC32 crc = new CRC32();
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(t);
        out.writeBytes(data);
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        out.writeBytes(new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v});
    }

    // ---------------------------------------------------------------- helpers for the APIs

    static Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width,initial-scale=1\"><title>" + title + "</title></head><body>"
                + "<h3>" + title + "</h3>" + body + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** Full URL for a stored path, an OSS object key or a seed image path; URLs stay as they are. */
    String url(Req r, String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path == null ? "" : path;
        }
        String p = path.startsWith("/") ? path.substring(1) : path;
        String stored = objectKeys.get(p);
        return r.base + (stored != null ? stored : "/" + p);
    }

    String nextId() {
        return String.valueOf(++idSeq);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String date(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    static JsonObject ok(String msg) {
        return status(1, msg);
    }

    static JsonObject status(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String key) {
        try {
            return new BigDecimal(s(o, key).trim()).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static BigDecimal dec(String v) {
        try {
            return new BigDecimal(v.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException | NullPointerException e) {
            return BigDecimal.ZERO.setScale(2);
        }
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.get(key) != null && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                if (e.isJsonObject()) out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The string values of an array (scalars as text, objects as JSON); missing → empty. */
    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.isJsonNull() ? "" : x.isJsonPrimitive() ? x.getAsString() : x.toString());
            }
        }
        return out;
    }

    static JsonArray arr(List<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) {
            a.add(x instanceof JsonElement ? (JsonElement) x : GSON.toJsonTree(x));
        }
        return a;
    }

    /** One page (0-based) of a list. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, page) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            o.add((String) kv[k], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    /** A non-JSON answer (pages, empty OSS replies). */
    static class Raw {
        final int code;
        final String type;
        final byte[] body;

        Raw(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    /** One multipart part. */
    static class Part {
        String name;
        String filename;
        String type;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** A parsed request: path, query/form parameters, the JSON payload and any multipart parts. */
    static class Req {
        final HttpExchange ex;
        String path;
        final String base;
        final Map<String, String> query = new LinkedHashMap<>();
        final List<Part> parts = new ArrayList<>();
        final byte[] body;
        JsonObject json = new JsonObject();

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.path = ex.getRequestURI().getRawPath().replaceAll("//+", "/");
            this.path = URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8);
            String host = ex.getRequestHeaders().getFirst("Host");
            this.base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
            parseParams(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            String type = header("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseParams(new String(body, StandardCharsets.UTF_8));
            } else if (type != null && type.startsWith("multipart/")) {
                parseMultipart(type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            }
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase("jsonstr") && !e.getValue().isEmpty()) {
                    JsonElement parsed = JsonParser.parseString(e.getValue());
                    if (parsed.isJsonObject()) json = parsed.getAsJsonObject();
                }
            }
            for (Part p : parts) {
                if (p.filename == null && !json.has(p.name)) json.addProperty(p.name, p.text());
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String s(String key) {
            return BackendServer.s(json, key);
        }

        int i(String key) {
            return BackendServer.i(json, key);
        }

        Part part(String name) {
            return parts.stream().filter(p -> name.equals(p.name)).findFirst().orElse(null);
        }

        private void parseParams(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
                query.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            String delim = "--" + boundary;
            int at = all.indexOf(delim);
            while (at >= 0) {
                int start = at + delim.length();
                if (all.startsWith("--", start)) break;
                int headEnd = all.indexOf("\r\n\r\n", start);
                int next = all.indexOf("\r\n" + delim, headEnd);
                if (headEnd < 0 || next < 0) break;
                Part p = new Part();
                String heads = new String(all.substring(start, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                for (String line : heads.split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        p.name = line.replaceAll(".*[; ]name=\"([^\"]*)\".*", "$1");
                        if (lower.contains("filename=")) p.filename = line.replaceAll(".*filename=\"([^\"]*)\".*", "$1");
                    } else if (lower.startsWith("content-type:")) {
                        p.type = line.substring(13).trim();
                    }
                }
                p.data = Arrays.copyOfRange(body, headEnd + 4, next);
                parts.add(p);
                at = next + 2;
            }
        }
    }
}
