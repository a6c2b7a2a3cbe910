/*
 * Builds the module's Error value for a message and an optional cause, logging it first.
 * prepareError passes the message, the cause and an empty key-value map to the log module's
 * printError. It keeps the cause only when that cause is itself an error, and attaches a read-only
 * clone of an empty map as the error's detail. When printError or cloneReadOnly yields, the locals
 * and step are saved in a prepareErrorFrame on strand.frames, and a later call continues from that
 * step.
 */
package ballerina.oauth2._1_1_0_alpha5;

import ballerina.lang$0046value._1_0_0.value;
import ballerina.log._1_1_0_alpha5.natives;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class oauth2_errors {

    /**
     * Returns the new error, or null after saving a frame when a call inside yields.
     */
    public static ErrorValue prepareError(Strand __strand, BString message, boolean messageEnabled, Object cause,
            boolean causeEnabled) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // Initialize function-local variables
        Object $1$defaultValue = null;
                  TypedescValue $typeDesc$2 = null;
                  Object details = null;
                  Object $3$result = null;
                  boolean $4$result = false;
                  ErrorValue causeErrorValue = null;
                  Object $6$defaultValue = null;
                  Object cloneReadOnlyResult = null;
                  Object $8$defaultValue = null;
                  ErrorValue result = null;

        int pc = 0;
        // On resume the top frame is popped, and all locals are reloaded, including the cause flag
        // as already inverted; case 1 is not re-run, so the flag is not flipped twice.
        if (__strand.resumeIndex > 0) { 
            prepareErrorFrame lastFrame = (prepareErrorFrame) __strand.frames[--__strand.resumeIndex];
            result = lastFrame._0;
            message = lastFrame._1;
            messageEnabled = lastFrame._syn0;
            cause = lastFrame._2;
            causeEnabled = lastFrame._syn1;
            $1$defaultValue = lastFrame._4;
            $typeDesc$2 = lastFrame._6;
            details = lastFrame._7;
            $3$result = lastFrame._9;
            $4$result = lastFrame._10;
            causeErrorValue = lastFrame._14;
            $6$defaultValue = lastFrame._17;
            cloneReadOnlyResult = lastFrame._18;
            $8$defaultValue = lastFrame._22;
            pc = lastFrame.state;
        }
        outer: {
            switch (pc) {
            case 0:
                {
                }
            case 1:
                {
                    // The flag is inverted first, so the else branch runs when the caller passed
                    // causeEnabled as false. For example, false becomes true, the else branch runs
                    // and cause is set to nil.
                    causeEnabled = !causeEnabled;
                    // A missing cause defaults to nil
                    if (!causeEnabled) {
                     } else {
                        $1$defaultValue = null;
                        cause = $1$defaultValue;
                    }
                }

            case 2:
                {
                    // details is an empty map built from the log module's KeyValues type and
                    // serves only as the log call's key-values.
                    $typeDesc$2 = ballerina.log._1_1_0_alpha5.$_init.$typedesce$KeyValues;
                    details = $typeDesc$2.instantiate(__strand, new BMapInitialValueEntry[]{});
                }

            case 3:
                {
                }

            case 4:
                {
                    // pc is set before the call, so a yield inside printError resumes at this case
                    // and calls it again, letting printError pop its own frame.
                    pc = 4;
                    $3$result = natives.printError(__strand, message, true, (MapValue) details, true, 
                            cause, true);
                    if (__strand.isYielded()) { 
                        break outer; 
                    }
                }

            case 5:
                {
                    // Only a cause that is an error is kept. For a nil cause the check is false,
                    // causeErrorValue stays null and the error gets no cause.
                    $4$result = TypeChecker.checkIsType(cause, PredefinedTypes.TYPE_ERROR);
                }

                if ($4$result) {
                    causeErrorValue = (ErrorValue) cause;
                    // Both branches build the same empty map of Cloneable values to serve as the
                    // error's detail.
                    $typeDesc$2 = new TypedescValueImpl((new BMapType(ballerina.lang$0046value._1_0_0.
                            $_init.$type$Cloneable, false))  , new MapValue[]{});
                    $6$defaultValue = $typeDesc$2.instantiate(__strand, new BMapInitialValueEntry[]{});
                } else {
                    $8$defaultValue = null;
                    causeErrorValue = (ErrorValue) $8$defaultValue;
                    $typeDesc$2 = new TypedescValueImpl((new BMapType(ballerina.lang$0046value._1_0_0.
                            $_init.$type$Cloneable, false))  , new MapValue[]{});
                    $6$defaultValue = $typeDesc$2.instantiate(__strand, new BMapInitialValueEntry[]{});
                }
            case 9:
                {
                    // Freezing the detail map may yield; on resume, pc 9 re-enters here and
                    // repeats cloneReadOnly with the saved map.
                    pc = 9;
                    cloneReadOnlyResult = value.cloneReadOnly(__strand, $6$defaultValue, true);
                    if (__strand.isYielded()) { 
                        break outer; 
                    }
                    // The error is built only after both the log call and the clone have finished,
                    // from the message, the kept cause and the frozen detail map.
                    result = new ErrorValue($_init.$type$Error, message, causeErrorValue, cloneReadOnlyResult);
return result;

                }

            case 6:
                {
                }

            case 7:
                {
                    // A resume at 6 or 7 runs the same clone and construction as case 9. pc is set
                    // to 6, so a yield here resumes at case 6, which falls through into this
                    // block.
                    pc = 6;
                    cloneReadOnlyResult = value.cloneReadOnly(__strand, $6$defaultValue, true);
                    if (__strand.isYielded()) { 
                        break outer; 
                    }
                    result = new ErrorValue($_init.$type$Error, message, causeErrorValue, cloneReadOnlyResult);
return result;

                }

            case 10:
                {
                }

            case 11:
                {
                    return result;
                }

            case 12:
                {
                    return result;
                }

            // Any other pc ends here; both this and a yield's break outer fall through to frame
            // saving below.
            default: 
                break;
            }
        }

        // Create function frame value
        prepareErrorFrame currentFrame =
                     new prepareErrorFrame();
        currentFrame._0 = result;
        currentFrame._1 = message;
        currentFrame._syn0 = messageEnabled;
        currentFrame._2 = cause;
        currentFrame._syn1 = causeEnabled;
        currentFrame._4 = $1$defaultValue;
        currentFrame._6 = $typeDesc$2;
        currentFrame._7 = (MapValue)details;
        currentFrame._9 = $3$result;
        currentFrame._10 = $4$result;
        currentFrame._14 = causeErrorValue;
        currentFrame._17 = (MapValue)$6$defaultValue;
        currentFrame._18 = (MapValue)cloneReadOnlyResult;
        currentFrame._22 = $8$defaultValue;
        currentFrame.state = pc;

        // Update frame pointer.
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        return result;
    }

}
