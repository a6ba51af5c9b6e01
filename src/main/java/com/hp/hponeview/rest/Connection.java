/*
 * Opens a login session with one appliance over HTTPS and sends JSON requests through it. open
 * posts the credentials to login-sessions and keeps the session id from the reply; send then adds
 * that id as the Auth header, with an X-API-Version header, to each later request, and close
 * deletes the session. url builds each address from the host, the path and URL-encoded query
 * parameters. send writes an optional JSON body, reads the reply as UTF-8 text and turns any HTTP
 * status of 400 or more into HPOneViewRestException. Request classes reach the appliance through
 * the package-private get.
 */
package com.hp.hponeview.rest;

import com.hp.hponeview.data.OneViewError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.apache.log4j.Logger;

/**
 * A session with one appliance over HTTPS: https://host/rest/..., where host may carry ":port".
 * The session id and the API version go in the headers of every request.
 */
public class Connection {

    private static final Logger logger = Logger.getLogger(Connection.class);

    private final String host;
    private final String user;
    private final String password;
    private final String directory;
    private final SSLSocketFactory socketFactory;
    private final HostnameVerifier verifier;

    /**
     * Starts at HPOneViewConstants.DEFAULT_ONE_VIEW_VERSION and is replaced only by open(Integer);
     * request classes read it through APIVersion() when they are given no version of their own.
     */
    private Integer apiVersion = HPOneViewConstants.DEFAULT_ONE_VIEW_VERSION;
    /**
     * Null while no session is held. It is set from the login reply's sessionID and sent as the
     * Auth header for as long as it is non-null.
     */
    private String sessionId;

    public Connection(String host, String user, String password, SSLSocketFactory socketFactory, HostnameVerifier verifier) {
        this(host, user, password, null, socketFactory, verifier);
    }

    public Connection(String host, String user, String password, String directory, SSLSocketFactory socketFactory,
            HostnameVerifier verifier) {
        this.host = host;
        this.user = user;
        this.password = password;
        this.directory = directory;
        this.socketFactory = socketFactory;
        this.verifier = verifier;
    }

    public boolean open() throws Exception {
        return open(apiVersion);
    }

    /**
     * Logs in with the given API version, which requests then use by default; answers whether the
     * appliance accepted the credentials. A session already held is logged out first.
     */
    public boolean open(Integer apiVersion) throws Exception {
        // close runs before apiVersion is replaced, so the logout request carries the version the
        // old session was opened with.
        close();
        this.apiVersion = apiVersion;
        Map<String, String> login = new HashMap<String, String>();
        login.put("userName", user);
        login.put("password", password);
        // The domain is sent only for a non-empty directory; the constructor without a directory
        // passes null, so no domain is sent.
        if (directory != null && !directory.isEmpty()) {
            login.put("authLoginDomain", directory);
        }
        try {
            // sessionId is null here after close, so the login POST goes out without an Auth
            // header.
            Map<?, ?> session = util.fromJsonString(Map.class, send("POST", url("login-sessions", null), util.toJsonString(login), apiVersion));
            // A reply without sessionID leaves sessionId null, so open answers false.
            sessionId = (String) session.get("sessionID");
        } catch (HPOneViewRestException e) {
            // Only HTTP error replies count as a refused login. Connection failures and JSON parse
            // errors from send or Gson propagate out of open.
            logger.error(HPOneViewConstants.ONE_VIEW_CREDS_INCORRECT_MSG + " " + e.getMessage());
            sessionId = null;
        }
        return sessionId != null;
    }

    /**
     * Logs out; a failure is only logged.
     */
    public void close() {
        // With no session, close sends nothing, so calling it twice or before open does no
        // request.
        if (sessionId != null) {
            try {
                send("DELETE", url("login-sessions", null), null, apiVersion);
            } catch (Exception e) {
                logger.error("Logout from " + host + " failed", e);
            }
            // Cleared even when the DELETE failed, so later requests do not send the old id.
            sessionId = null;
        }
    }

