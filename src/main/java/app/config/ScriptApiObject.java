/*
 * Script-facing object built around either a remote config, exposing getValue, or a logger,
 * exposing log plus silent and unmonitored sub-objects that each get their own log function. kind
 * records which constructor ran.
 */
package app.config;

import java.util.List;

public final class ScriptApiObject extends ButtonTranslator {
    public final Object backend;
    // 0 for the remote config object, 1 for the logger.
    public final int kind;

    public ScriptApiObject(remote.RemoteConfig remoteConfig) {
        super("internal.remoteConfig");
        kind = 0;
        backend = remoteConfig;
        members.put("getValue", new GetValueFunction(remoteConfig));
    }

    public ScriptApiObject(logging.ItemCallback logger) {
        super("internal.logger");
        kind = 1;
        backend = logger;
        members.put("log", new LogFunction(this, false, true));
        // The top-level log and the log members of silent and unmonitored are built with different
        // flag pairs: false,true; true,true; and false,false.
        members.put("silent", new SilentLogger(this, "silent"));
        ((ButtonTranslator) members.get("silent")).setMember("log", new LogFunction(this, true, true));
        members.put("unmonitored", new UnmonitoredLogger());
        ((ButtonTranslator) members.get("unmonitored")).setMember("log", new LogFunction(this, false, false));
    }

    @Override
    public final ScriptValue execute(androidx.fragment.app.l0_2 context, List list) {
        // Both branches return ScriptValue.NONE, so calling the object directly yields no value
        // for either kind.
        switch (this.kind) {
            case 0:
                return ScriptValue.NONE;
            default:
                return ScriptValue.NONE;
        }
    }
}
