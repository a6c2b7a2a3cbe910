/*
 * Drives ClientOAuth2Provider against a locally started authorization server and checks what each
 * grant sends to the token endpoint and how tokens are reused or renewed. One server, started once
 * on a free port, is shared by all tests. The helpers build config records, append extra
 * field/value pairs, and read back the last form body and headers the server recorded for the
 * token path. Those readings reflect the most recent token request, so each assertion depends on
 * which provider call came just before it. Request counts are taken relative to a starting value
 * because every test hits the same server.
 */
package ballerina.oauth2._1_1_0_alpha5;

import authserver.AuthorizationServer;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.Base64;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ClientOAuth2ProviderTest {

    private static final String TOKEN = "/oauth2/token";
    /**
     * The Authorization header expected when the client id and secret travel as HTTP Basic: the
     * base64 of the colon-joined pair, compared verbatim with what the server saw.
     */
    private static final String BASIC = "Basic " + Base64.getEncoder().encodeToString("id:secret".getBytes());
    // As long as the server's expires_in: every token is stale at once.
    private static final DecimalValue STALE = new DecimalValue("3600");
    private static AuthorizationServer server;

    @BeforeAll
    static void startServer() throws Exception {
        TestModule.start();
        // Port 0 lets the server pick a free port, which is why the token URL is built from
        // server.url() each time instead of being fixed.
        server = AuthorizationServer.start("--port", "0", "--client", "id:secret", "--user", "alice:pw");
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    private static BObject provider(MapValue config) {
        return TestModule.create("ClientOAuth2Provider", config);
    }

    /**
     * more holds further field/value pairs placed after the six base entries, so ("scopes", list)
     * makes eight. Creating the provider already calls the token endpoint, as the request count
     * shows.
     */
    private static BObject clientCredentials(Object... more) {
        Object[] fields = {"tokenUrl", server.url() + TOKEN, "clientId", "id", "clientSecret", "secret"};
        return provider(TestModule.record($_init.$typedesce$ClientCredentialsGrantConfig, concat(fields, more)));
    }

    private static BObject password(Object... more) {
        Object[] fields = {"tokenUrl", server.url() + TOKEN, "username", "alice", "password", "pw"};
        return provider(TestModule.record($_init.$typedesce$PasswordGrantConfig, concat(fields, more)));
    }

    /**
     * Joins the two arrays in order: with a of length 6 and b of length 4 the result has 10 slots,
     * and b starts at index 6.
     */
    private static Object[] concat(Object[] a, Object[] b) {
        Object[] all = new Object[a.length + b.length];
        System.arraycopy(a, 0, all, 0, a.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    private static Object token(BObject provider) {
        return TestModule.call(provider, "generateToken");
    }

    /**
     * Each call asks the server again, so the map reflects the last token request at the moment it
     * is read.
     */
    private static Map<String, String> form() {
        return server.lastForm(TOKEN);
    }

    private static String authorization() {
        return server.lastHeaders(TOKEN).get("authorization");
    }

    @Test
    void clientCredentialsGrantCachesItsTokenUntilItExpires() {
        MapValue params = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_STRING, false));
        params.put(StringUtils.fromString("audience"), StringUtils.fromString("api"));
        // Counted before the provider exists, because construction itself fetches the first token.
        int before = server.requests(TOKEN);
        BObject provider = clientCredentials("scopes", TestModule.strings("read", "write"), "optionalParams", params);
        assertEquals(before + 1, server.requests(TOKEN));
        assertEquals("client_credentials", form().get("grant_type"));
        assertEquals("read write", form().get("scope"));
        assertEquals("api", form().get("audience"));
        // With the default bearer mode the client credentials go only in the header, not in the
        // form.
        assertNull(form().get("client_id"));
        assertEquals(BASIC, authorization());
        Object first = token(provider);
        assertInstanceOf(BString.class, first);
        // A second generateToken returns the cached token without a new request, so the count
        // stays at before + 1.
        assertEquals(first, token(provider));
        assertEquals(before + 1, server.requests(TOKEN));

        // A clock skew equal to the token lifetime makes every cached token count as expired, so
        // each generateToken fetches afresh: one request at construction plus two below gives
        // before + 4.
        BObject stale = clientCredentials("credentialBearer", $_init.POST_BODY_BEARER, "clockSkew", STALE);
        assertEquals("id", form().get("client_id"));
        assertEquals("secret", form().get("client_secret"));
        // POST_BODY_BEARER moves the credentials into the form and leaves no Authorization header.
        assertNull(authorization());
        assertNotEquals(token(stale), token(stale));
        assertEquals(before + 4, server.requests(TOKEN));
    }

    @Test
    void passwordGrantWithAndWithoutClientAndRenewalThroughRefreshConfig() {
        // Without a client id and secret, the password grant sends no client credentials in either
        // place.
        assertInstanceOf(BString.class, token(password()));
        assertEquals("alice", form().get("username"));
        assertNull(form().get("client_id"));
        assertNull(authorization());

        MapValue refreshConfig = TestModule.record($_init.$typedesce$$anonType$_0, "refreshUrl", server.url() + TOKEN,
                "scopes", TestModule.strings("read"));
        // The stale clock skew forces generateToken to renew at once, which goes through
        // refreshConfig as a refresh_token grant rather than a second password grant.
        BObject provider = password("clientId", "id", "clientSecret", "secret", "clockSkew", STALE,
                "refreshConfig", refreshConfig);
        assertEquals("password", form().get("grant_type"));
        assertEquals(BASIC, authorization());
        assertInstanceOf(BString.class, token(provider));
        assertEquals("refresh_token", form().get("grant_type"));
        // The scope comes from refreshConfig, since the provider's own config sets none.
        assertEquals("read", form().get("scope"));
        assertEquals(BASIC, authorization());
        // The server takes each refresh token once: a second renewal needs the one from the last answer.
        assertInstanceOf(BString.class, token(provider));
        assertEquals(BASIC, authorization());
    }

    @Test
    void refreshTokenGrant() {
        BObject password = password("clientId", "id", "clientSecret", "secret");
        // Reads the refresh token the password provider cached from its first answer, by casting
        // to its class and looking in tokenCache.
        String refreshToken = ((BString) (($value$ClientOAuth2Provider) password).tokenCache.get(
                StringUtils.fromString("refreshToken"))).getValue();
        BObject provider = provider(TestModule.record($_init.$typedesce$RefreshTokenGrantConfig, "refreshUrl",
                server.url() + TOKEN, "refreshToken", refreshToken, "clientId", "id", "clientSecret", "secret"));
        assertEquals("refresh_token", form().get("grant_type"));
        assertEquals(refreshToken, form().get("refresh_token"));
        // The refresh grant yields a new access token, so the two differ.
        assertNotEquals(token(password), token(provider));
    }

    @Test
    void errors() {
        // An empty client secret fails while the provider is built, and the error is thrown rather
        // than returned.
        assertEquals("Client-id or client-secret cannot be empty.",
                assertThrows(BError.class, () -> clientCredentials("clientSecret", "")).getMessage());

        // A stale password provider without refreshConfig returns an error instead of throwing
        // one, and the cause names the missing refresh configuration.
        BError error = (BError) token(password("clockSkew", STALE));
        assertEquals("Failed to generate OAuth2 token.", error.getMessage());
        assertEquals("Failed to refresh access-token since refresh configurations are not provided.",
                error.getCause().getMessage());

        assertEquals("Failed to retrieve access-token since the response payload is not a JSON.",
                assertThrows(BError.class, () -> clientCredentials("tokenUrl", server.url() + "/")).getMessage());

        error = assertThrows(BError.class, () -> clientCredentials("clientSecret", "wrong"));
        assertEquals("Failed to call the token endpoint.", error.getMessage());
        // A wrong secret gets a 401 from the server, and the status appears only in the cause's
        // message.
        assertTrue(error.getCause().getMessage().contains("401"), error.getCause().getMessage());
    }
}
