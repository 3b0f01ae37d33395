/*
 * Declares the TV intro screen, taking everything from ATTVIntroActivity unchanged.
 */
package com.valdavio.replicapp.radioconcierto;

import com.thisisaim.apptemplate.tv.controller.activity.ATTVIntroActivity;

public class TVIntroActivity extends ATTVIntroActivity {

}
