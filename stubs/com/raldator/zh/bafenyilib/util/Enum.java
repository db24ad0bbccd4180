// Stands in for the maker's SDK enums (com.raldator.zh.bafenyilib, not served).
package com.raldator.zh.bafenyilib.util;

public final class Enum {

    public enum UrlType {
        UrlTypePrivacy, UrlTypeUserAgreement, UrlTypeMoreApp, UrlTypeFeedBack
    }

    public enum ShowUpdateType {
        ShowUpdateTypeNone, ShowUpdateTypeForceUpdate
    }
}
