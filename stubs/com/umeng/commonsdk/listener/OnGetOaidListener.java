/* Stand-in for the Umeng SDK's OAID listener (not served by Maven Central). */
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
