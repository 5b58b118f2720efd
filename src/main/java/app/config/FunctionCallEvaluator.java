/*
 * Runs a named command against env and returns the result of the ScriptValue that env.p gives for
 * that name.
 */
package app.config;

import java.util.List;

public final class FunctionCallEvaluator extends FunctionBase {
    @Override
    public final ScriptValue execute(String command, androidx.fragment.app.l0_2 env, List args) {
        // A null or empty name, or one for which env.s returns false, is rejected before any
        // lookup.
        if (command == null || command.isEmpty() || !env.s(command)) {
            throw new IllegalArgumentException(String.format("Command not found: %s", command));
        }
        ScriptValue candidate = env.p(command);
        if (candidate instanceof ButtonTranslator) {
            return ((ButtonTranslator) candidate).call(env, args);
        }
        // Any value other than a ButtonTranslator counts as not defined.
        throw new IllegalArgumentException(String.format("Function %s is not defined", command));
    }
}
