/*
 * Declares the two sides of the country picker screen: the view calls that the picker UI must
 * provide, and the presenter calls that the UI makes to switch country.
 */
package com.ixravel.country;

import java.util.HashMap;

import ui.BasePresenter;
import ui.MvpPresenter;

public interface CountriesContract {
    interface View extends MvpPresenter<Presenter> {
        void proceedRestart();

        @Override
        void setupViews();

        @Override
        void setCartExpiry();

        @Override
        void setupTranslations();

        @Override
        void setupFonts();

        @Override
        void setPresenter(Presenter presenter);

        @Override
        void logEvent(String eventName, HashMap hashMap, String fbeventName, double sum);

        /**
         * Lets the presenter hand an image URL and Glide options to the view.
         */
        void preloadImage(String url, com.bumptech.glide.request.RequestOptions options);
    }

    interface Presenter extends BasePresenter {
        @Override
        void start();
        /**
         * Records the country that was active before a switch.
         */
        void setOldCountry(SupportedCountry supportedCountry);
        boolean isCacheExpired(SupportedCountry supportedCountry);
        /**
         * Asks the presenter to fetch the application data once the new country's configuration is
         * in place.
         */
        void getApplication();
    }
}
