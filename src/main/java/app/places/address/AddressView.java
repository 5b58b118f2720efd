/*
 * Marker interface for the address screen's view; it adds nothing to MvpPresenter.
 */
package app.places.address;

import ui.MvpPresenter;

public interface AddressView extends MvpPresenter
{
}
