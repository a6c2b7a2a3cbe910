// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.api.values;

/**
 * An error value. It is unchecked so that it can be thrown as a panic.
 */
public abstract class BError extends RuntimeException {

    protected BError(String message, Throwable cause) {
        super(message, cause);
    }

    public abstract BString getErrorMessage();

    public abstract Object getDetails();

    @Override
    public synchronized BError getCause() {
        return (BError) super.getCause();
    }
}
