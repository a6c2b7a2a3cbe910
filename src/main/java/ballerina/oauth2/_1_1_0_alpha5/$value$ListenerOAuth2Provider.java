/*
 * Checks a credential against an OAuth2 introspection endpoint. $init$ clears oauth2Cache and
 * clientOAuth2Provider and calls init, which keeps the config and, depending on its entries,
 * creates a Cache and a ClientOAuth2Provider. authorize starts with a fixed-value check and a
 * cache lookup whose hit is returned while its exp is ahead. On a miss it builds a request body,
 * adds a bearer header from the client provider, posts through oauth2_commons.doHttpRequest,
 * parses the JSON answer and caches it. The three fields are the state these steps share, so init
 * must run before authorize; each method saves its locals and pc as a frame when a callee yields
 * and resumes from it on re-entry.
 */
package ballerina.oauth2._1_1_0_alpha5;

import ballerina.cache._2_1_0_alpha5.$value$Cache;
import ballerina.lang$0046value._1_0_0.value;
import ballerina.log._1_1_0_alpha5.natives;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.Map;

/**
 * Keeps its introspection config and optional helpers in public fields, which authorize reads on
 * every call.
 */
public class $value$ListenerOAuth2Provider implements BObject {

    private final BObjectType type;
    /**
     * Config map given to init; authorize reads the URL, hint, params, client config and default
     * expiry from it.
     */
    public MapValue introspectionConfig;
    /**
     * Cache object, or null when the config has no entry of the cache module's CacheConfig type;
     * null turns off every cache step in authorize.
     */
    public Object oauth2Cache;
    /**
     * ClientOAuth2Provider that supplies a token for the introspection request, or null when the
     * client config's auth entry is not a ClientAuth.
     */
    public Object clientOAuth2Provider;

    public $value$ListenerOAuth2Provider(BObjectType type) {
        this.type = type;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // For $init$ and init, args[0] must be a map and args[1] a Boolean; otherwise the casts
        // throw.
        switch (funcName) {
            case "$init$":
                return $init$(strand, (MapValue) args[0], (Boolean) args[1]);
            case "init":
                return init(strand, (MapValue) args[0], (Boolean) args[1]);
            case "authorize":
                // optionalParams may be left out of the arguments altogether; it is nil then.
                boolean optionalParamsEnabled = args.length > 3 && (Boolean) args[3];
                // Example: call(strand, "authorize", token, true) has two arguments, so
                // optionalParams is nil; token, true, params, true passes params. args[0] and
                // args[1] are always required.
                return authorize(strand, (BString) args[0], (Boolean) args[1],
                        optionalParamsEnabled ? args[2] : null, optionalParamsEnabled);
            default:
                break;
        }
        // Unknown names throw an ErrorValue that carries the name.
        throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
    }

