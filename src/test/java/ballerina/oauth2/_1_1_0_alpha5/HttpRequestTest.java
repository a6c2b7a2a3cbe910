/*
 * Calls oauth2_commons.doHttpRequest directly against a local authorization server and checks both
 * the success paths and the error messages it returns. The first test sends the same form with
 * custom headers and payload over each HTTP version, then tries a rejected credential and a
 * stopped server. The second starts the server with TLS and required client authentication and
 * tries each way of supplying trust material and client keys. Errors come back as returned BError
 * values, not thrown ones, so assertError checks the type and a fragment of the message.
 */
package ballerina.oauth2._1_1_0_alpha5;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import authserver.AuthorizationServer;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Posts through oauth2_commons.doHttpRequest to the stand-in authorization server. The key material in
 * src/test/resources/tls (EC P-256, every password "secret") was made with keytool -genkeypair -storetype PKCS12
 * (server.p12: -dname CN=127.0.0.1 -ext SAN=ip:127.0.0.1; client.p12: -dname CN=client), keytool -exportcert -rfc
 * (server.crt, client.crt), keytool -importcert of both certs into trust.p12, and
 * openssl pkcs12 -in client.p12 -nocerts -nodes | openssl pkcs8 -topk8 -passout pass:secret -out client.key.
 */
class HttpRequestTest {

    /**
     * A relative path, so the tests must run from the directory that holds src/test/resources.
     */
    private static final String TLS = "src/test/resources/tls/";

    @BeforeAll
    static void start() {
        TestModule.start();
    }

    @Test
    void endpointCallWithClientSettings() throws Exception {
        // Each test starts and stops its own server because the two need different settings.
        AuthorizationServer server = AuthorizationServer.start("--port", "0", "--client", "app:pw");
        String tokenUrl = server.url() + "/oauth2/token";
        for (String version : new String[]{"HTTP_1_1", "HTTP_2"}) {
            // The customPayload pair is added to the form body, and the server's parsed form shows
            // it beside grant_type.
            Object answer = post(tokenUrl, TestModule.record($_init.$typedesce$ClientConfiguration, "httpVersion",
                    version, "customHeaders", map("X-Custom", "one"), "customPayload", "extra=two"),
                    map("Authorization", "Basic YXBwOnB3"), "grant_type=client_credentials");
            assertTrue(((BString) answer).getValue().contains("\"access_token\""), version);
            assertEquals("one", server.lastHeaders("/oauth2/token").get("x-custom"));
            assertEquals("two", server.lastForm("/oauth2/token").get("extra"));
            assertEquals("client_credentials", server.lastForm("/oauth2/token").get("grant_type"));
            // Over plain HTTP the HTTP/2 client asks to upgrade; the server answers in HTTP/1.1.
            assertEquals(version.equals("HTTP_2") ? "h2c" : null, server.lastHeaders("/oauth2/token").get("upgrade"));
        }
        MapValue plain = TestModule.record($_init.$typedesce$ClientConfiguration);
        // A Basic credential that does not match the registered client gets a 401, which appears
        // in the returned error's message.
        assertError("401", post(tokenUrl, plain, map("Authorization", "Basic YXBwOndyb25n"),
                "grant_type=client_credentials"));
        server.stop();
        // Once the server is stopped the connection itself fails, so the error comes from the call
        // rather than from a status.
        assertError("Failed to call", post(tokenUrl, plain, null, "grant_type=client_credentials"));
    }

    @Test
    void tls() throws Exception {
        AuthorizationServer server = AuthorizationServer.start("--port", "0", "--keystore", TLS + "server.p12",
                "--keystore-password", "secret", "--truststore", TLS + "trust.p12", "--truststore-password", "secret",
                "--need-client-auth");
        MapValue keyStore = store(ballerina.crypto._1_1_0_alpha5.$_init.$typedesce$KeyStore, "client.p12");
        MapValue trustStore = store(ballerina.crypto._1_1_0_alpha5.$_init.$typedesce$TrustStore, "trust.p12");
        MapValue certKey = TestModule.record($_init.$typedesce$CertKey, "certFile", TLS + "client.crt", "keyFile",
                TLS + "client.key", "keyPassword", "secret");
        // With disable set, the server certificate is not checked, so only the client key store is
        // needed for the mutual-TLS handshake.
        assertInstanceOf(BString.class, post(server.url(), secure("disable", true, "key", keyStore), null, ""));
        // The three successful calls cover trust from a trust store and from a single PEM
        // certificate, and a client key given either as a key store or as a certificate plus an
        // encrypted key file.
        assertInstanceOf(BString.class, post(server.url(), secure("cert", trustStore, "key", certKey), null, ""));
        assertInstanceOf(BString.class, post(server.url(), secure("cert", TLS + "server.crt", "key", keyStore),
                null, ""));
        // Trusting only the client's certificate leaves the server's certificate untrusted.
        assertError("PKIX", post(server.url(), secure("cert", TLS + "client.crt", "key", keyStore), null, ""));
        // With no client key, the server, which requires client authentication, refuses the
        // handshake.
        assertError("Failed to call", post(server.url(), secure("cert", trustStore), null, ""));
        certKey.put(StringUtils.fromString("keyPassword"), StringUtils.fromString("wrong"));
        // Changing keyPassword in place makes the encrypted key unreadable, so setup fails before
        // any connection.
        assertError("Failed to set up TLS", post(server.url(), secure("cert", trustStore, "key", certKey), null, ""));
        server.stop();
    }

    private static Object post(String url, MapValue clientConfig, MapValue headers, String body) {
        // Each argument is followed by a true flag, the calling shape doHttpRequest takes here;
        // the strand comes from TestModule.
        return oauth2_commons.doHttpRequest(TestModule.strand(), StringUtils.fromString(url), true, clientConfig, true,
                headers, true, StringUtils.fromString(body), true);
    }

    /**
     * Wraps the given pairs in a SecureSocket record, stored under secureSocket in a
     * ClientConfiguration.
     */
    private static MapValue secure(Object... keyValues) {
        return TestModule.record($_init.$typedesce$ClientConfiguration, "secureSocket",
                TestModule.record($_init.$typedesce$SecureSocket, keyValues));
    }

    private static MapValue store(io.ballerina.runtime.internal.values.TypedescValue typedesc, String file) {
        return TestModule.record(typedesc, "path", TLS + file, "password", "secret");
    }

    /**
     * A one-entry string map, used both for customHeaders and for the request headers.
     */
    private static MapValue map(String name, String value) {
        MapValue<BString, Object> map = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_STRING, false));
        map.put(StringUtils.fromString(name), StringUtils.fromString(value));
        return map;
    }

    /**
     * Passes only when answer is a BError whose message contains expected; on failure the message
     * is shown.
     */
    private static void assertError(String expected, Object answer) {
        String message = assertInstanceOf(BError.class, answer).getErrorMessage().getValue();
        assertTrue(message.contains(expected), message);
    }
}
