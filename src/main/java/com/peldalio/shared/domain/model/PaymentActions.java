/*
 * Holds the string codes for payment actions and outcomes as constants, reachable through a
 * singleton instance.
 */
package com.peldalio.shared.domain.model;

import org.jetbrains.annotations.NotNull;

public final class PaymentActions {

	@NotNull
	public static final String SUCCESSFUL = "SUCCESSFUL";

	@NotNull
	public static final String FAILED = "FAILED";

	@NotNull
	public static final String INLINE_FAILED = "INLINE_FAILED";

	@NotNull
	public static final String PENDING_APPROVAL = "PENDING_APPROVAL";

	@NotNull
	public static final String CONFIRMATION = "CONFIRMATION";

	@NotNull
	public static final String REDIRECT = "REDIRECT";

	/**
	 * The value is EXTERNAL_ACTION, not the constant's name, so compare against the value.
	 */
	@NotNull
	public static final String REQUIRE_EXTERNAL_ACTION = "EXTERNAL_ACTION";

	@NotNull
	public static final PaymentActions INSTANCE = new PaymentActions();

	private PaymentActions() {
	}
}
