/*
 * Subclass of VerifyCodeDialogFragment that adds no members and inherits all of its behaviour.
 */
package com.ixravel.verification.views;

public class CodeDialogFragment extends VerifyCodeDialogFragment {
}
