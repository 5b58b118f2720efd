/*
 * Registers itself with the view on construction. start then sets up views, fonts and
 * translations, in that order.
 */
package onboarding;

public final class OnboardingPresenterImpl implements OnboardingPresenter {
    public final OnboardingView view;

    public OnboardingPresenterImpl(OnboardingView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
    }
}
