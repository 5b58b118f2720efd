/*
 * Contract for showing loading or titled alert dialogs and dismissing them.
 */
package ui;

import org.jetbrains.annotations.NotNull;

public interface DialogHost {

    public void showLoadingDialog();
    public void dismissDialogs();
    public void showAlertDialog(@NotNull String title, @NotNull String message);
}
