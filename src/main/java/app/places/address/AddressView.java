package app.places.address;

import qg.MvpPresenter;

public interface AddressView extends MvpPresenter<AddressPresenter>
{
}
