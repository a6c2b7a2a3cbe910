// Stand-in for the OAuth2 authorization server that the module talks to (outside code): a small working
// server for the tests, the example and by-hand runs. It issues and checks real tokens.
package authserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManagerFactory;

/**
 * Token endpoint (POST /oauth2/token: client_credentials, password and refresh_token grants) and
 * introspection endpoint (POST /oauth2/introspect) on 127.0.0.1, over HTTP, or HTTPS when given a
 * key store. "/" answers a plain-text page; any other path 404.
 * <pre>
 * java -cp target/classes authserver.AuthorizationServer --port 9401 --client ID:SECRET --user NAME:PASSWORD
 *     [--expires-in SECONDS] [--keystore P12 --keystore-password PW]
 *     [--truststore P12 --truststore-password PW --need-client-auth] [--introspection-auth]
 * </pre>
 */
public final class AuthorizationServer {

    private final Map<String, String> options = new HashMap<>();
    private final Map<String, String> clients = new HashMap<>();
    private final Map<String, String> users = new HashMap<>();
    private final Map<String, Map<String, Object>> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> refreshTokens = new ConcurrentHashMap<>();
    /**
     * requestCounts, lastForms and lastHeaders keep, per path, the count, last form and last
     * headers for tests to read through requests, lastForm and lastHeaders; an ordinary
     * authorization server offers nothing like them.
     */
    private final Map<String, Integer> requestCounts = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> lastForms = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> lastHeaders = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private String scheme = "http";

    private AuthorizationServer() {
    }

    public static void main(String[] args) throws Exception {
        AuthorizationServer server = start(args);
        System.out.println("Authorization server listening on " + server.url());
    }

    public static AuthorizationServer start(String... args) throws Exception {
        AuthorizationServer authServer = new AuthorizationServer();
        for (int i = 0; i < args.length; i++) {
            String name = args[i].substring(2);
            String value = name.equals("need-client-auth") || name.equals("introspection-auth") ? "true" : args[++i];
            String[] pair = value.split(":", 2);
            if (name.equals("client")) {
                authServer.clients.put(pair[0], pair[1]);
            } else if (name.equals("user")) {
                authServer.users.put(pair[0], pair[1]);
            } else {
                authServer.options.put(name, value);
            }
        }
        authServer.listen();
        return authServer;
    }

    private void listen() throws Exception {
        InetSocketAddress address = new InetSocketAddress("127.0.0.1", Integer.parseInt(options.getOrDefault("port", "9401")));
        if (options.containsKey("keystore")) {
            HttpsServer httpsServer = HttpsServer.create(address, 0);
            SSLContext sslContext = sslContext();
            boolean needClientAuth = options.containsKey("need-client-auth");
            httpsServer.setHttpsConfigurator(new HttpsConfigurator(sslContext) {
                @Override
                public void configure(HttpsParameters params) {
                    // The server applies only the SSLParameters once they are set, so the flag goes in them.
                    SSLParameters sslParameters = sslContext.getDefaultSSLParameters();
                    sslParameters.setNeedClientAuth(needClientAuth);
                    params.setSSLParameters(sslParameters);
                }
            });
            server = httpsServer;
            scheme = "https";
        } else {
            server = HttpServer.create(address, 0);
        }
        server.createContext("/", this::handle);
        server.start();
    }

