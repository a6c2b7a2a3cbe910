// Stand-in for the dependency module jballerina.java 0.9.0 (not served by any registry): it declares no configurable variable.
package ballerina.jballerina$0046java._0_9_0;

import io.ballerina.runtime.internal.configurable.VariableKey;

public class $ConfigurationMapper {

    public static VariableKey[] $initAndPopulateConfigData() {
        return new VariableKey[]{};
    }
}
