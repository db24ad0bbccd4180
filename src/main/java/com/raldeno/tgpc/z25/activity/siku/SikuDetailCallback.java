package com.raldeno.tgpc.z25.activity.siku;

import app.fetch.DetailCallback;

/**
 * Chapter callback bound to the chapter screen, which SikuDetailFetcher fills.
 */
public class SikuDetailCallback implements DetailCallback {
    public final SikuDetailDataActivity activity;

    public SikuDetailCallback(SikuDetailDataActivity activity) {
        this.activity = activity;
    }
}
