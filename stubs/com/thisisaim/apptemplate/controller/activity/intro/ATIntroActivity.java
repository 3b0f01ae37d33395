// Stand-in for the app template: a plain Activity.
package com.thisisaim.apptemplate.controller.activity.intro;

import android.app.Activity;

public class ATIntroActivity extends Activity {}