    /**
     * Sets the nil defaults of oauth2Cache and clientOAuth2Provider, then runs init.
     */
    public Object $init$(Strand __strand, MapValue config, boolean configEnabled) {
        // A cancelled strand stops here, before any step runs or any frame is popped.
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // Initialize function-local variables
                  Object result = null;
                  Object $1$defaultValue = null;
                  Object $2$defaultValue = null;
                  Object initResult = null;

        int pc = 0;
        // Re-entry after a yield pops the topmost frame and restores the locals and the step to
        // resume at.
        if (__strand.resumeIndex > 0) { 
            ListenerOAuth2Provider_$init$Frame lastFrame = (ListenerOAuth2Provider_$init$Frame) __strand.frames[--__strand.resumeIndex];
            result = lastFrame._1;
            config = lastFrame._2;
            configEnabled = lastFrame._syn0;
            $1$defaultValue = lastFrame._3;
            $2$defaultValue = lastFrame._4;
            initResult = lastFrame._7;
            pc = lastFrame.state;
        }
        outer: {
            switch (pc) {
            case 0:
                {
                    // Both defaults are set before init runs, so a config with no cache or client
                    // auth leaves these fields null.
                    $1$defaultValue = null;
                    this.oauth2Cache = $1$defaultValue;
                    $2$defaultValue = null;
                    this.clientOAuth2Provider = $2$defaultValue;
                }
            case 1:
                {
                    pc = 1;
                    // init either completes with nil or throws errors from the helpers it builds,
                    // so a completed $init$ returns nil.
                    initResult = this.init(__strand, config, true);
                    if (__strand.isYielded()) { 
                        break outer; 
                    }
                    result = initResult;
                    return result;
                }
            default: 
                break;
            }
        }

        // Create function frame value
        ListenerOAuth2Provider_$init$Frame currentFrame =
                     new ListenerOAuth2Provider_$init$Frame();
        currentFrame._1 = result;
        currentFrame._2 = config;
        currentFrame._syn0 = configEnabled;
        currentFrame._3 = $1$defaultValue;
        currentFrame._4 = $2$defaultValue;
        currentFrame._7 = initResult;
        currentFrame.state = pc;

        // Update frame pointer.
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Keeps the config; a cacheConfig gives the answer cache and a clientConfig.auth gives the
     * client provider that authenticates the introspection calls.
     */
    public Object init(Strand __strand, MapValue config, boolean configEnabled) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // Initialize function-local variables
                  Object result = null;
                  Object cacheConfig = null;
                  boolean $3$result = false;
                  Object cacheInitResult = null;
                  BObject cacheValue = null;
                  MapValue clientConfig = null;
                  Object auth = null;
                  Object providerInitResult = null;
                  BObject providerValue = null;

        int pc = 0;
        if (__strand.resumeIndex > 0) { 
            ListenerOAuth2Provider_initFrame lastFrame = (ListenerOAuth2Provider_initFrame) __strand.frames[--__strand.resumeIndex];
            result = lastFrame._1;
            config = lastFrame._2;
            configEnabled = lastFrame._syn0;
            cacheConfig = lastFrame._6;
            $3$result = lastFrame._10;
            cacheInitResult = lastFrame._12;
            cacheValue = lastFrame._13;
            clientConfig = lastFrame._16;
            auth = lastFrame._18;
            providerInitResult = lastFrame._30;
            providerValue = lastFrame._31;
            pc = lastFrame.state;
        }
        outer: {
            switch (pc) {
            case 0:
                {
                    // The config is stored first, so it is set even if a later step throws.
                    this.introspectionConfig = config;
                    cacheConfig = config.get($_string_constants.$bString15);
                    // Only a value of the cache module's CacheConfig type makes a cache; a missing
                    // entry is nil and fails the check.
                    $3$result = TypeChecker.checkIsType(cacheConfig, ballerina.cache._2_1_0_alpha5.$_init.$type$CacheConfig);
                    if ($3$result) {
                        // The object is created in case 0 and saved in the frame, so a resume at
                        // step 1 reuses it instead of making a new one.
                        cacheValue = new $value$Cache((BObjectType) ballerina.cache._2_1_0_alpha5.$_init.$type$Cache);
                    }
                }
            case 1:
                {
                    if ($3$result) {
                        pc = 1;
                        // Arguments are passed as value plus given flag; an error from the cache's
                        // $init$ is thrown out of init, not returned.
                        cacheInitResult = cacheValue.call(__strand, "$init$", cacheConfig, true);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                        if (cacheInitResult instanceof BError) {
                            throw (BError) cacheInitResult;
                        }
                        // The field is set only after a successful $init$, so a failure leaves
                        // oauth2Cache null.
                        this.oauth2Cache = cacheValue;
                    }
                }
            case 2:
                {
                    // The config must hold a map under $bString5, because its entry is read with
                    // no null check.
                    clientConfig = (MapValue) config.get($_string_constants.$bString5);
                    auth = clientConfig.get($_string_constants.$bString16);
                    // The client provider is made only when auth has the ClientAuth type;
                    // otherwise clientOAuth2Provider stays null and the introspection call carries
                    // no bearer header.
                    if (TypeChecker.checkIsType(auth, $_init.$type$ClientAuth)) {
                        providerValue = new $value$ClientOAuth2Provider((BObjectType) $_init.$type$ClientOAuth2Provider);
                    }
                }
            case 3:
                {
                    // The type test from case 2 is repeated because a resume starts at case 3;
                    // auth comes back from the frame, so the same branch is taken.
                    if (TypeChecker.checkIsType(auth, $_init.$type$ClientAuth)) {
                        pc = 3;
                        providerInitResult = providerValue.call(__strand, "$init$", auth, true);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                        // As in createObjectValue, an error from $init$ is thrown.
                        if (providerInitResult instanceof BError) {
                            throw (BError) providerInitResult;
                        }
                        this.clientOAuth2Provider = providerValue;
                    }
                    // result is still null here, so a completed init returns nil.
                    return result;
                }
            default: 
                break;
            }
        }

        // Create function frame value
        ListenerOAuth2Provider_initFrame currentFrame =
                     new ListenerOAuth2Provider_initFrame();
        currentFrame._1 = result;
        currentFrame._2 = config;
        currentFrame._syn0 = configEnabled;
        currentFrame._6 = cacheConfig;
        currentFrame._10 = $3$result;
        currentFrame._12 = cacheInitResult;
        currentFrame._13 = cacheValue;
        currentFrame._16 = clientConfig;
        currentFrame._18 = auth;
        currentFrame._30 = providerInitResult;
        currentFrame._31 = providerValue;
        currentFrame.state = pc;

        // Update frame pointer.
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Answers a cached introspection response whose exp is absent or ahead; otherwise calls the
     * introspection endpoint, caches the answer and returns it. Failures are wrapped in
     * "OAuth2 validation failed.".
     */
    public Object authorize(Strand __strand, BString credential, boolean credentialEnabled, Object optionalParams,
            boolean optionalParamsEnabled) {
        // A cancelled strand stops here before any step runs.
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // Initialize function-local variables
                  Object result = null;
                  Object invalidateResult = null;
                  BString textPayload = null;
                  boolean $1$result = false;
                  Object accessToken = null;
                  boolean hasKey = false;
                  BObject oauth2CacheValue = null;
                  Object cachedEntry = null;
                  Object expTime = null;
                  MapValue cachedResponse = null;
                  Object now = null;
                  ErrorValue cacheError = null;
                  MapValue clientConfig = null;
                  Object clientOAuth2ProviderValue = null;
                  MapValue customHeaders = null;
                  ErrorValue tokenError = null;
                  DecimalValue defaultTokenExpTime = null;
                  Object stringResponse = null;
                  MapValue headers = null;
                  Object jsonResponse = null;
                  MapValue introspectionResponse = null;
                  ErrorValue cause = null;

        int pc = 0;
        // Re-entry after a yield pops the saved frame; every local comes back, so steps already
        // done are not repeated.
        if (__strand.resumeIndex > 0) { 
            ListenerOAuth2Provider_authorizeFrame lastFrame = (ListenerOAuth2Provider_authorizeFrame) __strand.frames[--__strand.resumeIndex];
            result = lastFrame._1;
            credential = lastFrame._2;
            credentialEnabled = lastFrame._syn0;
            optionalParams = lastFrame._3;
            optionalParamsEnabled = lastFrame._syn1;
            invalidateResult = lastFrame._5;
            textPayload = lastFrame._7;
            $1$result = lastFrame._8;
            accessToken = lastFrame._11;
            hasKey = lastFrame._15;
            oauth2CacheValue = lastFrame._18;
            cachedEntry = lastFrame._24;
            expTime = lastFrame._33;
            cachedResponse = lastFrame._35;
            now = lastFrame._38;
            cacheError = lastFrame._46;
            clientConfig = lastFrame._54;
            clientOAuth2ProviderValue = lastFrame._55;
            customHeaders = lastFrame._59;
            tokenError = lastFrame._65;
            defaultTokenExpTime = lastFrame._70;
            stringResponse = lastFrame._75;
            headers = lastFrame._76;
            jsonResponse = lastFrame._77;
            introspectionResponse = lastFrame._81;
            cause = lastFrame._87;
            pc = lastFrame.state;
        }
        outer: {
            switch (pc) {
            case 0:
                {
                    // A missing optionalParams defaults to nil
                    if (!optionalParamsEnabled) {
                        optionalParams = null;
                    }
                    // A credential equal to $bString9 is rejected before the cache or the network
                    // is touched.
                    $1$result = credential.equals($_string_constants.$bString9);
                }
            case 1:
                {
                    if ($1$result) {
                        pc = 1;
                        // The error has no cause: the null argument is marked as not given.
                        result = oauth2_errors.prepareError(__strand, $_string_constants.$bString10, true, null, false);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                        return result;
                    }
                }
            case 2:
                {
                    // With no cache, hasKey stays false and cachedResponse and cacheError stay
                    // null, so cases 3 to 7 do nothing.
                    oauth2CacheValue = (BObject) this.oauth2Cache;
                    if (oauth2CacheValue != null) {
                        pc = 2;
                        // The answer is cast to Boolean, so the cache must reply with a boolean.
                        hasKey = (Boolean) oauth2CacheValue.call(__strand, "hasKey", credential, true);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                    }
                }
            case 3:
                {
                    if (hasKey) {
                        pc = 3;
                        // A hit is either an introspection response, whose exp under $bString46 is
                        // kept, or an error; anything else leaves both null and falls through to a
                        // fresh introspection.
                        cachedEntry = oauth2CacheValue.call(__strand, "get", credential, true);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                        if (TypeChecker.checkIsType(cachedEntry, $_init.$type$IntrospectionResponse)) {
                            cachedResponse = (MapValue) cachedEntry;
                            expTime = cachedResponse.get($_string_constants.$bString46);
                        } else if (cachedEntry instanceof BError) {
                            cacheError = (ErrorValue) cachedEntry;
                        }
                    }
                }
            case 4:
                {
                    if (cacheError != null) {
                        pc = 4;
                        // A cache read error is only logged, with the error attached, and
                        // authorize goes on to call the endpoint.
                        natives.printError(__strand, $_string_constants.$bString63.concat(cacheError.getErrorMessage())
                                .concat($_string_constants.$bString62), true, null, false, cacheError, true);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                    }
                }
            case 5:
                {
                    if (cachedResponse != null) {
                        pc = 5;
                        // The first element of the array from utcNow is compared with exp.
                        // Example: exp 500 and now 400 returns the cached answer; exp 400 and now
                        // 400 is not ahead, so the entry counts as expired. A response with no exp
                        // is always returned.
                        now = ballerina.time._2_0_0_alpha5.natives.utcNow(__strand, null, false);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                        if (expTime == null || (Long) expTime > (Long) ((ArrayValue) now).get(0)) {
                            return cachedResponse;
                        }
                    }
                }
            case 6:
                {
                    // Only an expired cached answer gets here.
                    if (cachedResponse != null) {
                        pc = 6;
                        // The stale entry is removed before a new answer is fetched;
                        // invalidateResult stays null when there was no cached answer.
                        invalidateResult = oauth2CacheValue.call(__strand, "invalidate", credential, true);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                    }
                }
            case 7:
                {
                    if (invalidateResult instanceof BError) {
                        pc = 7;
                        // A failed invalidate is logged with the cached response as JSON; the
                        // request still goes ahead.
                        natives.printError(__strand, $_string_constants.$bString64.concat(
                                value.toJsonString(__strand, cachedResponse, true)).concat($_string_constants.$bString62),
                                true, null, false, invalidateResult, true);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                    }
                }
            case 8:
                {
                    // The body: the token, the hint, then the config's and the call's optional params.
                    textPayload = $_string_constants.$bString20.concat(credential);
                    // The hint is added only when the config has a $bString21 entry, and that
                    // entry must be a string.
                    if (this.introspectionConfig.containsKey($_string_constants.$bString21)) {
                        textPayload = textPayload.concat($_string_constants.$bString22).concat(
                                (BString) this.introspectionConfig.get($_string_constants.$bString21));
                    }
                    // A nil params map adds nothing, and every key and value must be a string.
                    // Example: credential t, no hint, config params {a: "x"} and call params {b:
                    // "y"} give $bString20 t, then $bString25 a $bString26 x, then $bString25 b
                    // $bString26 y.
                    for (Object params : new Object[]{ this.introspectionConfig.get($_string_constants.$bString23),
                            optionalParams }) {
                        if (params != null) {
                            for (Object entry : ((MapValue) params).entrySet()) {
                                textPayload = textPayload.concat($_string_constants.$bString25)
                                        .concat((BString) ((Map.Entry) entry).getKey())
                                        .concat($_string_constants.$bString26)
                                        .concat((BString) ((Map.Entry) entry).getValue());
                            }
                        }
                    }
                    // The same client config map that init read; the code below changes it in
                    // place.
                    clientConfig = (MapValue) this.introspectionConfig.get($_string_constants.$bString5);
                    clientOAuth2ProviderValue = this.clientOAuth2Provider;
                }
            case 9:
                {
                    if (clientOAuth2ProviderValue != null) {
                        pc = 9;
                        // generateToken is called on every authorize that gets this far and has a
                        // client provider.
                        accessToken = ((BObject) clientOAuth2ProviderValue).call(__strand, "generateToken");
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                        if (accessToken instanceof BError) {
                            tokenError = (ErrorValue) accessToken;
                        } else {
                            // A missing header map is created and stored back into the client
                            // config, so the header stays in introspectionConfig and later calls
                            // overwrite the same key.
                            customHeaders = (MapValue) clientConfig.get($_string_constants.$bString27);
                            if (customHeaders == null) {
                                customHeaders = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_STRING, false));
                                clientConfig.put($_string_constants.$bString27, customHeaders);
                            }
                            // The header under $bString29 holds $bString28 followed by the token.
                            customHeaders.put($_string_constants.$bString29,
                                    $_string_constants.$bString28.concat((BString) accessToken));
                        }
                    }
                }
            case 10:
                {
                    if (tokenError != null) {
                        pc = 10;
                        // A token failure ends authorize with an error built from $bString14
                        // around it, and no request is sent.
                        result = oauth2_errors.prepareError(__strand, $_string_constants.$bString14, true, tokenError, true);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                        return result;
                    }
                }
            case 11:
                {
                    // An empty string-to-string map is passed as the request's own headers; the
                    // bearer header travels in clientConfig instead.
                    headers = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_STRING, false));
                    pc = 11;
                    // The URL is the config's $bString30 entry, cast to BString; the body is the
                    // payload built in case 8.
                    stringResponse = oauth2_commons.doHttpRequest(__strand,
                            (BString) this.introspectionConfig.get($_string_constants.$bString30), true, clientConfig,
                            true, headers, true, textPayload, true);
                    if (__strand.isYielded()) { 
                        break outer; 
                    }
                    if (stringResponse instanceof BError) {
                        cause = (ErrorValue) stringResponse;
                    }
                }
            case 12:
                {
                    if (cause != null) {
                        pc = 12;
                        // An HTTP failure is wrapped twice: first here with $bString31, then in
                        // case 13 with $bString14.
                        cause = oauth2_errors.prepareError(__strand, $_string_constants.$bString31, true, cause, true);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                    } else {
                        // A body that is not valid JSON gives an error, which case 13 wraps once.
                        jsonResponse = value.fromJsonString(__strand, (BString) stringResponse, true);
                        if (jsonResponse instanceof BError) {
                            cause = (ErrorValue) jsonResponse;
                        }
                    }
                }
            case 13:
                {
                    if (cause != null) {
                        pc = 13;
                        result = oauth2_errors.prepareError(__strand, $_string_constants.$bString14, true, cause, true);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                        return result;
                    }
                }
            case 14:
                {
                    pc = 14;
                    // The parsed value is cast to map<json> before prepareIntrospectionResponse
                    // builds the returned map from it.
                    introspectionResponse = listener_oauth2_provider.prepareIntrospectionResponse(__strand,
                            TypeChecker.checkCast(jsonResponse, new BMapType(PredefinedTypes.TYPE_JSON, false)), true);
                    if (__strand.isYielded()) { 
                        break outer; 
                    }
                }
            case 15:
                {
                    if (oauth2CacheValue != null) {
                        // The default expiry is read as a decimal from $bString1 only when a cache
                        // exists, and goes to addToCache with the credential and the response.
                        defaultTokenExpTime = (DecimalValue) this.introspectionConfig.get($_string_constants.$bString1);
                        pc = 15;
                        listener_oauth2_provider.addToCache(__strand, oauth2CacheValue, true, credential, true,
                                introspectionResponse, true, defaultTokenExpTime, true);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                    }
                    // The fresh response is returned whether or not it was cached.
                    result = introspectionResponse;
                    return result;
                }
            default: 
                break;
            }
        }

        // Create function frame value
        ListenerOAuth2Provider_authorizeFrame currentFrame =
                     new ListenerOAuth2Provider_authorizeFrame();
        // Every local is saved along with pc, so the resumed call can rebuild the whole state.
        currentFrame._1 = result;
        currentFrame._2 = credential;
        currentFrame._syn0 = credentialEnabled;
        currentFrame._3 = optionalParams;
        currentFrame._syn1 = optionalParamsEnabled;
        currentFrame._5 = invalidateResult;
        currentFrame._7 = textPayload;
        currentFrame._8 = $1$result;
        currentFrame._11 = accessToken;
        currentFrame._15 = hasKey;
        currentFrame._18 = oauth2CacheValue;
        currentFrame._24 = cachedEntry;
        currentFrame._33 = expTime;
        currentFrame._35 = cachedResponse;
        currentFrame._38 = now;
        currentFrame._46 = cacheError;
        currentFrame._54 = clientConfig;
        currentFrame._55 = clientOAuth2ProviderValue;
        currentFrame._59 = customHeaders;
        currentFrame._65 = tokenError;
        currentFrame._70 = defaultTokenExpTime;
        currentFrame._75 = stringResponse;
        currentFrame._76 = headers;
        currentFrame._77 = jsonResponse;
        currentFrame._81 = introspectionResponse;
        currentFrame._87 = cause;
        currentFrame.state = pc;

        // Update frame pointer.
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        // While yielded, result is returned as it stands; the caller gets the real value from the
        // resumed call.
        return result;
    }

    @Override
    public Type getType() {
        return type;
    }
}
