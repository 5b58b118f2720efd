/*
 * Converts an AuthResponse into AuthenticationData by copying the user fields and the access and
 * refresh token pair out of its data payload. It returns null only when the payload is null.
 * Otherwise the result's user or token is null when that part of the payload is missing, while
 * single fields inside a present user or token may still be null.
 */
package com.peldalio.sdk.android.network.model;

import com.peldalio.shared.datasource.network.model.auth.AuthResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationDataKt {
  @Nullable
  public static final AuthenticationData toAuthData(@NotNull AuthResponse $this$toAuthData) {
    String str3;
    String str4;
    Intrinsics.checkNotNullParameter($this$toAuthData, "<this>");
    User user = null;
    AuthToken authToken = null;
    AuthenticationData authenticationData = null;
    // A User is built only when both data and its user are non-null. The per-field null checks
    // below repeat this same condition for each field.
    if ((($this$toAuthData.getData() == null) ? null : $this$toAuthData.getData().getUser()) != null) {
      Boolean bool1, bool2;
      String str1, str2;
      Integer integer;
      if ($this$toAuthData.getData() == null || $this$toAuthData.getData().getUser() == null) {
        bool1 = null;
      } else {
        bool1 = $this$toAuthData.getData().getUser().isSuperuser();
      } 
      if ($this$toAuthData.getData() == null || $this$toAuthData.getData().getUser() == null) {
        str1 = null;
      } else {
        str1 = $this$toAuthData.getData().getUser().getName();
      } 
      if ($this$toAuthData.getData() == null || $this$toAuthData.getData().getUser() == null) {
        integer = null;
      } else {
        integer = $this$toAuthData.getData().getUser().getId();
      } 
      if ($this$toAuthData.getData() == null || $this$toAuthData.getData().getUser() == null) {
        str2 = null;
      } else {
        str2 = $this$toAuthData.getData().getUser().getEmail();
      } 
      if ($this$toAuthData.getData() == null || $this$toAuthData.getData().getUser() == null) {
        bool2 = null;
      } else {
        bool2 = $this$toAuthData.getData().getUser().isOrgAdmin();
      } 
      // The arguments are positional: superuser flag, name, id, email and org-admin flag, in the
      // order of User's constructor.
      user = new User(bool1, str1, integer, str2, bool2);
    } 
    // The same pattern applies to the token: an AuthToken is built only when data and its token
    // exist, holding the access string then the refresh string.
    if ((($this$toAuthData.getData() == null) ? null : $this$toAuthData.getData().getToken()) != null) {
      if ($this$toAuthData.getData() == null || $this$toAuthData.getData().getToken() == null) {
        str3 = null;
      } else {
        str3 = $this$toAuthData.getData().getToken().getAccess();
      } 
      if ($this$toAuthData.getData() == null || $this$toAuthData.getData().getToken() == null) {
        str4 = null;
      } else {
        str4 = $this$toAuthData.getData().getToken().getRefresh();
      } 
      authToken = new AuthToken(str3, str4);
    } 
    // For example, data present with both user and token null gives AuthenticationData(null,
    // null), not null.
    if ($this$toAuthData.getData() != null)
      authenticationData = new AuthenticationData(user, authToken); 
    return authenticationData;
  }
}
