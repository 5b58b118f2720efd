/*
 * View contract the onboarding presenter drives during setup, with the presenter typed as Object.
 */
package onboarding;

public interface OnboardingView {
    void setPresenter(Object presenter);

    void setupViews();

    void setupTranslations();

    void setupFonts();
}
