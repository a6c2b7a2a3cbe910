// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.internal.launch;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

/**
 * The launcher's part of a program's start: the configuration file and the launcher's listeners.
 */
public class LaunchUtils {

    public static Path getConfigPath() {
        return Paths.get("Config.toml").toAbsolutePath();
    }

    /**
     * This stand-in reads no configuration file, so a module that declares a configurable variable
     * cannot be started with it; none of the modules here declares one.
     */
    public static void initConfigurableVariables(Path configFilePath, Map<Module, VariableKey[]> configurationData) {
        for (Map.Entry<Module, VariableKey[]> entry : configurationData.entrySet()) {
            if (entry.getValue().length > 0) {
                throw new ErrorValue(StringUtils.fromString("configurable variables of module '" + entry.getKey()
                        + "' cannot be read from '" + configFilePath + "'"));
            }
        }
    }

    /**
     * The launcher has no listeners of its own (no debugger or observability agent) to start.
     */
    public static void startListeners(boolean isService) {
    }

    public static void stopListeners(boolean isService) {
    }
}
