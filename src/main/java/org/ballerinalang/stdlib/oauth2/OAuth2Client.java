/*
 * Sends one HTTP POST with a form-encoded body and returns the response body as a Ballerina
 * string, or a module error value describing the failure. doHttpRequest builds the request from
 * the given headers and payload plus optional client configuration fields: HTTP version, custom
 * headers, custom payload and secure socket. When secureSocket is present, sslContext turns its
 * trust and key settings into an SSLContext, using the store, certificate and private key readers.
 * Failures in preparing, TLS setup or sending, and non-2xx statuses, become errors through
 * createError, with messages built by describe from the exception's cause chain.
 */
package org.ballerinalang.stdlib.oauth2;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.EncryptedPrivateKeyInfo;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;

/**
 * Posts a form body to an OAuth2 endpoint with the settings of a ClientConfiguration record.
 */
public class OAuth2Client {

    /**
     * Keys looked up in the client configuration map and in its nested secureSocket, cert and key
     * maps.
     */
    private static final BString HTTP_VERSION = StringUtils.fromString("httpVersion");
    private static final BString CUSTOM_HEADERS = StringUtils.fromString("customHeaders");
    private static final BString CUSTOM_PAYLOAD = StringUtils.fromString("customPayload");
    private static final BString SECURE_SOCKET = StringUtils.fromString("secureSocket");
    private static final BString DISABLE = StringUtils.fromString("disable");
    private static final BString CERT = StringUtils.fromString("cert");
    private static final BString KEY = StringUtils.fromString("key");
    private static final BString PATH = StringUtils.fromString("path");
    private static final BString PASSWORD = StringUtils.fromString("password");
    private static final BString CERT_FILE = StringUtils.fromString("certFile");
    private static final BString KEY_FILE = StringUtils.fromString("keyFile");
    private static final BString KEY_PASSWORD = StringUtils.fromString("keyPassword");

    private OAuth2Client() {
    }

