/*
 * Fetches OAuth2 access tokens for three grant kinds and keeps them in a token cache map that the
 * caller supplies and reuses. generateOAuth2Token picks a grant function by the config's runtime
 * type. Each grant function either returns the cached token while isCachedTokenValid finds its
 * expiry still ahead, or asks getAccessTokenFromAuthorizationRequest or
 * getAccessTokenFromRefreshRequest for a new one. Both request paths build a RequestConfig record,
 * turn it into a form body with prepareRequestBody and headers with prepareHeaders, and send it
 * with oauth2_commons.doHttpRequest. They then pass the response text to extractAccessToken, which
 * writes the access token, expiry and refresh token back into the cache that initTokenCache first
 * created. Every strand-aware method saves its locals and a resume state in a frame on the strand
 * when a call yields, and on re-entry pops that frame and repeats the pending call, so the same
 * chain of calls must be re-invoked on resumption.
 */
package ballerina.oauth2._1_1_0_alpha5;

import ballerina.lang$0046value._1_0_0.value;
import ballerina.time._2_0_0_alpha5.natives;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

public class client_oauth2_provider {

    /**
     * Hands the config to the grant function of its record type.
     */
    public static Object generateOAuth2Token(Strand __strand, Object grantConfig, boolean grantConfigEnabled,
            MapValue tokenCache, boolean tokenCacheEnabled) {
        // Cancellation is checked on every entry, including a resumed one, so a cancelled strand
        // never reaches a restored state.
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // Initialize function-local variables
                  boolean $isType = false;
                  MapValue passwordGrantConfig = null;
                  Object response = null;
                  MapValue clientCredentialsGrantConfig = null;
                  MapValue refreshTokenGrantConfig = null;
                  Object result = null;

        // pc is the resume state: 0 on a fresh call, or the saved case whose call yielded.
        int pc = 0;
        // A positive resumeIndex marks a resumption. The callee pushed its frame before this
        // method pushed its own, so this frame is on top and is popped first, and repeating the
        // pending callee call then pops the callee's frame.
        if (__strand.resumeIndex > 0) { 
            generateOAuth2TokenFrame lastFrame = (generateOAuth2TokenFrame) __strand.frames[--__strand.resumeIndex];
            result = lastFrame._0;
            grantConfig = lastFrame._1;
            grantConfigEnabled = lastFrame._syn0;
            tokenCache = lastFrame._2;
            tokenCacheEnabled = lastFrame._syn1;
            $isType = lastFrame._3;
            passwordGrantConfig = lastFrame._5;
            response = lastFrame._10;
            clientCredentialsGrantConfig = lastFrame._12;
            refreshTokenGrantConfig = lastFrame._16;
            pc = lastFrame.state;
        }
        // Breaking out of this block after a yield skips every return and falls through to the
        // frame save at the end. That is the only way this method leaves without a final result.
        outer: {
            switch (pc) {
            case 0:
                {
                    // The password check runs first, so a config that matches the password record
                    // is never tested against the other two kinds.
                    $isType = TypeChecker.checkIsType(grantConfig, $_init.$type$PasswordGrantConfig);
                }
            case 1:
                {
                    // On resumption at state 1, $isType comes back true from the frame, so control
                    // re-enters this branch and repeats the pending call.
                    if ($isType) {
                        // pc is set before each call so that, if the call yields, the saved frame
                        // names this call as the step to repeat.
                        pc = 1;
                        passwordGrantConfig = (MapValue) grantConfig;
                        response = getOAuth2TokenForPasswordGrant(__strand, passwordGrantConfig, true, tokenCache,
                                true);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                        result = response;
                        return result;
                    }
                    // The client-credentials check is reached only when the password check failed.
                    $isType = TypeChecker.checkIsType(grantConfig, $_init.$type$ClientCredentialsGrantConfig);
                }
            case 2:
                {
                    if ($isType) {
                        pc = 2;
                        clientCredentialsGrantConfig = (MapValue) grantConfig;
                        response = getOAuth2TokenForClientCredentialsGrant(__strand, clientCredentialsGrantConfig,
                                true, tokenCache, true);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                        result = response;
                        return result;
                    }
                }
            // A config that matched neither record type ends here and is cast to MapValue as a
            // refresh-token grant config, with no further type check. A value that is not a
            // MapValue throws ClassCastException.
            case 3:
                {
                    pc = 3;
                    refreshTokenGrantConfig = (MapValue) grantConfig;
                    response = getOAuth2TokenForRefreshTokenGrantType(__strand, refreshTokenGrantConfig, true,
                            tokenCache, true);
                    if (__strand.isYielded()) { 
                        break outer; 
                    }
                    result = response;
                    return result;
                }
            default: 
                break;
            }
        }

        // Create function frame value
        generateOAuth2TokenFrame currentFrame =
                     new generateOAuth2TokenFrame();
        // Saves the locals, both boolean parameters and pc, so that a later call on this strand
        // resumes at the step that yielded.
        currentFrame._0 = result;
        currentFrame._1 = grantConfig;
        currentFrame._syn0 = grantConfigEnabled;
        currentFrame._2 = tokenCache;
        currentFrame._syn1 = tokenCacheEnabled;
        currentFrame._3 = $isType;
        currentFrame._5 = passwordGrantConfig;
        currentFrame._10 = response;
        currentFrame._12 = clientCredentialsGrantConfig;
        currentFrame._16 = refreshTokenGrantConfig;
        currentFrame.state = pc;

        // Update frame pointer.
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        // While the strand is yielded this value is not a real result, and callers check isYielded
        // before they use it.
        return result;
    }

    /**
     * A valid cached token is handed out as it is; otherwise a new one comes from the token endpoint.
     */
    public static Object getOAuth2TokenForClientCredentialsGrant(Strand __strand, MapValue grantConfig,
            boolean grantConfigEnabled, MapValue tokenCache, boolean tokenCacheEnabled) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // Initialize function-local variables
                  BString cachedAccessToken = null;
                  BString emptyToken = null;
                  boolean $result = false;
                  long expTime = 0;
                  Object response = null;
                  Object result = null;

