// Stand-in for the one-click phone-number login SDK (com.mobile.auth.gatewayauth), not served here.
package com.mobile.auth.gatewayauth;

import android.content.Context;

/** Click on a custom view of the sign-in page. */
public interface CustomInterface {

    void onClick(Context context);
}
