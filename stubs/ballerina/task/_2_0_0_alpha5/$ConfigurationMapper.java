// Stand-in for the dependency module task 2.0.0-alpha5 (not served by any registry): it declares no configurable variable.
package ballerina.task._2_0_0_alpha5;

import io.ballerina.runtime.internal.configurable.VariableKey;

public class $ConfigurationMapper {

    public static VariableKey[] $initAndPopulateConfigData() {
        return new VariableKey[]{};
    }
}
