// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * A union of member types.
 */
public class BUnionType extends BType {

    private Type[] memberTypes = new Type[0];
    private boolean isCyclic;

    public BUnionType(Type[] memberTypes, int typeFlags, boolean readonly, boolean isCyclic) {
        this(typeFlags, readonly, isCyclic);
        this.memberTypes = memberTypes;
    }

    /**
     * This stub ignores typeFlags and readonly, unlike the runtime's union type, which keeps both.
     */
    public BUnionType(int typeFlags, boolean readonly, boolean isCyclic) {
        super("union");
        this.isCyclic = isCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
    }

    public void setMemberTypes(Type[] members) {
        this.memberTypes = members;
    }

    public Type[] getMemberTypes() {
        return memberTypes;
    }

    @Override
    public String getName() {
        return Arrays.stream(memberTypes).map(Type::getName).collect(Collectors.joining("|"));
    }
}
