// Stand-in for Tap's goSell SDK: how the payment screen is shown.
package company.tap.gosellapi.open.enums;

public enum AppearanceMode {
    FULLSCREEN_MODE,
    WINDOWED_MODE
}
