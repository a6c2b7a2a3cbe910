/*
 * Wraps the Java OAuth2Client.doHttpRequest call as a resumable function. The URL, client config,
 * headers and body are copied into locals and passed to the client, and the reply is cast to the
 * union of string and the module's Error type. If the strand yields, the parameters, locals and
 * step are saved in a frame on strand.frames. On resume they are restored, and the reply is read
 * from strand.returnValue instead of calling the client again.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.RefValue;
import io.ballerina.runtime.internal.values.SimpleValue;

import org.ballerinalang.stdlib.oauth2.OAuth2Client;

public class oauth2_commons {

    /**
     * When the strand yields, result has not been set yet, so it is returned unset after the frame
     * is saved.
     */
    public static Object doHttpRequest(Strand __strand, BString url, boolean urlEnabled, MapValue clientConfig,
            boolean clientConfigEnabled, MapValue headers, boolean headersEnabled, BString body, boolean bodyEnabled) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // Initialize function-local variables
                  BString requestUrl = null;
                  BMap requestConfig = null;
                  BMap requestHeaders = null;
                  BString requestBody = null;
                  Object response = null;
                  Object result = null;

        int pc = 0;
        // A positive resumeIndex means the call is resuming: the top frame is popped, and every
        // parameter and local is reloaded, along with the pc to jump to.
        if (__strand.resumeIndex > 0) { 
            doHttpRequestFrame lastFrame = (doHttpRequestFrame) __strand.frames[--__strand.resumeIndex];
            result = lastFrame._0;
            url = lastFrame._1;
            urlEnabled = lastFrame._syn0;
            clientConfig = lastFrame._2;
            clientConfigEnabled = lastFrame._syn1;
            headers = lastFrame._3;
            headersEnabled = lastFrame._syn2;
            body = lastFrame._4;
            bodyEnabled = lastFrame._syn3;
            requestUrl = lastFrame.$_param_jobject_var0_$;
            requestConfig = lastFrame.$_param_jobject_var1_$;
            requestHeaders = lastFrame.$_param_jobject_var2_$;
            requestBody = lastFrame.$_param_jobject_var3_$;
            response = lastFrame.$_ret_jobject_var_$;
            pc = lastFrame.state;
        }
        // The label lets a yield leave the try with break error and fall through to frame saving,
        // skipping the return.
        error:
        try {
            switch (pc) {
            case 0:
                {
                    // Initialize non-initialized in-scope variables
                    requestUrl = url;
                    requestConfig = clientConfig;
                    requestHeaders = headers;
                    requestBody = body;
                }
            case 1:
                {
                    try {
                        pc = 1;
                        // Invoke function, and then pause to check if the strand has yielded.
if (__strand.isBlockedOnExtern()) { 
    __strand.blockedOnExtern = false;
    if (__strand.panic != null) {
        BError err = __strand.panic;
        __strand.panic = null;
        throw err;
    }
    response = __strand.returnValue;
} else {
    response = OAuth2Client.doHttpRequest(requestUrl, requestConfig, requestHeaders, requestBody);
}
if (__strand.isYielded()) { 
    break error; 
}
                        Object $convValue = response;
// Values that are not errors, numbers, booleans or runtime values are wrapped in a HandleValue
// before the type check.
if (!($convValue instanceof BError || $convValue instanceof Number || $convValue instanceof Boolean || $convValue instanceof SimpleValue || $convValue instanceof RefValue)) {
    $convValue = new HandleValue($convValue);
}
Type[] bTypes = new Type[2]; 
bTypes[0] = PredefinedTypes.TYPE_STRING;
bTypes[1] = $_init.$type$Error;
// Union of string and the module's Error type; TypeChecker.checkCast against it decides the result
// the caller gets.
Type expType2 = new BUnionType(bTypes, 0 , true, false ); 
result = TypeChecker.checkCast($convValue, expType2);
return result;
                    } catch (ErrorValue cause) {
                        throw cause;
                    } catch (Throwable cause) {
                        throw ErrorUtils.createInteropError(cause);
                    }

                }
            case 2:
                {
                }

            case 3:
                {
                    return result;
                }

            default: 
                break;
            }
        } catch (ErrorValue cause) {
            throw cause;
        } catch (Throwable cause) {
            throw ErrorUtils.createInteropError(cause);
        }

        // Create function frame value
        doHttpRequestFrame currentFrame =
                     new doHttpRequestFrame();
        currentFrame._0 = result;
        currentFrame._1 = url;
        currentFrame._syn0 = urlEnabled;
        currentFrame._2 = clientConfig;
        currentFrame._syn1 = clientConfigEnabled;
        currentFrame._3 = headers;
        currentFrame._syn2 = headersEnabled;
        currentFrame._4 = body;
        currentFrame._syn3 = bodyEnabled;
        currentFrame.$_param_jobject_var0_$ = requestUrl;
        currentFrame.$_param_jobject_var1_$ = requestConfig;
        currentFrame.$_param_jobject_var2_$ = requestHeaders;
        currentFrame.$_param_jobject_var3_$ = requestBody;
        currentFrame.$_ret_jobject_var_$ = response;
        currentFrame.state = pc;

        // Update frame pointer.
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        return result;
    }

}
