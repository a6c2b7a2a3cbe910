/*
 * Wraps a client OAuth2 grant. init records the grant config, builds a token cache through
 * client_oauth2_provider.initTokenCache and asks generateOAuth2Token for a first token;
 * generateToken later passes the same two fields back to generateOAuth2Token and returns its
 * string or a wrapped error. The two fields are the only state shared between calls, so init,
 * normally through $init$, has to run before generateToken. Every method is a resumable switch: pc
 * marks the current step, and when a callee leaves the strand yielded, the locals and pc are
 * pushed as a frame on strand.frames and popped when the method is entered again.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Gets OAuth2 tokens for a client with one of the grant configs and keeps the current one in its token cache.
 */
public class $value$ClientOAuth2Provider implements BObject {

    /**
     * Runtime object type handed in at construction and returned by getType.
     */
    private final BObjectType type;

    /**
     * Grant config given to init; generateToken reads it back on each call.
     */
    Object grantConfig;

    /**
     * Cache from initTokenCache, used by the first fetch in init and by every later generateToken.
     */
    MapValue tokenCache;

    public $value$ClientOAuth2Provider(BObjectType type) {
        this.type = type;
    }

    /**
     * Each argument is followed by its "given" flag.
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Dispatch by name; args[1] must be a Boolean, so $init$ or init called with fewer than
        // two arguments throws. Any unlisted name falls through to an ErrorValue that is thrown,
        // not returned.
        switch (funcName) {
            case "$init$":
                return $init$(strand, args[0], (Boolean) args[1]);
            case "init":
                return init(strand, args[0], (Boolean) args[1]);
            case "generateToken":
                return generateToken(strand);
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
    }

    public Object $init$(Strand __strand, Object grantConfig, boolean grantConfigEnabled) {
        // A cancelled strand stops here, before any step runs or any frame is popped.
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // Initialize function-local variables
                  Object result = null;

        int pc = 0;
        // resumeIndex above zero means the method is being re-entered after a yield: the topmost
        // frame is popped, and its locals and pc restore the state saved at the end.
        if (__strand.resumeIndex > 0) { 
            ClientOAuth2Provider_$init$Frame lastFrame =
                    (ClientOAuth2Provider_$init$Frame) __strand.frames[--__strand.resumeIndex];
            result = lastFrame._1;
            grantConfig = lastFrame._2;
            grantConfigEnabled = lastFrame._syn0;
            pc = lastFrame.state;
        }
        outer: {
            switch (pc) {
            // No work comes before the init call, so case 0 falls straight into case 1.
            case 0:
                {
                }
            case 1:
                {
                    // pc is set before the call, so a yield saves state 1 and the resumed call is
                    // retried at this same step.
                    pc = 1;
                    // The enabled flag is always passed as true, whatever grantConfigEnabled was.
                    result = init(__strand, grantConfig, true);
                    // On a yield the result is not used; control leaves the switch to save the
                    // frame.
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
        ClientOAuth2Provider_$init$Frame currentFrame =
                     new ClientOAuth2Provider_$init$Frame();
        currentFrame._1 = result;
        currentFrame._2 = grantConfig;
        currentFrame._syn0 = grantConfigEnabled;
        // Saving pc with the locals lets the switch jump back to the step that yielded.
        currentFrame.state = pc;

        // Update frame pointer.
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        // While yielded, the caller gets result as it stands, null on a first pass; the real value
        // comes from the resumed call.
        return result;
    }

    /**
     * Keeps the config, starts an empty token cache and fetches the first token; its error is returned.
     */
    public Object init(Strand __strand, Object grantConfig, boolean grantConfigEnabled) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // Initialize function-local variables
                  MapValue tokenCache = null;
                  Object response = null;
                  boolean isError = false;
                  ErrorValue error = null;
                  Object result = null;

