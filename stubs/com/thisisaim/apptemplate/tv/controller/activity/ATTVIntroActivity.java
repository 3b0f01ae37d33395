// Stand-in for the app template: a plain Activity.
package com.thisisaim.apptemplate.tv.controller.activity;

import android.app.Activity;

public class ATTVIntroActivity extends Activity {}
