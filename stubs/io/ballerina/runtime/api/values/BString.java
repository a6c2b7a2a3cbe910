// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.api.values;

/**
 * A string value.
 */
public interface BString {

    String getValue();

    BString concat(BString str);
}
