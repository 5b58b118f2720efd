/*
 * Presenter that registers itself with its view on construction and, on start, sets up views, then
 * fonts, then translations.
 */
package checkoutcontract;

public final class CheckoutPresenterImpl implements CheckoutPresenter {
    public final FeedbackBinding view;

    public CheckoutPresenterImpl(FeedbackBinding view) {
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
