/*
 * Declares the app's 4x3 home screen widget with the template's behaviour.
 */
package com.valdavio.replicapp.radioconcierto;

import com.thisisaim.apptemplate.widget.ATWidgetProvider4X3;

public class WidgetProvider4X3 extends ATWidgetProvider4X3{}
