// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.api.types;

/**
 * A type of the language: every B*Type implements it.
 */
public interface Type {

    String getName();
}
