// Stand-in for the ads SDK (play-services-ads): an ad request, built by AdRequest.Builder.
package com.google.android.gms.ads;

public final class AdRequest {

    /** The error every stand-in load reports: no ad to fill the slot. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
