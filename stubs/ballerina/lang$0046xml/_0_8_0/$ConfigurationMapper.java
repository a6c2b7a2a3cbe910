// Stand-in for the dependency module lang.xml 0.8.0 (not served by any registry): it declares no configurable variable.
package ballerina.lang$0046xml._0_8_0;

import io.ballerina.runtime.internal.configurable.VariableKey;

public class $ConfigurationMapper {

    public static VariableKey[] $initAndPopulateConfigData() {
        return new VariableKey[]{};
    }
}
