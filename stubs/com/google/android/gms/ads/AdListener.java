// Stand-in for the ads SDK's AdListener: onAdClosed() does nothing unless overridden.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
