package com.raldeno.tgpc.z25.util.http;

// The base URL of each site the app reads: a setting, with the sites' own hosts as defaults.
// Tests and the start point them at the local server (stubs/localserver). RxService reads the
// first two once, when it is first used.
public class AppConstant {
    public static String Service_DOMAIN = "https://hanyu.baidu.com/";
    public static String Dictapp_DOMAIN = "http://app.dict.baidu.com/dictapp/";
    // The code names no host for the poetry API: until this points at a server, its requests fail.
    public static String Poetry_DOMAIN = "https://poetry.invalid/";
    public static String Guoxue_DOMAIN = "http://www.guoxuedashi.com";
    public static String Almanac_DOMAIN = "https://www.zgjm.org";

}