        int pc = 0;
        if (__strand.resumeIndex > 0) { 
            getOAuth2TokenForClientCredentialsGrantFrame lastFrame =
                    (getOAuth2TokenForClientCredentialsGrantFrame) __strand.frames[--__strand.resumeIndex];
            result = lastFrame._0;
            grantConfig = lastFrame._1;
            grantConfigEnabled = lastFrame._syn0;
            tokenCache = lastFrame._2;
            tokenCacheEnabled = lastFrame._syn1;
            cachedAccessToken = lastFrame._3;
            emptyToken = lastFrame._6;
            $result = lastFrame._9;
            expTime = lastFrame._13;
            response = lastFrame._19;
            pc = lastFrame.state;
        }
        outer: {
            switch (pc) {
            case 0:
                {
                    // Reads the cached access token under $bString19, the key that
                    // extractAccessToken writes to. The cast requires the cache to hold a BString
                    // there.
                    cachedAccessToken = (BString) tokenCache.get($_string_constants.$bString19);
                    // $bString9 is the constant that initTokenCache stores as the starting access
                    // token, so equality means this cache has never received a fetched token.
                    // Calling equals on the constant keeps a null cached value from throwing.
                    emptyToken = $_string_constants.$bString9;
                    $result = emptyToken.equals(cachedAccessToken);
                }
            case 1:
                {
                    // First fetch: the cache still holds its starting value, so a token is
                    // requested without looking at the expiry.
                    if ($result) {
                        pc = 1;
                        response = getAccessTokenFromAuthorizationRequest(__strand, grantConfig, true, tokenCache,
                                true);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                        result = response;
                        return result;
                    }
                    // The expiry is read from $bString32, where extractAccessToken stores now plus
                    // lifetime minus clock skew as an integer.
                    expTime = TypeChecker.anyToInt(tokenCache.get($_string_constants.$bString32));
                }
            case 2:
                {
                    // pc is 2 while the validity check runs, because isCachedTokenValid can yield
                    // on its clock call.
                    pc = 2;
                    $result = isCachedTokenValid(__strand, expTime, true);
                    if (__strand.isYielded()) { 
                        break outer; 
                    }
                    // A token that is still valid is returned straight from the cache, with no
                    // request.
                    if ($result) {
                        result = cachedAccessToken;
                        return result;
                    }
                }
            // Reached by fall-through when the cached token has expired. This grant then sends a
            // new authorization request, which overwrites the cache entries.
            case 3:
                {
                    pc = 3;
                    response = getAccessTokenFromAuthorizationRequest(__strand, grantConfig, true, tokenCache, true);
                    if (__strand.isYielded()) { 
                        break outer; 
                    }
                    result = response;
                    return result;
                }
            default: 
                break;
            }
        }

        // Create function frame value
        getOAuth2TokenForClientCredentialsGrantFrame currentFrame =
                     new getOAuth2TokenForClientCredentialsGrantFrame();
        currentFrame._0 = result;
        currentFrame._1 = grantConfig;
        currentFrame._syn0 = grantConfigEnabled;
        currentFrame._2 = tokenCache;
        currentFrame._syn1 = tokenCacheEnabled;
        currentFrame._3 = cachedAccessToken;
        currentFrame._6 = emptyToken;
        currentFrame._9 = $result;
        currentFrame._13 = expTime;
        currentFrame._19 = response;
        currentFrame.state = pc;

        // Update frame pointer.
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * The first token comes from an authorization request; an expired one is renewed by a refresh request.
     */
    public static Object getOAuth2TokenForPasswordGrant(Strand __strand, MapValue grantConfig,
            boolean grantConfigEnabled, MapValue tokenCache, boolean tokenCacheEnabled) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // Initialize function-local variables
                  BString cachedAccessToken = null;
                  BString emptyToken = null;
                  boolean $result = false;
                  long expTime = 0;
                  Object response = null;
                  Object result = null;

        int pc = 0;
        if (__strand.resumeIndex > 0) { 
            getOAuth2TokenForPasswordGrantFrame lastFrame =
                    (getOAuth2TokenForPasswordGrantFrame) __strand.frames[--__strand.resumeIndex];
            result = lastFrame._0;
            grantConfig = lastFrame._1;
            grantConfigEnabled = lastFrame._syn0;
            tokenCache = lastFrame._2;
            tokenCacheEnabled = lastFrame._syn1;
            cachedAccessToken = lastFrame._3;
            emptyToken = lastFrame._6;
            $result = lastFrame._9;
            expTime = lastFrame._13;
            response = lastFrame._19;
            pc = lastFrame.state;
        }
        outer: {
            switch (pc) {
            case 0:
                {
                    // Uses the same first-fetch test as the client-credentials grant: the cached
                    // token is compared with the starting constant $bString9.
                    cachedAccessToken = (BString) tokenCache.get($_string_constants.$bString19);
                    emptyToken = $_string_constants.$bString9;
                    $result = emptyToken.equals(cachedAccessToken);
                }
            case 1:
                {
                    if ($result) {
                        // With no cached token yet, the username and password must go out in an
                        // authorization request. The refresh path can only read a refresh token
                        // that an earlier response left in the cache.
                        pc = 1;
                        response = getAccessTokenFromAuthorizationRequest(__strand, grantConfig, true, tokenCache,
                                true);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                        result = response;
                        return result;
                    }
                    expTime = TypeChecker.anyToInt(tokenCache.get($_string_constants.$bString32));
                }
            case 2:
                {
                    pc = 2;
                    $result = isCachedTokenValid(__strand, expTime, true);
                    if (__strand.isYielded()) { 
                        break outer; 
                    }
                    if ($result) {
                        result = cachedAccessToken;
                        return result;
                    }
                }
            case 3:
                {
                    pc = 3;
                    // An expired token is renewed with a refresh request instead of a second
                    // authorization request. That request reads the refresh token cached under
                    // $bString60 and returns an error when the config has nothing under
                    // $bString56.
                    response = getAccessTokenFromRefreshRequest(__strand, grantConfig, true, tokenCache, true);
                    if (__strand.isYielded()) { 
                        break outer; 
                    }
                    result = response;
                    return result;
                }
            default: 
                break;
            }
        }

        // Create function frame value
        getOAuth2TokenForPasswordGrantFrame currentFrame =
                     new getOAuth2TokenForPasswordGrantFrame();
        currentFrame._0 = result;
        currentFrame._1 = grantConfig;
        currentFrame._syn0 = grantConfigEnabled;
        currentFrame._2 = tokenCache;
        currentFrame._syn1 = tokenCacheEnabled;
        currentFrame._3 = cachedAccessToken;
        currentFrame._6 = emptyToken;
        currentFrame._9 = $result;
        currentFrame._13 = expTime;
        currentFrame._19 = response;
        currentFrame.state = pc;

        // Update frame pointer.
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Every new token of this grant comes from a refresh request with the configured refresh token.
     */
    public static Object getOAuth2TokenForRefreshTokenGrantType(Strand __strand, MapValue grantConfig,
            boolean grantConfigEnabled, MapValue tokenCache, boolean tokenCacheEnabled) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // Initialize function-local variables
                  BString cachedAccessToken = null;
                  BString emptyToken = null;
                  boolean $result = false;
                  long expTime = 0;
                  Object response = null;
                  Object result = null;