    private SSLContext sslContext() throws Exception {
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        char[] password = options.get("keystore-password").toCharArray();
        keyManagers.init(load(options.get("keystore"), password), password);
        TrustManagerFactory trustManagers = null;
        if (options.containsKey("truststore")) {
            trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(load(options.get("truststore"), options.get("truststore-password").toCharArray()));
        }
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trustManagers == null ? null : trustManagers.getTrustManagers(), null);
        return context;
    }

    private static KeyStore load(String path, char[] password) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            store.load(in, password);
        }
        return store;
    }

    public String url() {
        return scheme + "://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public int requests(String path) {
        return requestCounts.getOrDefault(path, 0);
    }

    public Map<String, String> lastForm(String path) {
        return lastForms.get(path);
    }

    public Map<String, String> lastHeaders(String path) {
        return lastHeaders.get(path);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
        requestCounts.merge(path, 1, Integer::sum);
        lastForms.put(path, form);
        lastHeaders.put(path, headers);
        switch (path) {
            case "/oauth2/token":
                token(exchange, form, headers.get("authorization"));
                break;
            case "/oauth2/introspect":
                introspect(exchange, form, headers.get("authorization"));
                break;
            case "/":
                respond(exchange, 200, "text/plain", "OAuth2 authorization server stand-in");
                break;
            default:
                respond(exchange, 404, "text/plain", "Not found: " + path);
        }
    }

    private void token(HttpExchange exchange, Map<String, String> form, String authorization) throws IOException {
        String clientId = form.get("client_id");
        String clientSecret = form.get("client_secret");
        if (authorization != null && authorization.startsWith("Basic ")) {
            String[] credentials = new String(Base64.getDecoder().decode(authorization.substring(6)),
                    StandardCharsets.UTF_8).split(":", 2);
            clientId = credentials[0];
            clientSecret = credentials.length > 1 ? credentials[1] : "";
        }
        String grantType = String.valueOf(form.get("grant_type"));
        boolean publicClient = clientId == null && !grantType.equals("client_credentials");
        if (!publicClient && (!clients.containsKey(clientId) || !clients.get(clientId).equals(clientSecret))) {
            error(exchange, 401, "invalid_client");
            return;
        }
        Map<String, Object> grant = new LinkedHashMap<>();
        grant.put("client_id", clientId);
        // The requested scope is granted as asked, with no list of allowed scopes to check it
        // against.
        grant.put("scope", form.get("scope"));
        switch (grantType) {
            case "client_credentials":
                break;
            case "password":
                String username = form.get("username");
                if (username == null || !String.valueOf(users.get(username)).equals(form.get("password"))) {
                    error(exchange, 400, "invalid_grant");
                    return;
                }
                grant.put("username", username);
                break;
            case "refresh_token":
                Map<String, Object> previous = refreshTokens.get(String.valueOf(form.get("refresh_token")));
                if (previous == null || !String.valueOf(previous.get("client_id")).equals(String.valueOf(clientId))) {
                    error(exchange, 400, "invalid_grant");
                    return;
                }
                // Each refresh token works once: it is dropped here and a new one comes back in
                // the answer.
                refreshTokens.remove(form.get("refresh_token"));
                grant.put("username", previous.get("username"));
                if (form.get("scope") == null) {
                    grant.put("scope", previous.get("scope"));
                }
                break;
            default:
                error(exchange, 400, "unsupported_grant_type");
                return;
        }
        long expiresIn = Long.parseLong(options.getOrDefault("expires-in", "3600"));
        long now = System.currentTimeMillis() / 1000;
        String accessToken = newToken();
        Map<String, Object> issued = new LinkedHashMap<>(grant);
        issued.put("iat", now);
        issued.put("exp", now + expiresIn);
        accessTokens.put(accessToken, issued);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("access_token", accessToken);
        answer.put("token_type", "Bearer");
        answer.put("expires_in", expiresIn);
        if (!grantType.equals("client_credentials")) {
            String refreshToken = newToken();
            refreshTokens.put(refreshToken, grant);
            answer.put("refresh_token", refreshToken);
        }
        if (grant.get("scope") != null) {
            answer.put("scope", grant.get("scope"));
        }
        respond(exchange, 200, "application/json", json(answer));
    }

    private void introspect(HttpExchange exchange, Map<String, String> form, String authorization) throws IOException {
        // Callers of introspection are checked only when --introspection-auth is given, and then
        // by a Bearer access token from this same server.
        if (options.containsKey("introspection-auth") && (authorization == null
                || !authorization.startsWith("Bearer ") || activeToken(authorization.substring(7)) == null)) {
            error(exchange, 401, "invalid_token");
            return;
        }
        Map<String, Object> token = activeToken(String.valueOf(form.get("token")));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("active", token != null);
        if (token != null) {
            answer.putAll(token);
            answer.put("token_type", "Bearer");
            answer.values().removeIf(value -> value == null);
        }
        respond(exchange, 200, "application/json", json(answer));
    }

    private Map<String, Object> activeToken(String token) {
        Map<String, Object> issued = accessTokens.get(token);
        // Expired tokens stay in the map and are only reported as inactive.
        return issued != null && (Long) issued.get("exp") > System.currentTimeMillis() / 1000 ? issued : null;
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String part : body.split("&")) {
            if (!part.isEmpty()) {
                String[] pair = part.split("=", 2);
                form.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8),
                        pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
            }
        }
        return form;
    }

    private static String json(Map<String, Object> values) {
        return values.entrySet().stream().map(entry -> "\"" + entry.getKey() + "\": " + (entry.getValue() instanceof String
                ? "\"" + ((String) entry.getValue()).replace("\\", "\\\\").replace("\"", "\\\"") + "\""
                : entry.getValue())).collect(Collectors.joining(", ", "{", "}"));
    }

    private static void error(HttpExchange exchange, int status, String error) throws IOException {
        respond(exchange, status, "application/json", "{\"error\": \"" + error + "\"}");
    }

    private static void respond(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
