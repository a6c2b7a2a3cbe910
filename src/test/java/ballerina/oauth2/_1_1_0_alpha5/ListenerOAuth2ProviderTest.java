/*
 * Exercises ListenerOAuth2Provider, which checks a token by posting it to an introspection
 * endpoint and maps the JSON reply into a record. A class-wide server serves the simple cases. The
 * caching and authenticated-introspection tests start their own servers with a short token
 * lifetime or with introspection auth, and stop them in finally blocks. Tokens are fetched with
 * the JDK HTTP client, so the provider under test only makes introspection calls. The listener
 * helper always puts url first, and a later url pair in more replaces it.
 */
package ballerina.oauth2._1_1_0_alpha5;

import authserver.AuthorizationServer;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Base64;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ListenerOAuth2ProviderTest {

    private static final String INTROSPECT = "/oauth2/introspect";
    private static AuthorizationServer server;

    @BeforeAll
    static void startServer() throws Exception {
        TestModule.start();
        server = AuthorizationServer.start("--port", "0", "--client", "id:secret");
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    /**
     * A client-credentials access token with the scopes "read write", straight from the server.
     */
    private static String token(AuthorizationServer server) throws Exception {
        // The scope is encoded with %20 so that the form decodes to "read write", which the
        // introspection answer later reports.
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.url() + "/oauth2/token"))
                .header("Authorization", "Basic " + Base64.getEncoder().encodeToString("id:secret".getBytes()))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("grant_type=client_credentials&scope=read%20write")).build();
        String body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        // Takes the access_token string out of the JSON body with a regular expression instead of
        // parsing the JSON.
        return body.replaceAll(".*\"access_token\": *\"([^\"]+)\".*", "$1");
    }

    private static BObject listener(AuthorizationServer server, Object... more) {
        Object[] fields = new Object[more.length + 2];
        fields[0] = "url";
        fields[1] = server.url() + INTROSPECT;
        System.arraycopy(more, 0, fields, 2, more.length);
        // The fields always start with url pointing at the introspection path of the given server,
        // followed by the caller's pairs.
        return TestModule.create("ListenerOAuth2Provider", TestModule.record($_init.$typedesce$IntrospectionConfig, fields));
    }

    private static MapValue params(String key, String value) {
        MapValue params = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_STRING, false));
        params.put(StringUtils.fromString(key), StringUtils.fromString(value));
        return params;
    }

    /**
     * Returns the field as text through toString, or null when it is absent, so booleans and
     * numbers are compared as strings such as "true".
     */
    private static String field(Object response, String name) {
        Object value = ((MapValue) response).get(StringUtils.fromString(name));
        return value == null ? null : value.toString();
    }

    @Test
    void introspectionMapsTheAnswerAndSendsTheHintAndBothLevelsOfOptionalParams() throws Exception {
        String token = token(server);
        BObject listener = listener(server, "tokenTypeHint", "access_token", "optionalParams", params("resource", "api"));
        Object response = TestModule.call(listener, "authorize", token, params("audience", "web"));
        assertEquals("true", field(response, "active"));
        assertEquals("read write", field(response, "scope"));
        // The record exposes the client and token type under clientId and tokenType.
        assertEquals("id", field(response, "clientId"));
        assertEquals("Bearer", field(response, "tokenType"));
        // With the server's default lifetime, exp - iat comes to 3600 seconds.
        assertEquals(3600, Long.parseLong(field(response, "exp")) - Long.parseLong(field(response, "iat")));
        // The form holds exactly four entries: the token, the hint, the config-level param and the
        // per-call param.
        assertEquals(Map.of("token", token, "token_type_hint", "access_token", "resource", "api", "audience", "web"),
                server.lastForm(INTROSPECT));
        // An unknown token comes back as an inactive answer, not as an error.
        assertEquals("false", field(TestModule.call(listener, "authorize", "unknown"), "active"));
    }

    @Test
    void cachedAnswersSpareTheEndpointUntilTheirExpHasPassed() throws Exception {
        // A two-second lifetime lets the cache entry lapse within the test.
        AuthorizationServer shortLived = AuthorizationServer.start("--port", "0", "--client", "id:secret",
                "--expires-in", "2");
        try {
            MapValue cacheConfig = TestModule.record(ballerina.cache._2_1_0_alpha5.$_init.$typedesce$CacheConfig,
                    "capacity", 10L);
            BObject listener = listener(shortLived, "cacheConfig", cacheConfig);
            String token = token(shortLived);
            Object first = TestModule.call(listener, "authorize", token);
            assertEquals("true", field(first, "active"));
            // assertSame shows the second answer is the very cached object, and the server saw
            // only one introspection.
            assertSame(first, TestModule.call(listener, "authorize", token));
            assertEquals(1, shortLived.requests(INTROSPECT));
            // Sleeping just past two seconds puts the cached exp in the past, so the next call
            // reaches the server again, which by then reports the token as inactive.
            Thread.sleep(2100);
            assertEquals("false", field(TestModule.call(listener, "authorize", token), "active"));
            assertEquals(2, shortLived.requests(INTROSPECT));
        } finally {
            shortLived.stop();
        }
    }

    @Test
    void ownClientProviderAuthenticatesTheIntrospectionCalls() throws Exception {
        AuthorizationServer guarded = AuthorizationServer.start("--port", "0", "--client", "id:secret",
                "--introspection-auth");
        try {
            MapValue auth = TestModule.record($_init.$typedesce$ClientCredentialsGrantConfig,
                    "tokenUrl", guarded.url() + "/oauth2/token", "clientId", "id", "clientSecret", "secret");
            // auth inside clientConfig gives the listener its own client-credentials provider,
            // which fetches a separate token from the same server.
            BObject listener = listener(guarded, "clientConfig",
                    TestModule.record($_init.$typedesce$ClientConfiguration, "auth", auth));
            String token = token(guarded);
            assertEquals("true", field(TestModule.call(listener, "authorize", token), "active"));
            String authorization = guarded.lastHeaders(INTROSPECT).get("authorization");
            // The bearer sent is that provider's own token, not the token being checked.
            assertTrue(authorization.startsWith("Bearer ") && !authorization.endsWith(token), authorization);
        } finally {
            guarded.stop();
        }
    }

    @Test
    void errors() {
        assertEquals("Credential cannot be empty.",
                ((BError) TestModule.call(listener(server), "authorize", "")).getMessage());

        // Overriding url with an unknown path gives a 404, and the status sits two causes deep
        // under the generic message.
        BError error = (BError) TestModule.call(listener(server, "url", server.url() + "/missing"), "authorize", "t");
        assertEquals("OAuth2 validation failed.", error.getMessage());
        assertEquals("Failed to call the introspection endpoint.", error.getCause().getMessage());
        assertTrue(error.getCause().getCause().getMessage().contains("404"), error.getCause().getCause().getMessage());

        // The server root answers with something other than JSON, so the cause message starts with
        // "invalid JSON".
        error = (BError) TestModule.call(listener(server, "url", server.url() + "/"), "authorize", "t");
        assertEquals("OAuth2 validation failed.", error.getMessage());
        assertTrue(error.getCause().getMessage().startsWith("invalid JSON"), error.getCause().getMessage());
    }
}
