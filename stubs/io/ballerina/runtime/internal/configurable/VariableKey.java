// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.internal.configurable;

/**
 * Names one configurable variable of a module.
 */
public class VariableKey {

    public final String variable;

    public VariableKey(String variable) {
        this.variable = variable;
    }
}
