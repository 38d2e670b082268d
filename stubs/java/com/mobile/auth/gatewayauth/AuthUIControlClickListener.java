// Stand-in for the one-click phone-number login SDK (com.mobile.auth.gatewayauth), not served here.
package com.mobile.auth.gatewayauth;

import android.content.Context;

/** Events of the sign-in page: code names the event, jsonString carries its details. */
public interface AuthUIControlClickListener {

    void onClick(String code, Context context, String jsonString);
}
