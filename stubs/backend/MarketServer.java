/*
 * Stand-in for the market's PHP back end (login.php, signout.php, readdata.php, multipartpost.php, uploads/, ...):
 * a small HTTP server answering as the proxy for every host the app names (market.example, www.market.example,
 * adboard.example, www.adboard.example, adsbackend.example, www.adsbackend.example, market-server.example); it routes
 * on the path alone. Data comes from stubs/backend/market-data.txt and the pictures in stubs/backend/uploads/.
 * Replies are JSON values one after another, every field a string. Endpoints:
 *   GET  /market/login.php      user_id, pass_word    "Not Found" | "Found"[{user_id,user_name,status}]
 *   GET  /shop/signout.php      user_id               "LoggedOut" | "NotMember"
 *   GET  /market/readdata.php   Action=read_data1 (main_id) "ok"[ads] | read_data2 (id) "ok"[ad] or "Not Found"
 *        | read_data_user_id (user_id) "ok"[ads] | read_data_admin1 [ads] | read_data_admin2 (id) [ad]
 *        | count_data (id) "ok" | delete_data, delete_data_admin, accept_data_admin (id) "success"
 *        | regist_ads (the ad's fields) "success" or "error"; unknown Action: 400
 *   POST /market/multipartpost.php  multipart/form-data   "ok"[stored file names]
 *   GET  /market/uploads/<name>                           the picture (image/jpeg) or 404
 *   GET  /market/register.php   user_id, pass_word, user_name, email   "registered" | "exists" | "error" (status M)
 *   GET  /market/activate.php   user_id               "activated" (status R) | "Not Found"
 *   GET  /market/version.php                          the published version code, e.g. "2"
 *   GET  /market/app.apk                              the stand-in package's bytes
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class MarketServer {
    static final String[] ROW = {"id", "main_id", "user_id", "titel", "titel2", "common", "tel", "web", "address",
            "price", "pic1", "pic2", "pic3", "accept", "graid", "numberview"};
    static final String[] REGIST = {"titel", "titel2", "common", "pic1", "pic2", "pic3", "main_id", "user_id",
            "datestart", "datefinish", "accept", "graid", "price", "tel", "web", "pay", "address", "paycode", "Email"};
    static final String JSON = "text/html; charset=UTF-8";

    record Reply(int code, String type, byte[] body) {}

    private final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    private final TreeMap<Integer, Map<String, String>> ads = new TreeMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Set<String> loggedIn = new HashSet<>();
    private String version = "1";
    private HttpServer server;
    private ExecutorService pool;

    public static MarketServer start(int port, String dataFile) {
        MarketServer m = new MarketServer();
        try {
            m.load(Path.of(dataFile));
            m.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        m.server.createContext("/", m::handle);
        m.pool = Executors.newCachedThreadPool();
        m.server.setExecutor(m.pool);
        m.server.start();
        return m;
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() {
        server.stop(0);
        pool.shutdown();
    }

    public static void main(String[] args) {
        MarketServer m = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/backend/market-data.txt");
        System.out.println("MarketServer listening on port " + m.port());
    }

    // data file: "[section]" lines, each followed by a tab-separated header line and rows; '#' starts a comment
    private void load(Path file) throws IOException {
        String section = "";
        String[] header = null;
        for (String line : Files.readAllLines(file, UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            if (line.startsWith("[")) { section = line.substring(1, line.indexOf(']')); header = null; continue; }
            String[] f = line.split("\t", -1);
            if (header == null) { header = f; continue; }
            Map<String, String> r = new LinkedHashMap<>();
            for (int i = 0; i < header.length; i++) r.put(header[i], i < f.length ? f[i] : "");
            switch (section) {
                case "users" -> users.put(r.get("user_id"), r);
                case "ads" -> ads.put(Integer.parseInt(r.get("id")), r);
                case "app" -> version = r.get("version_code");
                default -> { }
            }
        }
        Path dir = file.resolveSibling("uploads");
        if (Files.isDirectory(dir)) try (var files = Files.list(dir)) {
            for (Path p : (Iterable<Path>) files::iterator) uploads.put(p.getFileName().toString(), Files.readAllBytes(p));
        }
    }

    private void handle(HttpExchange x) throws IOException {
        try (x) {
            byte[] body = x.getRequestBody().readAllBytes();
            Reply r;
            try {
                r = route(x.getRequestURI().getPath(), query(x.getRequestURI().getRawQuery()),
                        x.getRequestHeaders().getFirst("Content-Type"), body);
            } catch (RuntimeException e) {
                r = text(500, e.toString());
            }
            x.getResponseHeaders().set("Content-Type", r.type());
            x.sendResponseHeaders(r.code(), r.body().length == 0 ? -1 : r.body().length);
            x.getResponseBody().write(r.body());
        }
    }

    private synchronized Reply route(String path, Map<String, String> q, String ctype, byte[] body) {
        String uid = q.getOrDefault("user_id", "");
        Map<String, String> u = users.get(uid);
        switch (path) {
            case "/market/login.php":
                if (u == null || !u.get("pass_word").equals(q.get("pass_word"))) return ok("Not Found");
                if (u.get("status").equals("R")) loggedIn.add(uid);
                return ok("Found", List.of(pick(u, "user_id", "user_name", "status")));
            case "/shop/signout.php":
                loggedIn.remove(uid);
                return ok(u == null ? "NotMember" : "LoggedOut");
            case "/market/readdata.php":
                return readdata(q);
            case "/market/multipartpost.php":
                return multipart(ctype, body);
            case "/market/register.php":
                String[] fields = {"user_id", "pass_word", "user_name", "email"};
                for (String f : fields) if (q.getOrDefault(f, "").isEmpty()) return ok("error");
                if (u != null) return ok("exists");
                Map<String, String> n = pick(q, fields);
                n.put("status", "M");
                users.put(uid, n);
                return ok("registered");
            case "/market/activate.php":
                if (u == null) return ok("Not Found");
                u.put("status", "R");
                return ok("activated");
            case "/market/version.php":
                return ok(version);
            case "/market/app.apk":
                // Sends a short text rather than a real package file.
                return new Reply(200, "application/vnd.android.package-archive",
                        ("stand-in package, version code " + version + "\n").getBytes(UTF_8));
            default:
                byte[] pic = path.startsWith("/market/uploads/") ? uploads.get(path.substring(16)) : null;
                return pic == null ? text(404, "Not Found") : new Reply(200, "image/jpeg", pic);
        }
    }

    private Reply readdata(Map<String, String> q) {
        Map<String, String> ad = ads.get(num(q.get("id")));
        switch (q.getOrDefault("Action", "")) {
            case "read_data1":
                return ok("ok", rows(a -> a.get("main_id").equals(q.get("main_id")) && a.get("accept").equals("a")));
            case "read_data2":
                return ad == null ? ok("Not Found") : ok("ok", List.of(pick(ad, ROW)));
            case "read_data_user_id":
                return ok("ok", rows(a -> a.get("user_id").equals(q.get("user_id"))));
            case "read_data_admin1":
                return ok(rows(a -> true));
            case "read_data_admin2":
                return ok(ad == null ? List.of() : List.of(pick(ad, ROW)));
            case "count_data":
                if (ad == null) return ok("Not Found");
                ad.put("numberview", String.valueOf(num(ad.get("numberview")) + 1));
                return ok("ok");
            case "delete_data":
            case "delete_data_admin":
                return ok(ads.remove(num(q.get("id"))) == null ? "Not Found" : "success");
            case "accept_data_admin":
                if (ad == null) return ok("Not Found");
                ad.put("accept", "a");
                return ok("success");
            case "regist_ads":
                if (!users.containsKey(q.get("user_id")) || q.getOrDefault("titel", "").isEmpty()) return ok("error");
                Map<String, String> n = pick(q, ROW);
                n.putAll(pick(q, REGIST));
                int id = ads.isEmpty() ? 1 : ads.lastKey() + 1;
                n.put("id", String.valueOf(id));
                n.put("numberview", "0");
                ads.put(id, n);
                return ok("success");
            default:
                return text(400, "unknown Action");
        }
    }

    // multipart/form-data: every part with a filename is stored under that name, bytes as sent
    private Reply multipart(String ctype, byte[] body) {
        int b = ctype == null ? -1 : ctype.indexOf("boundary=");
        if (b < 0) return text(400, "no boundary");
        String boundary = "--" + ctype.substring(b + 9).split(";")[0].replace("\"", "").trim();
        List<String> names = new ArrayList<>();
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
            if (!m.find() || m.group(1).isEmpty() || !part.endsWith("\r\n")) continue;
            String name = new String(m.group(1).getBytes(ISO_8859_1), UTF_8).replaceAll(".*[/\\\\]", "");
            uploads.put(name, part.substring(h + 4, part.length() - 2).getBytes(ISO_8859_1));
            names.add(name);
        }
        return ok("ok", names);
    }

    private List<Map<String, String>> rows(Predicate<Map<String, String>> which) {
        List<Map<String, String>> l = new ArrayList<>();
        for (Map<String, String> a : ads.values()) if (which.test(a)) l.add(pick(a, ROW));
        return l;
    }

    static Map<String, String> pick(Map<String, String> from, String... keys) {
        Map<String, String> r = new LinkedHashMap<>();
        for (String k : keys) r.put(k, from.getOrDefault(k, ""));
        return r;
    }

    static int num(String s) {
        try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return -1; }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String p : raw.split("&")) {
            int e = p.indexOf('=');
            if (!p.isEmpty()) q.put(dec(e < 0 ? p : p.substring(0, e)), e < 0 ? "" : dec(p.substring(e + 1)));
        }
        return q;
    }

    static String dec(String s) { return URLDecoder.decode(s, UTF_8); }

    static Reply text(int code, String s) { return new Reply(code, "text/plain; charset=UTF-8", s.getBytes(UTF_8)); }

    static Reply ok(Object... values) {
        StringBuilder b = new StringBuilder();
        for (Object v : values) json(v, b);
        return new Reply(200, JSON, b.toString().getBytes(UTF_8));
    }

    // JSON as PHP writes it: strings, objects of strings, arrays; non-ASCII as \\u escapes
    static void json(Object v, StringBuilder b) {
        String sep = "";
        if (v instanceof Map<?, ?> m) {
            b.append('{');
            for (Map.Entry<?, ?> e : m.entrySet()) { b.append(sep); json(e.getKey(), b); b.append(':'); json(e.getValue(), b); sep = ","; }
            b.append('}');
        } else if (v instanceof Collection<?> c) {
            b.append('[');
            for (Object o : c) { b.append(sep); json(o, b); sep = ","; }
            b.append(']');
        } else {
            b.append('"');
            for (char ch : String.valueOf(v).toCharArray()) {
                if (ch == '"' || ch == '\\') b.append('\\').append(ch);
                else if (ch < 0x20 || ch > 0x7e) b.append(String.format("\\u%04x", (int) ch));
                else b.append(ch);
            }
            b.append('"');
        }
    }

    public synchronized Map<String, String> ad(String id) {
        Map<String, String> a = ads.get(num(id));
        return a == null ? null : new LinkedHashMap<>(a);
    }

    public synchronized Map<String, String> user(String id) {
        Map<String, String> u = users.get(id);
        return u == null ? null : new LinkedHashMap<>(u);
    }

    public synchronized byte[] upload(String name) {
        byte[] b = uploads.get(name);
        return b == null ? null : b.clone();
    }

    public synchronized boolean loggedIn(String userId) { return loggedIn.contains(userId); }

    public synchronized void publish(String versionCode) { version = versionCode; }

    public synchronized List<Map<String, String>> ads() {
        List<Map<String, String>> l = new ArrayList<>();
        for (Map<String, String> a : ads.values()) l.add(new LinkedHashMap<>(a));
        return l;
    }
}