    /**
     * Both accessors return the same field. Request classes use APIVersion for the version check
     * and HpOneViewAPIVersion in the exception text.
     */
    public Integer APIVersion() {
        return apiVersion;
    }

    public Integer HpOneViewAPIVersion() {
        return apiVersion;
    }

    /**
     * GETs uri (relative ones resolve under /rest/) with the query parameters and returns the body.
     */
    String get(String uri, Map<String, Object> parameters, Integer version) throws Exception {
        // version is sent as X-API-Version. Callers pass the request's own version, which can
        // differ from the connection's current one.
        return send("GET", url(uri, parameters), null, version);
    }

    private URL url(String uri, Map<String, Object> parameters) throws IOException {
        StringBuilder sb = new StringBuilder("https://").append(host);
        // An absolute path such as /rest/version is used as given; a relative one such as alerts/
        // becomes /rest/alerts/.
        sb.append(uri.startsWith("/") ? uri : "/rest/" + uri);
        // If the uri already has a query, the added parameters continue it with &. For example,
        // tasks/?x=1 plus count=5 gives /rest/tasks/?x=1&count=5.
        char sep = uri.contains("?") ? '&' : '?';
        if (parameters != null) {
            for (Map.Entry<String, Object> parm : parameters.entrySet()) {
                // Values go through String.valueOf, so null becomes the text null, and are then
                // form-encoded, so a space becomes +. Names are appended as they are.
                sb.append(sep).append(parm.getKey()).append('=').append(URLEncoder.encode(String.valueOf(parm.getValue()), "UTF-8"));
                sep = '&';
            }
        }
        return new URL(sb.toString());
    }

    private String send(String method, URL url, String body, Integer version) throws Exception {
        // The cast holds because url always builds an https address.
        HttpsURLConnection http = (HttpsURLConnection) url.openConnection();
        // Without a factory or a verifier, this request keeps HttpsURLConnection's defaults.
        if (socketFactory != null) {
            http.setSSLSocketFactory(socketFactory);
        }
        if (verifier != null) {
            http.setHostnameVerifier(verifier);
        }
        http.setRequestMethod(method);
        // A null version is sent as the text null.
        http.setRequestProperty("X-API-Version", String.valueOf(version));
        http.setRequestProperty("Accept", "application/json");
        if (sessionId != null) {
            http.setRequestProperty("Auth", sessionId);
        }
        // Only requests with a body set doOutput and a JSON content type; GET and DELETE pass null
        // here.
        if (body != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            OutputStream out = http.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
        }
        // getResponseCode sends the request if it has not been sent yet.
        int code = http.getResponseCode();
        // Error replies are read from the error stream, because getInputStream throws for statuses
        // of 400 and above.
        String reply = read(code >= 400 ? http.getErrorStream() : http.getInputStream());
        if (code >= 400) {
            OneViewError err = null;
            try {
                err = util.fromJsonString(OneViewError.class, reply);
            } catch (RuntimeException e) {
                logger.debug("Error body is not JSON: " + reply);
            }
            // An empty error body parses to null in Gson, and a non-JSON one is only logged, so
            // every error status still ends in an exception.
            if (err == null) {
                err = new OneViewError();
            }
            // Example: a 404 on GET /rest/x with no message in the body gives "GET /rest/x
            // returned HTTP 404".
            if (err.message == null) {
                err.message = method + " " + url.getPath() + " returned HTTP " + code;
            }
            throw new HPOneViewRestException(err);
        }
        return reply;
    }

    private static String read(InputStream in) throws IOException {
        // getErrorStream can return null, for example when the error reply has no body; that case
        // reads as an empty string.
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        // Copies the stream in 8 KB chunks until it ends, then decodes the whole buffer at once as
        // UTF-8. Multibyte characters split across chunks therefore stay whole.
        for (int n; (n = in.read(chunk)) > 0;) {
            buf.write(chunk, 0, n);
        }
        in.close();
        return buf.toString("UTF-8");
    }
}
