package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;

// SHELL: being written.
public class $value$ListenerOAuth2Provider implements BObject {

    private final BObjectType type;

    public $value$ListenerOAuth2Provider(BObjectType type) {
        this.type = type;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        throw new UnsupportedOperationException("TODO");
    }

    @Override
    public Type getType() {
        return type;
    }
}
