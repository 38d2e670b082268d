// Stand-in for MobSDK (com.mob), not served here: the base of the ShareSDK stand-in.
package com.mob;

/** Nothing is collected here, so the user's privacy-policy answer needs no reporting. */
public class MobSDK {

    public static void submitPolicyGrantResult(boolean granted) {
    }
}
