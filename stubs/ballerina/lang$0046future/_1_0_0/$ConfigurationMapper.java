// Stand-in for the dependency module lang.future 1.0.0 (not served by any registry): it declares no configurable variable.
package ballerina.lang$0046future._1_0_0;

import io.ballerina.runtime.internal.configurable.VariableKey;

public class $ConfigurationMapper {

    public static VariableKey[] $initAndPopulateConfigData() {
        return new VariableKey[]{};
    }
}