    /**
     * Returns a BString body or an error value and does not throw for the failures it catches. A
     * null payload is sent as an empty body, and a null clientConfig means HTTP/1.1 with only the
     * given headers.
     */
    public static Object doHttpRequest(BString url, BMap<BString, Object> clientConfig, BMap<BString, BString> headers,
                                       BString payload) {
        String body = payload == null ? "" : payload.getValue();
        // HTTP/1.1 is the default; only an httpVersion of exactly HTTP_2 switches the client, and
        // any other value leaves 1.1.
        HttpClient.Builder clientBuilder = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1);
        HttpRequest.Builder requestBuilder;
        try {
            requestBuilder = HttpRequest.newBuilder(URI.create(url.getValue()))
                    .header("Content-Type", "application/x-www-form-urlencoded");
            // Headers are applied with setHeader after the Content-Type default, so a map entry
            // with the same name replaces it; customHeaders, applied next, override headers of the
            // same name.
            addHeaders(requestBuilder, headers);
            if (clientConfig != null) {
                Object version = clientConfig.get(HTTP_VERSION);
                if (version != null && "HTTP_2".equals(((BString) version).getValue())) {
                    clientBuilder.version(HttpClient.Version.HTTP_2);
                }
                addHeaders(requestBuilder, (BMap<BString, ?>) clientConfig.get(CUSTOM_HEADERS));
                Object customPayload = clientConfig.get(CUSTOM_PAYLOAD);
                if (customPayload != null) {
                    String part = ((BString) customPayload).getValue();
                    // customPayload is joined with '&': body a=1 and part b=2 give a=1&b=2. With
                    // no payload, the part alone is sent.
                    body = body.isEmpty() ? part : body + "&" + part;
                }
            }
        } catch (IllegalArgumentException e) {
            // Here IllegalArgumentException covers a malformed URL, a scheme the builder rejects,
            // and header names or values it refuses; the message keeps the URL for context.
            return createError("Failed to prepare the request to '" + url + "': " + describe(e));
        }
        BMap<BString, Object> secureSocket = clientConfig == null ? null :
                (BMap<BString, Object>) clientConfig.get(SECURE_SOCKET);
        // TLS settings are built only when secureSocket is given; otherwise the HttpClient keeps
        // its default SSL context.
        if (secureSocket != null) {
            try {
                clientBuilder.sslContext(sslContext(secureSocket));
            } catch (GeneralSecurityException | IOException | RuntimeException e) {
                return createError("Failed to set up TLS for '" + url + "': " + describe(e));
            }
        }
        HttpRequest request = requestBuilder.POST(HttpRequest.BodyPublishers.ofString(body)).build();
        HttpResponse<String> response;
        try {
            // A new HttpClient is built for every call, so no connection or setting is shared
            // between requests.
            response = clientBuilder.build().send(request, HttpResponse.BodyHandlers.ofString());
        } catch (IOException e) {
            return createError("Failed to call the endpoint '" + url + "': " + describe(e));
        } catch (InterruptedException e) {
            // The interrupt flag is set again because catching InterruptedException clears it, so
            // code higher up the thread can still see the interrupt.
            Thread.currentThread().interrupt();
            return createError("Interrupted while calling the endpoint '" + url + "'");
        }
        // Integer division keeps only the status class: 200 and 204 give 2 and pass, while 302
        // gives 3 and 401 gives 4, and both become errors that carry the body.
        if (response.statusCode() / 100 != 2) {
            return createError("Failed to get a successful response from '" + url + "': status "
                    + response.statusCode() + ", body: " + response.body());
        }
        return StringUtils.fromString(response.body());
    }

    private static void addHeaders(HttpRequest.Builder requestBuilder, BMap<BString, ?> headers) {
        if (headers == null) {
            return;
        }
        for (Map.Entry<BString, ?> header : headers.entrySet()) {
            // Each value is cast to BString, and setHeader replaces an earlier value of the same
            // name rather than adding a second one.
            requestBuilder.setHeader(header.getKey().getValue(), ((BString) header.getValue()).getValue());
        }
    }

    /**
     * Trust comes from the first matching case: disable true, then cert as a certificate file
     * path, then cert as a store record with path and password. With none of these, null trust
     * managers make SSLContext.init fall back to the platform default.
     */
    private static SSLContext sslContext(BMap<BString, Object> secureSocket) throws GeneralSecurityException,
                                                                                     IOException {
        TrustManager[] trustManagers = null;
        Object cert = secureSocket.get(CERT);
        if (Boolean.TRUE.equals(secureSocket.get(DISABLE))) {
            trustManagers = new TrustManager[]{new TrustAll()};
        } else if (cert instanceof BString) {
            trustManagers = trustManagers(storeOf(readCertificates((BString) cert)));
        } else if (cert != null) {
            BMap<BString, BString> trustStore = (BMap<BString, BString>) cert;
            trustManagers = trustManagers(loadStore(trustStore.get(PATH), trustStore.get(PASSWORD)));
        }
        KeyManager[] keyManagers = null;
        // A key record of the crypto KeyStore type names a PKCS12 file whose password also unlocks
        // its keys. Any other key record supplies certFile, keyFile and an optional keyPassword.
        BMap<BString, BString> key = (BMap<BString, BString>) secureSocket.get(KEY);
        if (key != null && TypeChecker.checkIsType(key, ballerina.crypto._1_1_0_alpha5.$_init.$type$KeyStore)) {
            keyManagers = keyManagers(loadStore(key.get(PATH), key.get(PASSWORD)), key.get(PASSWORD));
        } else if (key != null) {
            Certificate[] chain = readCertificates(key.get(CERT_FILE));
            PrivateKey privateKey = readPrivateKey(key.get(KEY_FILE), key.get(KEY_PASSWORD),
                    chain[0].getPublicKey().getAlgorithm());
            // The pair goes into an empty in-memory store under an empty password, which is why
            // keyManagers gets null and turns it into the same empty char array.
            KeyStore keyStore = storeOf(new Certificate[0]);
            keyStore.setKeyEntry("key", privateKey, new char[0], chain);
            keyManagers = keyManagers(keyStore, null);
        }
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keyManagers, trustManagers, null);
        return sslContext;
    }

    private static KeyStore loadStore(BString path, BString password) throws GeneralSecurityException, IOException {
        // Only PKCS12 files are read, and try-with-resources closes the stream whether loading
        // succeeds or fails.
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Path.of(path.getValue()))) {
            keyStore.load(in, password.getValue().toCharArray());
        }
        return keyStore;
    }

    private static KeyStore storeOf(Certificate[] certificates) throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        // load(null, null) initialises an empty store, which must happen before any entry is set.
        // Certificates go under the aliases cert0, cert1 and so on.
        keyStore.load(null, null);
        for (int i = 0; i < certificates.length; i++) {
            keyStore.setCertificateEntry("cert" + i, certificates[i]);
        }
        return keyStore;
    }

    private static TrustManager[] trustManagers(KeyStore trustStore) throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(trustStore);
        return factory.getTrustManagers();
    }

    private static KeyManager[] keyManagers(KeyStore keyStore, BString password) throws GeneralSecurityException {
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // A null password becomes an empty char array, matching the empty password used for
        // in-memory key entries.
        factory.init(keyStore, password == null ? new char[0] : password.getValue().toCharArray());
        return factory.getKeyManagers();
    }

    private static Certificate[] readCertificates(BString path) throws GeneralSecurityException, IOException {
        try (InputStream in = Files.newInputStream(Path.of(path.getValue()))) {
            // generateCertificates reads every certificate in the file, so a bundle gives a whole
            // chain. An empty result is raised as an error rather than returned as an empty array.
            Certificate[] certificates = CertificateFactory.getInstance("X.509").generateCertificates(in)
                    .toArray(new Certificate[0]);
            if (certificates.length == 0) {
                throw new GeneralSecurityException("no certificate in " + path);
            }
            return certificates;
        }
    }

    private static PrivateKey readPrivateKey(BString path, BString password, String algorithm)
            throws GeneralSecurityException, IOException {
        String pem = Files.readString(Path.of(path.getValue()), StandardCharsets.US_ASCII);
        // Every armour line of the form -----...----- is removed, and the MIME decoder skips the
        // remaining line breaks, leaving the DER bytes.
        byte[] der = Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""));
        KeySpec keySpec;
        // An encrypted key needs keyPassword and is decrypted into a PKCS#8 spec; anything else is
        // read as unencrypted PKCS#8.
        if (pem.contains("ENCRYPTED PRIVATE KEY")) {
            if (password == null) {
                throw new GeneralSecurityException("the key in " + path + " is encrypted and no keyPassword is given");
            }
            EncryptedPrivateKeyInfo info = new EncryptedPrivateKeyInfo(der);
            // PBES2 keys name their real scheme (e.g. PBEWithHmacSHA256AndAES_256) only in their parameters.
            String scheme = info.getAlgParameters().toString();
            Cipher cipher = Cipher.getInstance(scheme);
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance(scheme)
                    .generateSecret(new PBEKeySpec(password.getValue().toCharArray())), info.getAlgParameters());
            keySpec = info.getKeySpec(cipher);
        } else {
            keySpec = new PKCS8EncodedKeySpec(der);
        }
        return KeyFactory.getInstance(algorithm).generatePrivate(keySpec);
    }

    private static Object createError(String message) {
        // Errors are created in the module stored by ModuleUtils, so setModule must have run
        // before the first failure. The errors carry no cause and no details.
        return ValueCreator.getValueCreator(ModuleUtils.getModule()).createErrorValue("Error",
                StringUtils.fromString(message), null, null);
    }

    private static String describe(Throwable e) {
        StringBuilder description = new StringBuilder();
        // Walks the cause chain and joins the messages with ': ', skipping any message already in
        // the text. For example, an exception "x: refused" caused by "refused" gives just "x:
        // refused". If no message is found anywhere, the class name is used.
        for (Throwable cause = e; cause != null; cause = cause.getCause()) {
            if (cause.getMessage() != null && description.indexOf(cause.getMessage()) < 0) {
                description.append(description.length() == 0 ? "" : ": ").append(cause.getMessage());
            }
        }
        return description.length() == 0 ? e.getClass().getSimpleName() : description.toString();
    }

    /**
     * Trusts any server certificate; being an X509ExtendedTrustManager, it also skips the host name check.
     */
    private static class TrustAll extends X509ExtendedTrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) {
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) {
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
