// Stand-in for the one-click phone-number login SDK (com.mobile.auth.gatewayauth), not served here.
package com.mobile.auth.gatewayauth;

import android.view.View;

/** A custom view for the sign-in page; the page is never drawn here, so nothing is kept. */
public class AuthRegisterViewConfig {

    /** Where on the page the view goes. */
    public static class RootViewId {
        public static final int ROOT_VIEW_ID_BODY = 0;
    }

    public static class Builder {

        public Builder setView(View view) {
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig();
        }
    }
}
