/*
 * Kotlin property delegate storing one value that starts as Boolean false; thisRef and property
 * are ignored, so any object can be stored.
 */
package app.plugin;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class FlagDelegate {
    public Object value = false;

    public final Object getValue(@NotNull Object thisRef, @NotNull KProperty property) {
        return this.value;
    }

    public final void setValue(@NotNull Object thisRef, @NotNull KProperty property, Object value) {
        this.value = value;
    }

}
