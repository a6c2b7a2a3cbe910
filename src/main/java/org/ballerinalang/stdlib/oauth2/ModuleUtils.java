package org.ballerinalang.stdlib.oauth2;

import io.ballerina.runtime.api.Environment;
import io.ballerina.runtime.api.Module;

/**
 * Keeps the module that the module's init hands over, for the module's native code.
 */
public class ModuleUtils {

    /**
     * This stays null until setModule runs. OAuth2Client.createError reads it, so the module's
     * init must come first.
     */
    private static Module oauth2Module;

    private ModuleUtils() {
    }

    public static void setModule(Environment env) {
        oauth2Module = env.getCurrentModule();
    }

    public static Module getModule() {
        return oauth2Module;
    }
}
