/*
 * Callbacks the concept presenter uses for setup, errors, selection updates and navigation.
 */
package conceptscontract;

public interface ConceptView {
    void setPresenter(Object presenter);

    void setupFonts();

    void setupTranslations();

    void setupViews();

    void showError(String message);

    void launchMain();

    void navigateToSplash();

    void updateSelection(int position, boolean selected);
}
