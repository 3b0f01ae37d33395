/*
 * Declares the app's intro screen, using ATIntroActivity's behaviour without changes.
 */
package com.valdavio.replicapp.radioconcierto;

import com.thisisaim.apptemplate.controller.activity.intro.ATIntroActivity;

public class IntroActivity extends ATIntroActivity {
}
