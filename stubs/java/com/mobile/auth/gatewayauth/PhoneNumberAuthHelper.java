// Stand-in for the one-click phone-number login SDK (com.mobile.auth.gatewayauth), not served here:
// no carrier gateway is reachable, so it always refuses.
package com.mobile.auth.gatewayauth;

/**
 * The one-click sign-in page. It is never shown here and no token is issued: once the page is
 * configured (setAuthUIConfig), the UI listener gets "700000", the code for leaving the page by
 * its back button, so the caller closes its one-click screen.
 */
public class PhoneNumberAuthHelper {

    /** The code the UI listener receives when the page is left without signing in. */
    private static final String CODE_PAGE_LEFT = "700000";

    private AuthUIControlClickListener uiClickListener;

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    /** Refuses at once, on the calling thread, through the UI listener. */
    public void setAuthUIConfig(AuthUIConfig config) {
        if (uiClickListener != null) {
            uiClickListener.onClick(CODE_PAGE_LEFT, null, "{}");
        }
    }

    /** The page is never open, so there is nothing to close. */
    public void quitLoginPage() {
    }

    /** Custom views are never drawn, so none are kept. */
    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
    }
}
