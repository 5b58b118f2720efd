/*
 * Marker presenter type for onboarding that adds nothing to BasePresenter.
 */
package onboarding;

import ui.BasePresenter;

public interface OnboardingPresenter extends BasePresenter {
}
