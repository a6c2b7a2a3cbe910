/*
 * Runs module start-up as a resumable step machine: init calls setModule, which passes the strand
 * and module name to ModuleUtils.setModule. Both methods restart from a saved program counter when
 * the strand holds suspended frames. On a yield, each method pushes a frame with its locals onto
 * strand.frames and returns, callee first, so on resume the caller pops its frame before the
 * callee does. Neither method ever assigns a non-null result, so both return null.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.Environment;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;

import org.ballerinalang.stdlib.oauth2.ModuleUtils;

public class init {

    public static Object init(Strand __strand) {
        // A cancelled strand stops here, before any frame is popped or restored.
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // Initialize function-local variables
        Object moduleResult = null;
        Object returnValue = null;

        int pc = 0;
        if (__strand.resumeIndex > 0) { 
            // The pre-decrement pops the top frame. For example, with setModule's frame at index 0
            // and init's at 1, resumeIndex 2 drops to 1 here and then to 0 inside setModule.
            initFrame lastFrame = (initFrame) __strand.frames[--__strand.resumeIndex];
            returnValue = lastFrame._0;
            moduleResult = lastFrame._1;
            pc = lastFrame.state;
        }
        switch (pc) {
        case 0:

        case 1:
// pc is set before the call, so a yield inside setModule resumes at this case and calls it again,
// letting setModule pop its own frame.
pc = 1;
// If setModule yields, it has already pushed its frame, so init's frame, pushed after the break,
// sits above it.
moduleResult = setModule(__strand);
if (__strand.isYielded()) { 
    break; 
}
// The setModule result is not kept; init yields nil.
returnValue = null;

        case 2:
return returnValue;

        case 3:
return returnValue;

        case 4:
return returnValue;

        default: 
            break;
        }

        // Create function frame value
        initFrame currentFrame =
                     new initFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = moduleResult;
        currentFrame.state = pc;

        // Update frame pointer.
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    public static Object setModule(Strand __strand) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // Initialize function-local variables
        Object result = null;

        int pc = 0;
        if (__strand.resumeIndex > 0) { 
            setModuleFrame lastFrame = (setModuleFrame) __strand.frames[--__strand.resumeIndex];
            result = lastFrame._0;
            pc = lastFrame.state;
        }
        switch (pc) {
        case 0:

        case 1:
pc = 1;
            // Invoke function, and then pause to check if the strand has yielded.
if (__strand.isBlockedOnExtern()) { 
    __strand.blockedOnExtern = false;
    if (__strand.panic != null) {
        BError err = __strand.panic;
        __strand.panic = null;
        throw err;
    }
} else {
    ModuleUtils.setModule(new Environment(__strand, $_init.$moduleName));
}
if (__strand.isYielded()) { 
    break; 
}
return result;

        case 2:

        case 3:
return result;

        default: 
            break;
        }

        // Create function frame value
        setModuleFrame currentFrame =
                     new setModuleFrame();
        currentFrame._0 = result;
        currentFrame.state = pc;

        // Update frame pointer.
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        return result;
    }

}
