package com.ixravel.verification.views;

/**
 * The code dialog of a sign-in whose account has no verified phone yet (a social sign-in on the guest screens):
 * the phone number step first, then the SMS code, as VerifyCodeDialogFragment does without a phone number.
 */
public class CodeDialogFragment extends VerifyCodeDialogFragment {
}
