/*
 * Declares an androidx ViewModel subclass that adds no fields or methods of its own.
 */
package menu.presenter;

import androidx.lifecycle.ViewModel;

public final class MenuViewModel extends ViewModel {
}