        int pc = 0;
        if (__strand.resumeIndex > 0) { 
            getOAuth2TokenForRefreshTokenGrantTypeFrame lastFrame =
                    (getOAuth2TokenForRefreshTokenGrantTypeFrame) __strand.frames[--__strand.resumeIndex];
            result = lastFrame._0;
            grantConfig = lastFrame._1;
            grantConfigEnabled = lastFrame._syn0;
            tokenCache = lastFrame._2;
            tokenCacheEnabled = lastFrame._syn1;
            cachedAccessToken = lastFrame._3;
            emptyToken = lastFrame._6;
            $result = lastFrame._9;
            expTime = lastFrame._13;
            response = lastFrame._19;
            pc = lastFrame.state;
        }
        outer: {
            switch (pc) {
            case 0:
                {
                    // Uses the same first-fetch test as the other grants, but here a cache still
                    // at its starting value skips the validity check completely.
                    cachedAccessToken = (BString) tokenCache.get($_string_constants.$bString19);
                    emptyToken = $_string_constants.$bString9;
                    $result = emptyToken.equals(cachedAccessToken);
                }
            case 1:
                {
                    // Only a cache that holds a fetched token has its expiry checked; a fresh
                    // cache falls straight through to case 2.
                    if (!$result) {
                        // The expiry is read inside this branch, so for a fresh cache it stays 0
                        // and is never compared.
                        expTime = TypeChecker.anyToInt(tokenCache.get($_string_constants.$bString32));
                        // pc becomes 1 before the check. On resumption $result is restored as
                        // false, so !$result re-enters this branch and the check is repeated.
                        pc = 1;
                        $result = isCachedTokenValid(__strand, expTime, true);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                        if ($result) {
                            result = cachedAccessToken;
                            return result;
                        }
                    }
                }
            // Reached by fall-through both for a fresh cache and when the validity check returns
            // false.
            case 2:
                {
                    pc = 2;
                    response = getAccessTokenFromRefreshRequest(__strand, grantConfig, true, tokenCache, true);
                    if (__strand.isYielded()) { 
                        break outer; 
                    }
                    result = response;
                    return result;
                }
            default: 
                break;
            }
        }

        // Create function frame value
        getOAuth2TokenForRefreshTokenGrantTypeFrame currentFrame =
                     new getOAuth2TokenForRefreshTokenGrantTypeFrame();
        currentFrame._0 = result;
        currentFrame._1 = grantConfig;
        currentFrame._syn0 = grantConfigEnabled;
        currentFrame._2 = tokenCache;
        currentFrame._syn1 = tokenCacheEnabled;
        currentFrame._3 = cachedAccessToken;
        currentFrame._6 = emptyToken;
        currentFrame._9 = $result;
        currentFrame._13 = expTime;
        currentFrame._19 = response;
        currentFrame.state = pc;

        // Update frame pointer.
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Token request of the client-credentials or password grant. The request body is built here from the
     * RequestConfig record: payload, scopes, optional params and, for POST_BODY_BEARER, the client credentials.
     */
    public static Object getAccessTokenFromAuthorizationRequest(Strand __strand, Object config,
            boolean configEnabled, MapValue tokenCache, boolean tokenCacheEnabled) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // Initialize function-local variables
                  MapValue clientConfig = null;
                  DecimalValue clockSkew = null;
                  DecimalValue defaultTokenExpTime = null;
                  BString tokenUrl = null;
                  boolean isClientCredentialsGrant = false;
                  boolean credentialsEmpty = false;
                  MapValue grantConfig = null;
                  BString payload = null;
                  TypedescValue $typeDesc = null;
                  Object clientId = null;
                  Object clientSecret = null;
                  Object scopes = null;
                  MapValue requestConfig = null;
                  Object headers = null;
                  Object response = null;
                  boolean isError = false;
                  BString body = null;
                  BString username = null;
                  BString password = null;
                  Object optionalParams = null;
                  Object credentialBearer = null;
                  Object errorResult = null;
                  Object result = null;

