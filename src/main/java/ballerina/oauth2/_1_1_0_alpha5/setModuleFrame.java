package ballerina.oauth2._1_1_0_alpha5;

/**
 * Saved state of setModule: _0 is its result and state is the pc to resume at.
 */
public class setModuleFrame {
    // Local variables
    public Object _0;
    /**
     * Written when setModule yields and read back when it resumes; both sides must use the same
     * fields.
     */
    public int state;
}
