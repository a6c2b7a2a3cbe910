package org.ballerinalang.stdlib.oauth2;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;

/**
 * SHELL: being written.
 */
public class OAuth2Client {

    public static Object doHttpRequest(BString url, BMap<BString, Object> clientConfig, BMap<BString, BString> headers,
                                       BString payload) {
        throw new UnsupportedOperationException("TODO");
    }
}
