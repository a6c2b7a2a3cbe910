// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.api;

import java.util.Objects;

/**
 * A module's identity: organisation, name and version.
 */
public class Module {

    private final String org;
    private final String name;
    private final String version;

    public Module(String org, String name, String version) {
        this.org = org;
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Module && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return Objects.hash(org, name, version);
    }

    @Override
    public String toString() {
        return org + "/" + name + ":" + version;
    }
}
