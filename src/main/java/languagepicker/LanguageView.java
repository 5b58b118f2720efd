/*
 * View contract for the language picker; it declares nothing beyond MvpPresenter<Object>.
 */
package languagepicker;

import ui.MvpPresenter;

public interface LanguageView extends MvpPresenter<Object> {
}
