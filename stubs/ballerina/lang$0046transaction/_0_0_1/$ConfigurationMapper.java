// Stand-in for the dependency module lang.transaction 0.0.1 (not served by any registry): it declares no configurable variable.
package ballerina.lang$0046transaction._0_0_1;

import io.ballerina.runtime.internal.configurable.VariableKey;

public class $ConfigurationMapper {

    public static VariableKey[] $initAndPopulateConfigData() {
        return new VariableKey[]{};
    }
}