        int pc = 0;
        // Restores every local, including the values already read from the config, so a resumed
        // call does not read the grant config again.
        if (__strand.resumeIndex > 0) { 
            getAccessTokenFromAuthorizationRequestFrame lastFrame =
                    (getAccessTokenFromAuthorizationRequestFrame) __strand.frames[--__strand.resumeIndex];
            result = lastFrame._0;
            config = lastFrame._1;
            configEnabled = lastFrame._syn0;
            tokenCache = lastFrame._2;
            tokenCacheEnabled = lastFrame._syn1;
            clientConfig = lastFrame._3;
            clockSkew = lastFrame._4;
            defaultTokenExpTime = lastFrame._5;
            tokenUrl = lastFrame._6;
            isClientCredentialsGrant = lastFrame._8;
            credentialsEmpty = lastFrame._10;
            grantConfig = lastFrame._12;
            payload = lastFrame._14;
            $typeDesc = lastFrame._31;
            clientId = lastFrame._46;
            clientSecret = lastFrame._51;
            scopes = lastFrame._56;
            requestConfig = lastFrame._73;
            headers = lastFrame._76;
            response = lastFrame._81;
            isError = lastFrame._86;
            body = lastFrame._96;
            username = lastFrame._125;
            password = lastFrame._126;
            optionalParams = lastFrame._129;
            credentialBearer = lastFrame._134;
            errorResult = lastFrame._160;
            pc = lastFrame.state;
        }
        outer: {
            switch (pc) {
            case 0:
                {
                    // The config is cast to MapValue first, and both grant records are then read
                    // through get using key constants.
                    grantConfig = (MapValue) config;
                    // The grant kind decides only the payload; every other value is read from the
                    // same keys for both record types.
                    isClientCredentialsGrant = TypeChecker.checkIsType(config,
                            $_init.$type$ClientCredentialsGrantConfig);
                    if (isClientCredentialsGrant) {
                        // The client-credentials payload is the single constant $bString40.
                        payload = $_string_constants.$bString40;
                    } else {
                        // For a password grant, username and password are cast to BString and
                        // spliced in as given between $bString48 and $bString49. Plain
                        // concatenation applies no encoding to them.
                        username = (BString) grantConfig.get($_string_constants.$bString43);
                        password = (BString) grantConfig.get($_string_constants.$bString50);
                        payload = $_string_constants.$bString48.concat(username).concat($_string_constants.$bString49)
                                .concat(password);
                    }
                    // Token URL, client credentials, scopes, optional params, bearer mode and HTTP
                    // client config are read once here. clientId, clientSecret, scopes and
                    // optionalParams stay typed as Object because they may be absent and so null.
                    tokenUrl = (BString) grantConfig.get($_string_constants.$bString38);
                    clientId = grantConfig.get($_string_constants.$bString33);
                    clientSecret = grantConfig.get($_string_constants.$bString34);
                    scopes = grantConfig.get($_string_constants.$bString41);
                    optionalParams = grantConfig.get($_string_constants.$bString23);
                    credentialBearer = grantConfig.get($_string_constants.$bString4);
                    clientConfig = (MapValue) grantConfig.get($_string_constants.$bString5);
                    // The two decimals are cast directly, so the config must hold DecimalValue
                    // under $bString1 and $bString2. A PasswordGrantConfig gets 3600 and 0 there
                    // from its init routine.
                    defaultTokenExpTime = (DecimalValue) grantConfig.get($_string_constants.$bString1);
                    clockSkew = (DecimalValue) grantConfig.get($_string_constants.$bString2);
                    // Returns true when exactly one of clientId and clientSecret is present, or
                    // when either equals $bString9. When both are absent the check passes.
                    credentialsEmpty = isCredentialEmpty(clientId, clientSecret);
                }
            case 1:
                {
                    // The error is built from message constant $bString35 and has no cause.
                    if (credentialsEmpty) {
                        pc = 1;
                        errorResult = oauth2_errors.prepareError(__strand, $_string_constants.$bString35, true, null,
                                false);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                        result = errorResult;
                        return result;
                    }
                }
            case 2:
                {
                    // The RequestConfig record carries what prepareRequestBody and prepareHeaders
                    // both need: payload, scopes, optional params and bearer mode.
                    $typeDesc = $_init.$typedesce$RequestConfig;
                    requestConfig = (MapValue) $typeDesc.instantiate(__strand, new BMapInitialValueEntry[]{
                            new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString39, payload),
                            new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString41, scopes),
                            new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString23, optionalParams),
                            new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString4,
                                    credentialBearer)});
                    // The credentials are added only when clientId is set. After the
                    // credentialsEmpty check, a non-null clientId implies a non-null clientSecret,
                    // so clientSecret is never put here as null.
                    if (clientId != null) {
                        requestConfig.put($_string_constants.$bString33, clientId);
                        requestConfig.put($_string_constants.$bString34, clientSecret);
                    }
                    // prepareRequestBody never yields, so this step sets no pc of its own. A
                    // resumption at state 3 or later skips it and uses the body restored from the
                    // frame.
                    body = prepareRequestBody(requestConfig);
                }
            case 3:
                {
                    // pc 3 is recorded before the headers call because that call can yield.
                    pc = 3;
                    headers = prepareHeaders(__strand, requestConfig, true);
                    if (__strand.isYielded()) { 
                        break outer; 
                    }
                }
            case 4:
                {
                    // The request goes to tokenUrl through the config's clientConfig. The response
                    // is either an error value or, on success, text that is cast further down.
                    pc = 4;
                    response = oauth2_commons.doHttpRequest(__strand, tokenUrl, true, clientConfig, true,
                            (MapValue) headers, true, body, true);
                    if (__strand.isYielded()) { 
                        break outer; 
                    }
                    // An error from the request is returned as a value, so it is caught here by a
                    // type check instead of being thrown.
                    isError = TypeChecker.checkIsType(response, PredefinedTypes.TYPE_ERROR);
                }
            case 5:
                {
                    // The request error becomes the cause of a new error built with message
                    // constant $bString65.
                    if (isError) {
                        pc = 5;
                        errorResult = oauth2_errors.prepareError(__strand, $_string_constants.$bString65, true,
                                response, true);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                        result = errorResult;
                        return result;
                    }
                }
            case 6:
                {
                    // A non-error response is cast to BString and parsed by extractAccessToken,
                    // which also updates tokenCache. Its result, a token or an error, is returned
                    // unchanged.
                    pc = 6;
                    result = extractAccessToken(__strand, (BString) response, true, tokenCache, true,
                            defaultTokenExpTime, true, clockSkew, true);
                    if (__strand.isYielded()) { 
                        break outer; 
                    }
                    return result;
                }
            default: 
                break;
            }
        }

        // Create function frame value
        getAccessTokenFromAuthorizationRequestFrame currentFrame =
                     new getAccessTokenFromAuthorizationRequestFrame();
        currentFrame._0 = result;
        currentFrame._1 = config;
        currentFrame._syn0 = configEnabled;
        currentFrame._2 = tokenCache;
        currentFrame._syn1 = tokenCacheEnabled;
        currentFrame._3 = clientConfig;
        currentFrame._4 = clockSkew;
        currentFrame._5 = defaultTokenExpTime;
        currentFrame._6 = tokenUrl;
        currentFrame._8 = isClientCredentialsGrant;
        currentFrame._10 = credentialsEmpty;
        currentFrame._12 = grantConfig;
        currentFrame._14 = payload;
        currentFrame._31 = $typeDesc;
        currentFrame._46 = clientId;
        currentFrame._51 = clientSecret;
        currentFrame._56 = scopes;
        currentFrame._73 = requestConfig;
        currentFrame._76 = headers;
        currentFrame._81 = response;
        currentFrame._86 = isError;
        currentFrame._96 = body;
        currentFrame._125 = username;
        currentFrame._126 = password;
        currentFrame._129 = optionalParams;
        currentFrame._134 = credentialBearer;
        currentFrame._160 = errorResult;
        currentFrame.state = pc;

        // Update frame pointer.
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Refresh request: the password grant sends its cached refresh token with its refreshConfig, the
     * refresh-token grant its own refresh token. The request body is built as in the authorization request.
     */
    public static Object getAccessTokenFromRefreshRequest(Strand __strand, Object config, boolean configEnabled,
            MapValue tokenCache, boolean tokenCacheEnabled) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // Initialize function-local variables
                  MapValue clientConfig = null;
                  DecimalValue clockSkew = null;
                  DecimalValue defaultTokenExpTime = null;
                  BString refreshUrl = null;
                  boolean isPasswordGrant = false;
                  Object refreshConfig = null;
                  MapValue grantConfig = null;
                  BString payload = null;
                  Object errorResult = null;
                  Object response = null;
                  boolean refreshConfigMissing = false;
                  boolean credentialsEmpty = false;
                  BString refreshToken = null;
                  MapValue refreshConfigRecord = null;
                  TypedescValue $typeDesc = null;
                  Object clientId = null;
                  Object clientSecret = null;
                  Object scopes = null;
                  boolean isError = false;
                  BString body = null;
                  MapValue requestConfig = null;
                  Object optionalParams = null;
                  Object credentialBearer = null;
                  Object headers = null;
                  Object result = null;

        int pc = 0;
        if (__strand.resumeIndex > 0) { 
            getAccessTokenFromRefreshRequestFrame lastFrame =
                    (getAccessTokenFromRefreshRequestFrame) __strand.frames[--__strand.resumeIndex];
            result = lastFrame._0;
            config = lastFrame._1;
            configEnabled = lastFrame._syn0;
            tokenCache = lastFrame._2;
            tokenCacheEnabled = lastFrame._syn1;
            clientConfig = lastFrame._3;
            clockSkew = lastFrame._4;
            defaultTokenExpTime = lastFrame._5;
            refreshUrl = lastFrame._6;
            isPasswordGrant = lastFrame._8;
            refreshConfig = lastFrame._10;
            grantConfig = lastFrame._12;
            payload = lastFrame._14;
            errorResult = lastFrame._19;
            response = lastFrame._24;
            refreshConfigMissing = lastFrame._29;
            credentialsEmpty = lastFrame._36;
            refreshToken = lastFrame._39;
            refreshConfigRecord = lastFrame._50;
            $typeDesc = lastFrame._53;
            clientId = lastFrame._68;
            clientSecret = lastFrame._73;
            scopes = lastFrame._78;
            isError = lastFrame._96;
            body = lastFrame._97;
            requestConfig = lastFrame._98;
            optionalParams = lastFrame._137;
            credentialBearer = lastFrame._142;
            headers = lastFrame._147;
            pc = lastFrame.state;
        }
        outer: {
            switch (pc) {
            case 0:
                {
                    // The config is read as a map; only the password grant also needs a separate
                    // nested refresh record.
                    grantConfig = (MapValue) config;
                    isPasswordGrant = TypeChecker.checkIsType(config, $_init.$type$PasswordGrantConfig);
                    if (isPasswordGrant) {
                        // For a password grant the nested record under $bString56 holds the
                        // refresh settings. A missing value reads as null and sets
                        // refreshConfigMissing.
                        refreshConfig = grantConfig.get($_string_constants.$bString56);
                        refreshConfigMissing = TypeChecker.checkIsType(refreshConfig, PredefinedTypes.TYPE_NULL);
                    }
                }
            case 1:
                {
                    // For the refresh-token grant refreshConfigMissing keeps its initial false, so
                    // only a password grant can fail here, with message constant $bString57.
                    if (refreshConfigMissing) {
                        pc = 1;
                        errorResult = oauth2_errors.prepareError(__strand, $_string_constants.$bString57, true, null,
                                false);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                        result = errorResult;
                        return result;
                    }
                }
            case 2:
                {
                    // Client credentials and the two decimals always come from the grant config
                    // itself, even when the URL and request options come from the nested refresh
                    // record.
                    clientId = grantConfig.get($_string_constants.$bString33);
                    clientSecret = grantConfig.get($_string_constants.$bString34);
                    defaultTokenExpTime = (DecimalValue) grantConfig.get($_string_constants.$bString1);
                    clockSkew = (DecimalValue) grantConfig.get($_string_constants.$bString2);
                    // The password grant sends the refresh token that an earlier response cached
                    // under $bString60. The refresh-token grant sends the one in its own config
                    // under the same key.
                    if (isPasswordGrant) {
                        refreshConfigRecord = (MapValue) refreshConfig;
                        refreshToken = (BString) tokenCache.get($_string_constants.$bString60);
                    } else {
                        refreshConfigRecord = grantConfig;
                        refreshToken = (BString) grantConfig.get($_string_constants.$bString60);
                    }
                    // URL, scopes, optional params, bearer mode and HTTP client config are read
                    // from refreshConfigRecord. The $bString38 URL used by the authorization
                    // request is not read on this path.
                    refreshUrl = (BString) refreshConfigRecord.get($_string_constants.$bString58);
                    scopes = refreshConfigRecord.get($_string_constants.$bString41);
                    optionalParams = refreshConfigRecord.get($_string_constants.$bString23);
                    credentialBearer = refreshConfigRecord.get($_string_constants.$bString4);
                    clientConfig = (MapValue) refreshConfigRecord.get($_string_constants.$bString5);
                    // The payload is $bString59 followed by the refresh token, which the cast
                    // above requires to be a BString.
                    payload = $_string_constants.$bString59.concat(refreshToken);
                    // The same credential rule as in the authorization request applies, with the
                    // same error message constant $bString35.
                    credentialsEmpty = isCredentialEmpty(clientId, clientSecret);
                }
            case 3:
                {
                    if (credentialsEmpty) {
                        pc = 3;
                        errorResult = oauth2_errors.prepareError(__strand, $_string_constants.$bString35, true, null,
                                false);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                        result = errorResult;
                        return result;
                    }
                }
            case 4:
                {
                    // Built the same way as in the authorization request, but with the refresh
                    // payload and the refresh record's options.
                    $typeDesc = $_init.$typedesce$RequestConfig;
                    requestConfig = (MapValue) $typeDesc.instantiate(__strand, new BMapInitialValueEntry[]{
                            new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString39, payload),
                            new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString41, scopes),
                            new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString23, optionalParams),
                            new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString4,
                                    credentialBearer)});
                    if (clientId != null) {
                        requestConfig.put($_string_constants.$bString33, clientId);
                        requestConfig.put($_string_constants.$bString34, clientSecret);
                    }
                    body = prepareRequestBody(requestConfig);
                }
            case 5:
                {
                    pc = 5;
                    // As in the authorization request, the body step before this one has no state
                    // of its own because prepareRequestBody never yields.
                    headers = prepareHeaders(__strand, requestConfig, true);
                    if (__strand.isYielded()) { 
                        break outer; 
                    }
                }
            case 6:
                {
                    pc = 6;
                    // The request goes to refreshUrl through the refresh record's clientConfig.
                    response = oauth2_commons.doHttpRequest(__strand, refreshUrl, true, clientConfig, true,
                            (MapValue) headers, true, body, true);
                    if (__strand.isYielded()) { 
                        break outer; 
                    }
                    isError = TypeChecker.checkIsType(response, PredefinedTypes.TYPE_ERROR);
                }
            case 7:
                {
                    if (isError) {
                        // A failed refresh request is wrapped as the cause of an error with
                        // message constant $bString65, as in the authorization request.
                        pc = 7;
                        errorResult = oauth2_errors.prepareError(__strand, $_string_constants.$bString65, true,
                                response, true);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                        result = errorResult;
                        return result;
                    }
                }
            case 8:
                {
                    // extractAccessToken replaces the cached token and expiry. A response without
                    // a string refresh token leaves the old refresh token in the cache for the
                    // next refresh.
                    pc = 8;
                    result = extractAccessToken(__strand, (BString) response, true, tokenCache, true,
                            defaultTokenExpTime, true, clockSkew, true);
                    if (__strand.isYielded()) { 
                        break outer; 
                    }
                    return result;
                }
            default: 
                break;
            }
        }

        // Create function frame value
        getAccessTokenFromRefreshRequestFrame currentFrame =
                     new getAccessTokenFromRefreshRequestFrame();
        currentFrame._0 = result;
        currentFrame._1 = config;
        currentFrame._syn0 = configEnabled;
        currentFrame._2 = tokenCache;
        currentFrame._syn1 = tokenCacheEnabled;
        currentFrame._3 = clientConfig;
        currentFrame._4 = clockSkew;
        currentFrame._5 = defaultTokenExpTime;
        currentFrame._6 = refreshUrl;
        currentFrame._8 = isPasswordGrant;
        currentFrame._10 = refreshConfig;
        currentFrame._12 = grantConfig;
        currentFrame._14 = payload;
        currentFrame._19 = errorResult;
        currentFrame._24 = response;
        currentFrame._29 = refreshConfigMissing;
        currentFrame._36 = credentialsEmpty;
        currentFrame._39 = refreshToken;
        currentFrame._50 = refreshConfigRecord;
        currentFrame._53 = $typeDesc;
        currentFrame._68 = clientId;
        currentFrame._73 = clientSecret;
        currentFrame._78 = scopes;
        currentFrame._96 = isError;
        currentFrame._97 = body;
        currentFrame._98 = requestConfig;
        currentFrame._137 = optionalParams;
        currentFrame._142 = credentialBearer;
        currentFrame._147 = headers;
        currentFrame.state = pc;

        // Update frame pointer.
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * The request headers: with AUTH_HEADER_BEARER and client credentials, an Authorization header with
     * "Basic " and the base64 of "id:secret"; otherwise none.
     */
    public static Object prepareHeaders(Strand __strand, MapValue config, boolean configEnabled) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // Initialize function-local variables
                  MapValue headers = null;
                  TypedescValue $typeDesc = null;
                  Object credentialBearer = null;
                  Object clientId = null;
                  boolean isAuthHeaderBearer = false;
                  Object clientSecret = null;
                  boolean hasCredentials = false;
                  BString credentials = null;
                  BString encodedCredentials = null;
                  BString authorization = null;
                  Object result = null;

        int pc = 0;
        if (__strand.resumeIndex > 0) { 
            prepareHeadersFrame lastFrame = (prepareHeadersFrame) __strand.frames[--__strand.resumeIndex];
            result = lastFrame._0;
            config = lastFrame._1;
            configEnabled = lastFrame._syn0;
            headers = lastFrame._2;
            $typeDesc = lastFrame._3;
            credentialBearer = lastFrame._5;
            clientId = lastFrame._8;
            isAuthHeaderBearer = lastFrame._10;
            clientSecret = lastFrame._11;
            hasCredentials = lastFrame._19;
            credentials = lastFrame._26;
            encodedCredentials = lastFrame._29;
            authorization = lastFrame._30;
            pc = lastFrame.state;
        }
        outer: {
            switch (pc) {
            case 0:
                {
                    // A new map<string> value is built on each call, so separate calls never share
                    // a headers map.
                    $typeDesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_STRING, false),
                            new MapValue[]{});
                    headers = (MapValue) $typeDesc.instantiate(__strand, new BMapInitialValueEntry[]{});
                    credentialBearer = config.get($_string_constants.$bString4);
                    // equals is called on the constant, so a missing bearer mode gives false
                    // instead of throwing.
                    isAuthHeaderBearer = $_init.AUTH_HEADER_BEARER.equals(credentialBearer);
                    clientId = config.get($_string_constants.$bString33);
                    clientSecret = config.get($_string_constants.$bString34);
                    // Both values must be strings. If either one is missing, the headers stay
                    // empty even in header bearer mode.
                    hasCredentials = TypeChecker.checkIsType(clientId, PredefinedTypes.TYPE_STRING)
                            && TypeChecker.checkIsType(clientSecret, PredefinedTypes.TYPE_STRING);
                }
            case 1:
                {
                    if (isAuthHeaderBearer && hasCredentials) {
                        // clientId, $bString66 and clientSecret are joined in that order before
                        // encoding.
                        credentials = ((BString) clientId).concat($_string_constants.$bString66)
                                .concat((BString) clientSecret);
                        // Standard Base64 of the UTF-8 bytes of the joined string: each 3 bytes
                        // become 4 characters, with padding at the end, so a 5-byte string gives 8
                        // characters.
                        encodedCredentials = StringUtils.fromString(Base64.getEncoder()
                                .encodeToString(credentials.getValue().getBytes(StandardCharsets.UTF_8)));
                        // The header value is $bString68 followed by the encoded text, and it is
                        // stored under the header name $bString29.
                        authorization = $_string_constants.$bString68.concat(encodedCredentials);
                        headers.put($_string_constants.$bString29, authorization);
                    }
                    // The map is returned empty whenever the header branch is skipped, and the
                    // callers pass it to doHttpRequest either way.
                    result = headers;
                    return result;
                }
            default: 
                break;
            }
        }

        // Create function frame value
        prepareHeadersFrame currentFrame =
                     new prepareHeadersFrame();
        currentFrame._0 = result;
        currentFrame._1 = config;
        currentFrame._syn0 = configEnabled;
        currentFrame._2 = headers;
        currentFrame._3 = $typeDesc;
        currentFrame._5 = credentialBearer;
        currentFrame._8 = clientId;
        currentFrame._10 = isAuthHeaderBearer;
        currentFrame._11 = clientSecret;
        currentFrame._19 = hasCredentials;
        currentFrame._26 = credentials;
        currentFrame._29 = encodedCredentials;
        currentFrame._30 = authorization;
        currentFrame.state = pc;

        // Update frame pointer.
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Reads the token endpoint's JSON answer into the cache: the access token, its expiry (now + expires_in,
     * or the default expiry time, less the clock skew) and the refresh token when there is one.
     */
    public static Object extractAccessToken(Strand __strand, BString response, boolean responseEnabled,
            MapValue tokenCache, boolean tokenCacheEnabled, DecimalValue defaultTokenExpTime,
            boolean defaultTokenExpTimeEnabled, DecimalValue clockSkew, boolean clockSkewEnabled) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // Initialize function-local variables
                  Object payload = null;
                  Object accessTokenValue = null;
                  boolean $isType = false;
                  BString accessToken = null;
                  ErrorValue payloadError = null;
                  Object expiresIn = null;
                  Object currentTime = null;
                  Object currentTimeSeconds = null;
                  Object expTime = null;
                  Object refreshToken = null;
                  ErrorValue accessTokenError = null;
                  Object result = null;

        int pc = 0;
        if (__strand.resumeIndex > 0) { 
            extractAccessTokenFrame lastFrame = (extractAccessTokenFrame) __strand.frames[--__strand.resumeIndex];
            result = lastFrame._0;
            response = lastFrame._1;
            responseEnabled = lastFrame._syn0;
            tokenCache = lastFrame._2;
            tokenCacheEnabled = lastFrame._syn1;
            defaultTokenExpTime = lastFrame._3;
            defaultTokenExpTimeEnabled = lastFrame._syn2;
            clockSkew = lastFrame._4;
            clockSkewEnabled = lastFrame._syn3;
            payload = lastFrame._5;
            accessTokenValue = lastFrame._8;
            $isType = lastFrame._9;
            accessToken = lastFrame._11;
            payloadError = lastFrame._12;
            expiresIn = lastFrame._15;
            currentTime = lastFrame._20;
            currentTimeSeconds = lastFrame._22;
            expTime = lastFrame._23;
            refreshToken = lastFrame._24;
            accessTokenError = lastFrame._37;
            pc = lastFrame.state;
        }
        outer: {
            switch (pc) {
            case 0:
                {
                }
            case 1:
                {
                    // pc 1 is set before parsing because the parse call can yield. On resumption
                    // control comes back to this call.
                    pc = 1;
                    payload = value.fromJsonString(__strand, response, true);
                    if (__strand.isYielded()) { 
                        break outer; 
                    }
                    // Only a JSON object passes this map<json> check; a parse error, an array or a
                    // scalar fails it.
                    $isType = TypeChecker.checkIsType(payload, new BMapType(PredefinedTypes.TYPE_JSON, false));
                }
            case 2:
                {
                    // The parse result, which is the parse error itself when parsing failed,
                    // becomes the cause of an error with message constant $bString73.
                    if (!$isType) {
                        pc = 2;
                        payloadError = oauth2_errors.prepareError(__strand, $_string_constants.$bString73, true,
                                payload, true);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                        result = payloadError;
                        return result;
                    }
                    // The access token must be a string under $bString74. A missing key reads as
                    // null and fails the string check.
                    accessTokenValue = ((MapValue) payload).get($_string_constants.$bString74);
                    $isType = TypeChecker.checkIsType(accessTokenValue, PredefinedTypes.TYPE_STRING);
                }
            case 3:
                {
                    // An answer without an access token cannot be used either.
                    if (!$isType) {
                        pc = 3;
                        accessTokenError = oauth2_errors.prepareError(__strand, $_string_constants.$bString73, true,
                                null, false);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                        result = accessTokenError;
                        return result;
                    }
                    accessToken = (BString) accessTokenValue;
                    // The lifetime and the refresh token are optional; a missing lifetime stays
                    // null until the fallback below.
                    expiresIn = ((MapValue) payload).get($_string_constants.$bString75);
                    refreshToken = ((MapValue) payload).get($_string_constants.$bString76);
                }
            case 4:
                {
                    pc = 4;
                    // The clock is read only after the response has passed both checks, so an
                    // unusable answer never touches the cache.
                    currentTime = natives.utcNow(__strand, null, false);
                    if (__strand.isYielded()) { 
                        break outer; 
                    }
                }
            case 5:
                {
                    // Element 0 of the utcNow result is taken as the current time in seconds and
                    // added to the lifetime.
                    currentTimeSeconds = ((ArrayValue) currentTime).get(0);
                    // When the response has no lifetime, the config's default lifetime is used
                    // instead.
                    if (expiresIn == null) {
                        expiresIn = defaultTokenExpTime;
                    }
                    // Computed in decimal arithmetic. For example, now 1000, lifetime 3600 and
                    // clock skew 60 give 1000 + 3600 - 60 = 4540, so the token counts as expired
                    // 60 seconds before now plus lifetime.
                    expTime = new DecimalValue(TypeChecker.anyToDecimal(currentTimeSeconds).value()
                            .add(TypeChecker.anyToDecimal(expiresIn).value()).subtract(clockSkew.value()));
                    // The cache is written only on success: the token goes under $bString19 and
                    // the expiry, converted to an int, under $bString32, the keys that the grant
                    // functions read.
                    tokenCache.put($_string_constants.$bString19, accessToken);
                    tokenCache.put($_string_constants.$bString32, TypeChecker.anyToInt(expTime));
                    // The cached refresh token is replaced only when the response holds a string;
                    // otherwise the earlier refresh token stays.
                    if (TypeChecker.checkIsType(refreshToken, PredefinedTypes.TYPE_STRING)) {
                        tokenCache.put($_string_constants.$bString60, refreshToken);
                    }
                    result = accessToken;
                    return result;
                }
            default: 
                break;
            }
        }

        // Create function frame value
        extractAccessTokenFrame currentFrame =
                     new extractAccessTokenFrame();
        currentFrame._0 = result;
        currentFrame._1 = response;
        currentFrame._syn0 = responseEnabled;
        currentFrame._2 = tokenCache;
        currentFrame._syn1 = tokenCacheEnabled;
        currentFrame._3 = defaultTokenExpTime;
        currentFrame._syn2 = defaultTokenExpTimeEnabled;
        currentFrame._4 = clockSkew;
        currentFrame._syn3 = clockSkewEnabled;
        currentFrame._5 = payload;
        currentFrame._8 = accessTokenValue;
        currentFrame._9 = $isType;
        currentFrame._11 = accessToken;
        currentFrame._12 = payloadError;
        currentFrame._15 = expiresIn;
        currentFrame._20 = currentTime;
        currentFrame._22 = currentTimeSeconds;
        currentFrame._23 = expTime;
        currentFrame._24 = refreshToken;
        currentFrame._37 = accessTokenError;
        currentFrame.state = pc;

        // Update frame pointer.
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * A cached token is valid while its expiry time is later than the current time.
     */
    public static boolean isCachedTokenValid(Strand __strand, long expTime, boolean expTimeEnabled) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // Initialize function-local variables
                  ArrayValue currentTime = null;
                  long currentTimeSeconds = 0;
                  long remaining = 0;
                  boolean $isValid = false;
                  boolean result = false;

        int pc = 0;
        if (__strand.resumeIndex > 0) { 
            isCachedTokenValidFrame lastFrame = (isCachedTokenValidFrame) __strand.frames[--__strand.resumeIndex];
            result = lastFrame._0;
            expTime = lastFrame._1;
            expTimeEnabled = lastFrame._syn0;
            currentTime = lastFrame._2;
            currentTimeSeconds = lastFrame._6;
            remaining = lastFrame._7;
            $isValid = lastFrame._9;
            pc = lastFrame.state;
        }
        outer: {
            switch (pc) {
            case 0:
                {
                }
            case 1:
                {
                    pc = 1;
                    // The clock is read on every call, and pc 1 lets a yielded clock call be
                    // repeated on resumption.
                    currentTime = natives.utcNow(__strand, null, false);
                    if (__strand.isYielded()) { 
                        break outer; 
                    }
                }
            case 2:
                {
                    // Element 0 of the utcNow result is converted to a whole second count.
                    currentTimeSeconds = TypeChecker.anyToInt(currentTime.get(0));
                    // Valid only while strictly positive. With expTime 4540, a current time of
                    // 4539 leaves 1 and is valid, while 4540 leaves 0 and is not. The starting
                    // expiry of 0 from initTokenCache is never valid when the clock is positive.
                    remaining = expTime - currentTimeSeconds;
                    $isValid = remaining > 0;
                    result = $isValid;
                    return result;
                }
            default: 
                break;
            }
        }

        // Create function frame value
        isCachedTokenValidFrame currentFrame =
                     new isCachedTokenValidFrame();
        currentFrame._0 = result;
        currentFrame._1 = expTime;
        currentFrame._syn0 = expTimeEnabled;
        currentFrame._2 = currentTime;
        currentFrame._6 = currentTimeSeconds;
        currentFrame._7 = remaining;
        currentFrame._9 = $isValid;
        currentFrame.state = pc;

        // Update frame pointer.
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * An empty token cache whose expiry has already passed.
     */
    public static MapValue initTokenCache(Strand __strand) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // Initialize function-local variables
                  MapValue tokenCache = null;
                  TypedescValue $typeDesc = null;
                  BString accessTokenKey = null;
                  BString accessToken = null;
                  BString refreshTokenKey = null;
                  BString refreshToken = null;
                  BString expTimeKey = null;
                  long expTime = 0;
                  MapValue result = null;

        int pc = 0;
        if (__strand.resumeIndex > 0) { 
            initTokenCacheFrame lastFrame = (initTokenCacheFrame) __strand.frames[--__strand.resumeIndex];
            result = lastFrame._0;
            tokenCache = lastFrame._1;
            $typeDesc = lastFrame._2;
            accessTokenKey = lastFrame._4;
            accessToken = lastFrame._5;
            refreshTokenKey = lastFrame._6;
            refreshToken = lastFrame._7;
            expTimeKey = lastFrame._8;
            expTime = lastFrame._9;
            pc = lastFrame.state;
        }
        outer: {
            switch (pc) {
            case 0:
                {
                    // These three keys are the ones the rest of this class reads: $bString19 for
                    // the access token, $bString60 for the refresh token and $bString32 for the
                    // expiry.
                    accessTokenKey = $_string_constants.$bString19;
                    // Both tokens start as $bString9, the constant the grant functions compare
                    // against to spot a cache that has never been filled.
                    accessToken = $_string_constants.$bString9;
                    refreshTokenKey = $_string_constants.$bString60;
                    refreshToken = $_string_constants.$bString9;
                    expTimeKey = $_string_constants.$bString32;
                    // An expiry of 0 keeps isCachedTokenValid false even if the starting token
                    // were ever checked.
                    expTime = 0;
                }
            case 1:
                {
                    // Instantiated through the TokenCache type descriptor, so each call returns a
                    // new cache that the caller must keep and pass to every later token call.
                    $typeDesc = $_init.$typedesce$TokenCache;
                    tokenCache = (MapValue) $typeDesc.instantiate(__strand, new BMapInitialValueEntry[]{
                            new MappingInitialValueEntry.KeyValueEntry(accessTokenKey, accessToken),
                            new MappingInitialValueEntry.KeyValueEntry(refreshTokenKey, refreshToken),
                            new MappingInitialValueEntry.KeyValueEntry(expTimeKey, expTime)});
                    result = tokenCache;
                    return result;
                }
            default: 
                break;
            }
        }

        // Create function frame value
        initTokenCacheFrame currentFrame =
                     new initTokenCacheFrame();
        currentFrame._0 = result;
        currentFrame._1 = tokenCache;
        currentFrame._2 = $typeDesc;
        currentFrame._4 = accessTokenKey;
        currentFrame._5 = accessToken;
        currentFrame._6 = refreshTokenKey;
        currentFrame._7 = refreshToken;
        currentFrame._8 = expTimeKey;
        currentFrame._9 = expTime;
        currentFrame.state = pc;

        // Update frame pointer.
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Whether the client credentials are unusable: they may be left out together (password grant),
     * but neither may be left out alone or be empty.
     */
    private static boolean isCredentialEmpty(Object clientId, Object clientSecret) {
        // When both are null the result is false, because the first test needs at least one value.
        // clientId set with clientSecret null gives true. When both are set, the result is true
        // only if either one equals $bString9. So a missing pair passes, a single missing value
        // fails, and a full pair passes unless one part is $bString9.
        return (clientId != null || clientSecret != null)
                && (clientId == null || clientSecret == null || $_string_constants.$bString9.equals(clientId)
                        || $_string_constants.$bString9.equals(clientSecret));
    }

    /**
     * The form body of a token request: the payload, then the scopes joined by spaces, each optional
     * param and, for POST_BODY_BEARER, the client credentials.
     */
    private static BString prepareRequestBody(MapValue requestConfig) {
        // The body starts from the payload, cast to BString, and everything else is appended after
        // it.
        BString body = (BString) requestConfig.get($_string_constants.$bString39);
        Object scopes = requestConfig.get($_string_constants.$bString41);
        // Scopes are added only from a non-empty ArrayValue. A missing or empty list adds nothing,
        // not even the $bString69 separator.
        if (scopes instanceof ArrayValue && ((ArrayValue) scopes).size() > 0) {
            BString scopeString = $_string_constants.$bString9;
            for (long i = 0; i < ((ArrayValue) scopes).size(); i++) {
                // The $bString67 separator goes only between elements: scopes a and b give a, then
                // the separator, then b, with nothing before the first or after the last.
                if (i > 0) {
                    scopeString = scopeString.concat($_string_constants.$bString67);
                }
                // Each element is read with getBString, so the array must hold strings.
                scopeString = scopeString.concat(((ArrayValue) scopes).getBString(i));
            }
            body = body.concat($_string_constants.$bString69).concat(scopeString);
        }
        Object optionalParams = requestConfig.get($_string_constants.$bString23);
        // Optional params are appended in the map's entrySet order, each as $bString25, key,
        // $bString26, value. Keys and values are cast to BString, so a value that is not a string
        // throws ClassCastException.
        if (optionalParams instanceof MapValue) {
            for (Object entry : ((MapValue) optionalParams).entrySet()) {
                body = body.concat($_string_constants.$bString25)
                        .concat((BString) ((Map.Entry) entry).getKey())
                        .concat($_string_constants.$bString26)
                        .concat((BString) ((Map.Entry) entry).getValue());
            }
        }
        Object clientId = requestConfig.get($_string_constants.$bString33);
        Object clientSecret = requestConfig.get($_string_constants.$bString34);
        // Client credentials go into the body only for POST_BODY_BEARER and only when clientId is
        // set. Calling equals on the constant keeps a missing bearer mode from throwing.
        if ($_init.POST_BODY_BEARER.equals(requestConfig.get($_string_constants.$bString4))
                && clientId != null) {
            // clientSecret is cast as well. Both callers run the credential check first, which
            // leaves it non-null whenever clientId is set.
            body = body.concat($_string_constants.$bString71).concat((BString) clientId)
                    .concat($_string_constants.$bString72).concat((BString) clientSecret);
        }
        return body;
    }
}
