// Stand-in for the dependency module regex 0.7.0-alpha5 (not served by any registry): it declares no configurable variable.
package ballerina.regex._0_7_0_alpha5;

import io.ballerina.runtime.internal.configurable.VariableKey;

public class $ConfigurationMapper {

    public static VariableKey[] $initAndPopulateConfigData() {
        return new VariableKey[]{};
    }
}
