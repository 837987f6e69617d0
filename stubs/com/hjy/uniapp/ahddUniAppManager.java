/* Stand-in for the maker's uni-app module (not public): it keeps whether a mini-app session is
 * signed in. */
package com.hjy.uniapp;

public class ahddUniAppManager {
    public static boolean signedIn;

    public static void logout() {
        signedIn = false;
    }
}
