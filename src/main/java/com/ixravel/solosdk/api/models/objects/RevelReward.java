/*
 * Immutable Gson-mapped reward with nullable type, id and attributes, set once by a constructor
 * and exposed only through getters. @Expose keeps these fields in use even when Gson is built to
 * skip fields without that annotation.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RevelReward {
    @Expose
    @SerializedName("attributes")
    @Nullable
    private final RevelRewardsAttribute attributes;
    @Expose
    @SerializedName("id")
    @Nullable
    private final String id;
    @Expose
    @SerializedName("type")
    @Nullable
    private final String type;

    @Nullable
    public final RevelRewardsAttribute getAttributes() {
        return this.attributes;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    public RevelReward(@Nullable String type, @Nullable String id, @Nullable RevelRewardsAttribute attributes) {
        this.type = type;
        this.id = id;
        this.attributes = attributes;
    }

    /**
     * Passes mask 7, binary 111, so all three bits are set: type and id become "" and attributes
     * becomes null.
     */
    public RevelReward() {
        this(null, null, null, 7, null);
    }

    // Each set bit in mask makes the matching argument fall back to its default.
    public RevelReward(String type, String id, RevelRewardsAttribute attributes, int mask, DefaultConstructorMarker marker) {
        // With mask 2 and type "reward", the result has type "reward", id "" and the given
        // attributes; the marker argument is never read.
        this((mask & 1) != 0 ? "" : type, (mask & 2) != 0 ? "" : id, (mask & 4) != 0 ? null : attributes);
    }
}
