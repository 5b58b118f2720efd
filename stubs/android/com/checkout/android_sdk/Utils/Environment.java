// Stand-in for Checkout.com Frames (com.checkout.android_sdk): the API the card form tokenises cards at. Its address is
// a setting (the local server's replacement of the tokenisation API, set by the host that runs the app).
package com.checkout.android_sdk.Utils;

public enum Environment {
    SANDBOX, LIVE;

    private String url = "";

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
