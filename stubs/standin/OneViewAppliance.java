/*
 * Stand-in for the OneView appliance (a server program that cannot be had here): a small HTTPS
 * server on loopback that serves /rest/... from a fixture folder. Written for this project only.
 *
 *  - POST/DELETE /rest/login-sessions log in (checked against credentials.properties) and out;
 *    every other call but /rest/version needs the session id in the Auth header.
 *  - GET /rest/a/b is served from a/b.json. A file holding a JSON array is a collection, paged by
 *    start/count (with nextPageUri/prevPageUri) and filtered by `field EQ 'value'` terms joined by
 *    OR. A resource without a file of its own is the member of a collection whose uri is the path.
 *  - remove(uri) takes a resource off the appliance (its file stays as it is).
 *  - The certificate is made at start with the JDK's keytool, in a key store that clients may take
 *    as their trust store while the stand-in runs.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class OneViewAppliance {

    private final HttpsServer server;
    private final File fixtures;
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private final Set<String> removed = ConcurrentHashMap.newKeySet();
    private final File keyStore = File.createTempFile("oneview-standin", ".p12");

    private OneViewAppliance(int port, File fixtures) throws Exception {
        this.fixtures = fixtures;
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext(keyStore)));
        server.createContext("/", this::handle);
        server.start();
    }

    public static OneViewAppliance start(int port, File fixtures) throws Exception {
        return new OneViewAppliance(port, fixtures);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * Takes the resource of this uri off the appliance, as if it had been removed from OneView.
     */
    public void remove(String uri) {
        removed.add(uri);
    }

    /**
     * The PKCS12 key store (password standin) holding the certificate, for a client's trust store.
     */
    public File getKeyStore() {
        return keyStore;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        OneViewAppliance appliance = start(Integer.parseInt(args[0]),
                new File(args.length > 1 ? args[1] : "stubs/fixtures/oneview"));
        System.out.println("OneView appliance stand-in on https://127.0.0.1:" + appliance.getPort() + "/ serving "
                + appliance.fixtures + ", certificate in " + appliance.keyStore + " (PKCS12, password standin)");
    }

    private static SSLContext sslContext(File store) throws Exception {
        // A new key pair and self-signed certificate are made at every start, so a client must
        // trust the new key store each run, whereas a real appliance keeps its certificate.
        store.delete();
        store.deleteOnExit();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "oneview", "-keyalg", "RSA", "-keysize",
                "2048", "-validity", "3650", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype",
                "PKCS12", "-keystore", store.getPath(), "-storepass", "standin", "-keypass", "standin")
                .redirectErrorStream(true).start();
        drain(p.getInputStream());
        if (p.waitFor() != 0) {
            throw new IOException("keytool could not make the certificate");
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            ks.load(in, "standin".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "standin".toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            String method = ex.getRequestMethod();
            if (path.equals("/rest/login-sessions")) {
                if (method.equals("POST")) {
                    JsonObject login = parse(ex.getRequestBody()).getAsJsonObject();
                    String password = passwordOf(login.get("userName"));
                    if (password != null && password.equals(text(login.get("password")))) {
                        String id = UUID.randomUUID().toString();
                        sessions.add(id);
                        reply(ex, 200, "{\"sessionID\":\"" + id + "\"}");
                    } else {
                        error(ex, 401, "AUTHN_AUTH_FAIL", "Invalid username or password.");
                    }
                } else {
                    // Logging out with an unknown or missing session still gives 204.
                    sessions.remove(String.valueOf(ex.getRequestHeaders().getFirst("Auth")));
                    reply(ex, 204, null);
                }
                return;
            }
            String session = ex.getRequestHeaders().getFirst("Auth");
            if (!path.equals("/rest/version") && (session == null || !sessions.contains(session))) {
                error(ex, 401, "AUTHORIZATION", "Authorization error: the session is not valid.");
                return;
            }
            // Any method other than GET, apart from login and logout, gets 405 here, where the
            // real appliance also accepts changes such as POST, PUT and DELETE.
            if (!method.equals("GET") || !path.startsWith("/rest/")) {
                error(ex, 405, "METHOD_NOT_ALLOWED", method + " " + path + " is not served.");
                return;
            }
            JsonElement body = resource(path);
            if (body == null) {
                error(ex, 404, "RESOURCE_NOT_FOUND", "The resource " + path + " was not found.");
            } else if (body.isJsonArray()) {
                reply(ex, 200, page(path, body.getAsJsonArray(), query(ex.getRequestURI().getRawQuery())).toString());
            } else {
                reply(ex, 200, body.toString());
            }
        } catch (Exception e) {
            error(ex, 500, "INTERNAL_ERROR", String.valueOf(e));
        }
    }

    private String passwordOf(JsonElement user) throws IOException {
        Properties credentials = new Properties();
        try (InputStream in = new FileInputStream(new File(fixtures, "credentials.properties"))) {
            credentials.load(in);
        }
        return user == null ? null : credentials.getProperty(text(user));
    }

    /**
     * The file of the path, or else the collection member whose uri is the path.
     */
    private JsonElement resource(String path) throws IOException {
        File file = new File(fixtures, path.substring("/rest/".length()) + ".json");
        if (removed.contains(path)) {
            return null;
        } else if (file.isFile()) {
            return parse(new FileInputStream(file));
        }
        return member(fixtures, path);
    }

    private JsonElement member(File dir, String uri) throws IOException {
        File[] files = dir.listFiles();
        for (File f : files == null ? new File[0] : files) {
            JsonElement found = null;
            if (f.isDirectory()) {
                found = member(f, uri);
            } else if (f.getName().endsWith(".json")) {
                JsonElement content = parse(new FileInputStream(f));
                if (content.isJsonArray()) {
                    for (JsonElement m : content.getAsJsonArray()) {
                        if (m.isJsonObject() && uri.equals(text(m.getAsJsonObject().get("uri")))) {
                            found = m;
                        }
                    }
                }
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private JsonObject page(String path, JsonArray all, Map<String, String> query) throws IOException {
        JsonArray matching = new JsonArray();
        String filter = query.get("filter");
        for (JsonElement m : all) {
            if ((filter == null || matches(m.getAsJsonObject(), filter))
                    && !removed.contains(String.valueOf(text(m.getAsJsonObject().get("uri"))))) {
                matching.add(m);
            }
        }
        int total = matching.size();
        int start = query.containsKey("start") ? Integer.parseInt(query.get("start")) : 0;
        int count = query.containsKey("count") ? Integer.parseInt(query.get("count")) : total;
        JsonArray members = new JsonArray();
        for (int i = start; i < Math.min(total, start + count); i++) {
            members.add(matching.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("type", "Collection");
        page.addProperty("uri", pageUri(path, start, count, filter));
        page.addProperty("category", path.substring("/rest/".length()));
        page.addProperty("start", start);
        page.addProperty("count", members.size());
        page.addProperty("total", total);
        if (start + count < total) {
            page.addProperty("nextPageUri", pageUri(path, start + count, count, filter));
        }
        if (start > 0) {
            page.addProperty("prevPageUri", pageUri(path, Math.max(0, start - count), count, filter));
        }
        page.add("members", members);
        return page;
    }

    private static String pageUri(String path, int start, int count, String filter) throws IOException {
        return path + "?start=" + start + "&count=" + count
                + (filter == null ? "" : "&filter=" + URLEncoder.encode(filter, "UTF-8"));
    }

    /**
     * `field EQ 'value'` terms joined by OR: the member matches when any term does.
     */
    private static boolean matches(JsonObject member, String filter) {
        for (String term : filter.split("(?i)\\s+OR\\s+")) {
            String[] parts = term.trim().split("(?i)\\s+EQ\\s+", 2);
            if (parts.length == 2 && parts[1].replaceAll("^'|'$", "").equals(text(member.get(parts[0].trim())))) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<String, String>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return query;
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonElement parse(InputStream in) throws IOException {
        try (Reader r = new InputStreamReader(in, "UTF-8")) {
            return JsonParser.parseReader(r);
        }
    }

    private static void drain(InputStream in) throws IOException {
        while (in.read() >= 0) {
        }
    }

    private static void error(HttpExchange ex, int code, String errorCode, String message) throws IOException {
        JsonObject err = new JsonObject();
        err.addProperty("errorCode", errorCode);
        err.addProperty("message", message);
        reply(ex, code, new Gson().toJson(err));
    }

    private static void reply(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, body == null ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
