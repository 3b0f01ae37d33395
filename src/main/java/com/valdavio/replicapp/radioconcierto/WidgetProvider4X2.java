/*
 * Declares the app's 4x2 home screen widget with the template's behaviour.
 */
package com.valdavio.replicapp.radioconcierto;

import com.thisisaim.apptemplate.widget.ATWidgetProvider4x2;

public class WidgetProvider4X2 extends ATWidgetProvider4x2 {}