        int pc = 0;
        if (__strand.resumeIndex > 0) { 
            ClientOAuth2Provider_initFrame lastFrame =
                    (ClientOAuth2Provider_initFrame) __strand.frames[--__strand.resumeIndex];
            result = lastFrame._1;
            grantConfig = lastFrame._2;
            grantConfigEnabled = lastFrame._syn0;
            tokenCache = lastFrame._6;
            response = lastFrame._9;
            isError = lastFrame._17;
            error = lastFrame._19;
            pc = lastFrame.state;
        }
        outer: {
            switch (pc) {
            case 0:
                {
                    // Done in case 0, so a resume at a later step does not repeat it.
                    this.grantConfig = grantConfig;
                }
            case 1:
                {
                    pc = 1;
                    // The new cache reaches the field only once initTokenCache has completed
                    // without yielding.
                    tokenCache = client_oauth2_provider.initTokenCache(__strand);
                    if (__strand.isYielded()) { 
                        break outer; 
                    }
                    this.tokenCache = tokenCache;
                }
            case 2:
                {
                    pc = 2;
                    // The first fetch uses the cache just stored in the field; the token itself is
                    // dropped, and only whether the response is an error matters.
                    response = client_oauth2_provider.generateOAuth2Token(__strand, grantConfig, true, tokenCache,
                            true);
                    if (__strand.isYielded()) { 
                        break outer; 
                    }
                    isError = TypeChecker.checkIsType(response, PredefinedTypes.TYPE_ERROR);
                }
            case 3:
                {
                    // An error is returned as init's value, not thrown, and a successful fetch
                    // gives null. Example: if generateOAuth2Token gives an error, isError is true
                    // and that same error value is the result.
                    if (isError) {
                        error = (ErrorValue) response;
                        result = error;
                        return result;
                    }
                    result = null;
                    return result;
                }
            default: 
                break;
            }
        }

        // Create function frame value
        ClientOAuth2Provider_initFrame currentFrame =
                     new ClientOAuth2Provider_initFrame();
        currentFrame._1 = result;
        currentFrame._2 = grantConfig;
        currentFrame._syn0 = grantConfigEnabled;
        currentFrame._6 = tokenCache;
        currentFrame._9 = response;
        currentFrame._17 = isError;
        currentFrame._19 = error;
        currentFrame.state = pc;

        // Update frame pointer.
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * The cached token while it is valid, a new one otherwise; an error is wrapped.
     */
    public Object generateToken(Strand __strand) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // Initialize function-local variables
                  Object grantConfig = null;
                  MapValue tokenCache = null;
                  Object response = null;
                  boolean isToken = false;
                  BString token = null;
                  ErrorValue cause = null;
                  ErrorValue error = null;
                  Object result = null;

        int pc = 0;
        if (__strand.resumeIndex > 0) { 
            ClientOAuth2Provider_generateTokenFrame lastFrame =
                    (ClientOAuth2Provider_generateTokenFrame) __strand.frames[--__strand.resumeIndex];
            result = lastFrame._1;
            grantConfig = lastFrame._2;
            response = lastFrame._3;
            token = lastFrame._5;
            tokenCache = lastFrame._6;
            isToken = lastFrame._10;
            cause = lastFrame._13;
            error = lastFrame._28;
            pc = lastFrame.state;
        }
        outer: {
            switch (pc) {
            case 0:
                {
                    // The fields are copied into locals once, in case 0; a resume restores the
                    // saved copies instead of reading the fields again.
                    grantConfig = this.grantConfig;
                    tokenCache = this.tokenCache;
                }
            case 1:
                {
                    pc = 1;
                    response = client_oauth2_provider.generateOAuth2Token(__strand, grantConfig, true, tokenCache,
                            true);
                    if (__strand.isYielded()) { 
                        break outer; 
                    }
                    // A string response is the token; anything else is taken to be an error.
                    isToken = TypeChecker.checkIsType(response, PredefinedTypes.TYPE_STRING);
                }
            case 2:
                {
                    if (isToken) {
                        token = (BString) response;
                        result = token;
                        return result;
                    }
                    // Only a string or an error is expected here; a value of any other type would
                    // fail this cast.
                    cause = (ErrorValue) response;
                }
            case 3:
                {
                    pc = 3;
                    // The cause is wrapped in a new error with the $bString8 message, and that
                    // error is returned as the method's result, not thrown.
                    error = oauth2_errors.prepareError(__strand, $_string_constants.$bString8, true, cause, true);
                    if (__strand.isYielded()) { 
                        break outer; 
                    }
                    result = error;
                    return result;
                }
            default: 
                break;
            }
        }

        // Create function frame value
        ClientOAuth2Provider_generateTokenFrame currentFrame =
                     new ClientOAuth2Provider_generateTokenFrame();
        currentFrame._1 = result;
        currentFrame._2 = grantConfig;
        currentFrame._3 = response;
        currentFrame._5 = token;
        currentFrame._6 = tokenCache;
        currentFrame._10 = isToken;
        currentFrame._13 = cause;
        currentFrame._28 = error;
        currentFrame.state = pc;

        // Update frame pointer.
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        return result;
    }

    @Override
    public Type getType() {
        return type;
    }
}
