// Stands in for the maker's SDK web page screen (com.raldator.zh.bafenyilib, not served): the app
// only checks whether it is on top; pages open through the browser (BFYMethod.openUrl).
package com.raldator.zh.bafenyilib.activity;

import android.app.Activity;

public class WebActivity extends Activity {
}
