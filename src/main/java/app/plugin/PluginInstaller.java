/*
 * Shared configuration block that installs handler blocks on a PluginTarget: an install block
 * under the plugin key in its request attributes, and blocks under the events key in its response
 * attributes.
 */
package app.plugin;

import dl.InstallBlock;
import dl.InterceptBlock;
import dl.ReceiveBlock;
import il.Plugin;
import jl.Events;
import kotlin.Unit;
import io.ktor.util.AttributeKey;
import io.ktor.util.Attributes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PluginInstaller extends Lambda implements Function1 {
    public static final PluginInstaller INSTANCE = new PluginInstaller();

    public PluginInstaller() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver must be a PluginTarget; anything else throws ClassCastException here.
        PluginTarget target = (PluginTarget) receiver;
        Attributes requestAttributes = target.requestAttributes;
        requestAttributes.put(Plugin.pluginKey, new InstallBlock(null));
        Attributes responseAttributes = target.responseAttributes;
        AttributeKey eventsKey = Events.eventsKey;
        // Only the intercept block is given the target; the other blocks are built with just null.
        responseAttributes.put(eventsKey, new InterceptBlock(target, null));
        target.responseAttributes.put(eventsKey, new ReceiveBlock(null));
        return Unit.INSTANCE;
    }
}
