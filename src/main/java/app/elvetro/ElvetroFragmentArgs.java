/*
 * Holds the two navigation arguments for the elvetro screen: a boolean flag and a store position.
 * They are read from a Bundle, where each missing key falls back to its own default (true and -1).
 * Equality, hashing and toString all use both fields.
 */
package app.elvetro;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ElvetroFragmentArgs implements NavArgs {
    public final boolean elvetro;
    public final int elvetroStorePosition;

    /**
     * The no-argument form uses the same defaults that fromBundle applies to absent keys.
     */
    public ElvetroFragmentArgs() {
        this(true, -1);
    }

    public ElvetroFragmentArgs(boolean elvetro, int elvetroStorePosition) {
        this.elvetro = elvetro;
        this.elvetroStorePosition = elvetroStorePosition;
    }

    @NotNull
    public static final ElvetroFragmentArgs fromBundle(@NotNull Bundle bundle) {
        bundle.setClassLoader(ElvetroFragmentArgs.class.getClassLoader());
        // Each key is checked on its own, so a bundle holding only elvetro_store_position=3 yields
        // (true, 3), and an empty bundle yields (true, -1).
        return new ElvetroFragmentArgs(bundle.containsKey("elvetro") ? bundle.getBoolean("elvetro") : true, bundle.containsKey("elvetro_store_position") ? bundle.getInt("elvetro_store_position") : -1);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElvetroFragmentArgs)) {
            return false;
        }
        ElvetroFragmentArgs that = (ElvetroFragmentArgs) other;
        return this.elvetro == that.elvetro && this.elvetroStorePosition == that.elvetroStorePosition;
    }

    @Override
    public int hashCode() {
        // For example, (true, 5) hashes to 1*31+5 = 36 and (false, 5) hashes to 0*31+5 = 5.
        int result = this.elvetro ? 1 : 0;
        return (result * 31) + this.elvetroStorePosition;
    }

    @Override
    @NotNull
    public String toString() {
        return "ElvetroFragmentArgs(elvetro=" + this.elvetro + ", elvetroStorePosition=" + this.elvetroStorePosition + ')';
    }
}
