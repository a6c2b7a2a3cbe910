/*
 * Three helpers for an OAuth2 listener running on a Ballerina strand. addToCache stores an
 * introspection answer in a cache object and logs a failed put. prepareIntrospectionResponse
 * copies an answer map into an IntrospectionResponse record. getScopes splits a scope string into
 * an array. Each method is a resumable state machine: pc picks the switch case and the cases fall
 * through in order. When a called function leaves the strand yielded, the method saves its locals
 * and pc in its own frame class on __strand.frames and returns; the next call with resumeIndex
 * above zero pops that frame and jumps back to the saved case.
 */
package ballerina.oauth2._1_1_0_alpha5;

import ballerina.lang$0046value._1_0_0.value;
import ballerina.log._1_1_0_alpha5.natives;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;

public class listener_oauth2_provider {

    /**
     * Puts the answer in the cache under the token: as it is when it has exp, else with
     * defaultTokenExpTime as its max age. A cache error is only logged.
     */
    public static Object addToCache(Strand __strand, BObject oauth2Cache, boolean oauth2CacheEnabled, BString token,
            boolean tokenEnabled, MapValue response, boolean responseEnabled, DecimalValue defaultTokenExpTime,
            boolean defaultTokenExpTimeEnabled) {
        // A cancelled strand stops here, before any work, with the runtime's cancelled-future
        // error thrown instead of a result.
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // Initialize function-local variables
                  Object result = null;
                  Object exp = null;
                  boolean $1$result = false;
                  Object putResult = null;
                  BString responseJson = null;
                  BString message = null;
                  TypedescValue $typeDesc$2 = null;
                  MapValue details = null;
                  Object $3$result = null;

        int pc = 0;
        // A positive resumeIndex means an earlier call of this method yielded and left its frame
        // on top of the strand stack. The frame is popped with a pre-decrement, and every local
        // and parameter is restored from it.
        if (__strand.resumeIndex > 0) { 
            addToCacheFrame lastFrame = (addToCacheFrame) __strand.frames[--__strand.resumeIndex];
            result = lastFrame._0;
            oauth2Cache = lastFrame._1;
            oauth2CacheEnabled = lastFrame._syn0;
            token = lastFrame._2;
            tokenEnabled = lastFrame._syn1;
            response = lastFrame._3;
            responseEnabled = lastFrame._syn2;
            defaultTokenExpTime = lastFrame._4;
            defaultTokenExpTimeEnabled = lastFrame._syn3;
            exp = lastFrame._5;
            $1$result = lastFrame._6;
            putResult = lastFrame._7;
            responseJson = lastFrame._24;
            message = lastFrame._25;
            $typeDesc$2 = lastFrame._28;
            details = lastFrame._29;
            $3$result = lastFrame._30;
            // state is the case the method was at when it yielded: 1 and 2 for the two puts, 3 for
            // the log call.
            pc = lastFrame.state;
        }
        outer: {
            switch (pc) {
            case 0:
                {
                    // exp is read from the answer under the $bString46 key, and only an int
                    // counts. A missing key (nil) or a value of another type, such as a decimal or
                    // a string, sends the put down the default-lifetime branch.
                    exp = response.get($_string_constants.$bString46);
                    $1$result = TypeChecker.checkIsType(exp, PredefinedTypes.TYPE_INT);
                }
            // The cases fall through: a fresh call runs 0, 1, 2 and 3 in turn. Exactly one of the
            // two put branches matches $1$result, so only one put runs. For example, exp 3600
            // takes the first put and a missing exp takes the second.
            case 1:
                {
                    if ($1$result) {
                        // pc is set before the call so that, if put yields, the saved frame
                        // resumes at this case and put is issued again, letting the cache method
                        // pick up its own frame from the strand.
                        pc = 1;
                        putResult = oauth2Cache.call(__strand, "put", token, true, response, true);
                        // A yielded call leaves putResult without its final value, so control
                        // jumps to frame saving instead of going on to case 3.
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                    }
                }
            case 2:
                {
                    // Without exp, the answer lives for defaultTokenExpTime.
                    if (!$1$result) {
                        pc = 2;
                        putResult = oauth2Cache.call(__strand, "put", token, true, response, true, defaultTokenExpTime,
                                true);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                    }
                }
            case 3:
                {
                    // Only an error from put is acted on, and it is logged, not returned. Callers
                    // get back result, which this method never assigns beyond its initial null.
                    if (putResult instanceof BError) {
                        // The answer is turned into a JSON string and placed between the
                        // $bString61 and $bString62 constants to form the log message.
                        responseJson = value.toJsonString(__strand, response, true);
                        message = $_string_constants.$bString61.concat(responseJson).concat($_string_constants.$bString62);
                        $typeDesc$2 = ballerina.log._1_1_0_alpha5.$_init.$typedesce$KeyValues;
                        // An empty KeyValues map, created from the log module's typedesc, serves
                        // as the details argument; printError also receives the put error itself.
                        details = (MapValue) $typeDesc$2.instantiate(__strand, new BMapInitialValueEntry[]{});
                        pc = 3;
                        // pc 3 lets a yielded printError be re-entered, and putResult is restored
                        // from the frame, so it still holds the error on resume.
                        $3$result = natives.printError(__strand, message, true, details, true, putResult, true);
                        if (__strand.isYielded()) { 
                            break outer; 
                        }
                    }
                    // Reached both when put succeeded and after the log call finished.
                    return result;
                }
            default: 
                break;
            }
        }

        // Create function frame value
        addToCacheFrame currentFrame = new addToCacheFrame();
        // Reached only by break outer. Every parameter, local and pc is copied into a new frame so
        // that the resume block at the top can rebuild them on the next call.
        currentFrame._0 = result;
        currentFrame._1 = oauth2Cache;
        currentFrame._syn0 = oauth2CacheEnabled;
        currentFrame._2 = token;
        currentFrame._syn1 = tokenEnabled;
        currentFrame._3 = response;
        currentFrame._syn2 = responseEnabled;
        currentFrame._4 = defaultTokenExpTime;
        currentFrame._syn3 = defaultTokenExpTimeEnabled;
        currentFrame._5 = exp;
        currentFrame._6 = $1$result;
        currentFrame._7 = putResult;
        currentFrame._24 = responseJson;
        currentFrame._25 = message;
        currentFrame._28 = $typeDesc$2;
        currentFrame._29 = details;
        currentFrame._30 = $3$result;
        currentFrame.state = pc;

        // Update frame pointer.
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Maps the introspection answer onto an IntrospectionResponse (active false until the answer
     * says otherwise); keys it does not know stay in the record as they are.
     */
    public static MapValue prepareIntrospectionResponse(Strand __strand, Object payload, boolean payloadEnabled) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // Initialize function-local variables
                  MapValue result = null;
                  MapValue payloadMap = null;
                  TypedescValue $typeDesc$1 = null;
                  BString key = null;
                  ArrayValue keys = null;
                  Object member = null;
                  long i = 0;

        int pc = 0;
        if (__strand.resumeIndex > 0) { 
            prepareIntrospectionResponseFrame lastFrame = (prepareIntrospectionResponseFrame) __strand.frames[--__strand.resumeIndex];
            result = lastFrame._0;
            payload = lastFrame._1;
            payloadEnabled = lastFrame._syn0;
            payloadMap = lastFrame._2;
            $typeDesc$1 = lastFrame._3;
            key = lastFrame._5;
            keys = lastFrame._10;
            member = lastFrame._46;
            i = lastFrame._108;
            pc = lastFrame.state;
        }
        outer: {
            switch (pc) {
            case 0:
                {
                    $typeDesc$1 = $_init.$typedesce$IntrospectionResponse;
                    // The record starts with only the $bString36 field, set to false, so an answer
                    // without the ACTIVE key still gives a record with that field false.
                    result = (MapValue) $typeDesc$1.instantiate(__strand, new BMapInitialValueEntry[]{
                            new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString36, false) });
                    payloadMap = (MapValue) payload;
                    // The payload is cast straight to a map, and its keys are copied into a
                    // growable string array so the loop can walk them by index.
                    keys = new ArrayValue(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false), payloadMap.getKeys());
                }
            case 1:
                {
                    // Each key is compared with the $_init constants in turn. A match stores the
                    // value under the record's own field name after TypeChecker.checkCast to that
                    // field's type (boolean, string or int). For example, a key equal to EXP with
                    // value 3600 ends up under $bString46 as the int 3600.
                    for (i = 0; i < keys.size(); i++) {
                        key = keys.getBString(i);
                        member = payloadMap.get(key);
                        if (key.equals($_init.ACTIVE)) {
                            result.put($_string_constants.$bString36, TypeChecker.checkCast(member, PredefinedTypes.TYPE_BOOLEAN));
                        } else if (key.equals($_init.SCOPE)) {
                            result.put($_string_constants.$bString37, TypeChecker.checkCast(member, PredefinedTypes.TYPE_STRING));
                        } else if (key.equals($_init.CLIENT_ID)) {
                            result.put($_string_constants.$bString33, TypeChecker.checkCast(member, PredefinedTypes.TYPE_STRING));
                        } else if (key.equals($_init.USERNAME)) {
                            result.put($_string_constants.$bString43, TypeChecker.checkCast(member, PredefinedTypes.TYPE_STRING));
                        } else if (key.equals($_init.TOKEN_TYPE)) {
                            result.put($_string_constants.$bString45, TypeChecker.checkCast(member, PredefinedTypes.TYPE_STRING));
                        } else if (key.equals($_init.EXP)) {
                            result.put($_string_constants.$bString46, TypeChecker.checkCast(member, PredefinedTypes.TYPE_INT));
                        } else if (key.equals($_init.IAT)) {
                            result.put($_string_constants.$bString47, TypeChecker.checkCast(member, PredefinedTypes.TYPE_INT));
                        } else if (key.equals($_init.NBF)) {
                            result.put($_string_constants.$bString51, TypeChecker.checkCast(member, PredefinedTypes.TYPE_INT));
                        } else if (key.equals($_init.SUB)) {
                            result.put($_string_constants.$bString52, TypeChecker.checkCast(member, PredefinedTypes.TYPE_STRING));
                        } else if (key.equals($_init.AUD)) {
                            result.put($_string_constants.$bString53, TypeChecker.checkCast(member, PredefinedTypes.TYPE_STRING));
                        } else if (key.equals($_init.ISS)) {
                            result.put($_string_constants.$bString54, TypeChecker.checkCast(member, PredefinedTypes.TYPE_STRING));
                        } else if (key.equals($_init.JTI)) {
                            result.put($_string_constants.$bString55, TypeChecker.checkCast(member, PredefinedTypes.TYPE_STRING));
                        } else {
                            // Any other key keeps its name and value unchanged, so the record can
                            // carry fields beyond the known ones.
                            result.put(key, member);
                        }
                    }
                    return result;
                }
            default: 
                break;
            }
        }

        // Create function frame value
        prepareIntrospectionResponseFrame currentFrame = new prepareIntrospectionResponseFrame();
        currentFrame._0 = result;
        currentFrame._1 = payload;
        currentFrame._syn0 = payloadEnabled;
        currentFrame._2 = payloadMap;
        currentFrame._3 = $typeDesc$1;
        currentFrame._5 = key;
        currentFrame._10 = keys;
        currentFrame._46 = member;
        currentFrame._108 = i;
        currentFrame.state = pc;

        // Update frame pointer.
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * The scopes of a space-separated scope string; nil or blank gives an empty array.
     */
    public static ArrayValue getScopes(Strand __strand, Object scopes, boolean scopesEnabled) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // Initialize function-local variables
                  ArrayValue result = null;
                  boolean $1$result = false;
                  long length = 0;
                  BString scopeValue = null;
                  BString delimiter = null;

        int pc = 0;
        if (__strand.resumeIndex > 0) { 
            getScopesFrame lastFrame = (getScopesFrame) __strand.frames[--__strand.resumeIndex];
            result = lastFrame._0;
            scopes = lastFrame._1;
            scopesEnabled = lastFrame._syn0;
            $1$result = lastFrame._2;
            length = lastFrame._5;
            scopeValue = lastFrame._6;
            delimiter = lastFrame._7;
            pc = lastFrame.state;
        }
        outer: {
            switch (pc) {
            case 0:
                {
                    // The empty growable string array (length -1) is the answer for nil and blank
                    // input; non-blank input replaces it with the split result.
                    result = new ArrayValue(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false));
                    // A nil argument arrives here as Java null.
                    $1$result = scopes == null;
                    if ($1$result) {
                        return result;
                    }
                    // Leading and trailing white space is cut before the length test, so "   "
                    // gives length 0 and the empty array, and the split never sees edge blanks.
                    scopeValue = StringUtils.fromString(((BString) scopes).getValue().trim());
                    length = scopeValue.getValue().length();
                    if (length == 0) {
                        return result;
                    }
                }
            case 1:
                {
                    delimiter = $_string_constants.$bString67;
                    pc = 1;
                    // The string is split by the regex module, with the $bString67 constant as the
                    // pattern. pc 1 makes a resumed call redo only this split, with scopeValue
                    // restored from the frame.
                    result = ballerina.regex._0_7_0_alpha5.natives.split(__strand, scopeValue, true, delimiter, true);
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
        getScopesFrame currentFrame = new getScopesFrame();
        currentFrame._0 = result;
        currentFrame._1 = scopes;
        currentFrame._syn0 = scopesEnabled;
        currentFrame._2 = $1$result;
        currentFrame._5 = length;
        currentFrame._6 = scopeValue;
        currentFrame._7 = delimiter;
        currentFrame.state = pc;

        // Update frame pointer.
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        return result;
    }
}
