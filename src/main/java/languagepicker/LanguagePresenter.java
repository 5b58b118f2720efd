/*
 * Presenter contract that adds a language-selection callback to BasePresenter.
 */
package languagepicker;

import ui.BasePresenter;

public interface LanguagePresenter extends BasePresenter {
    void onLanguageSelected();
}
