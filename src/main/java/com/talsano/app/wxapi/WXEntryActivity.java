/*
 * Declares an activity that adds nothing to AbsWXCallbackActivity.
 */
package com.talsano.app.wxapi;

import io.dcloud.share.mm.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
