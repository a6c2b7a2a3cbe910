// Stand-in for the dependency module log 1.1.0-alpha5 (not served by any registry): it declares no configurable variable.
package ballerina.log._1_1_0_alpha5;

import io.ballerina.runtime.internal.configurable.VariableKey;

public class $ConfigurationMapper {

    public static VariableKey[] $initAndPopulateConfigData() {
        return new VariableKey[]{};
    }
}
