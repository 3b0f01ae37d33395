// Stand-in for the app template: a plain home-screen widget.
package com.thisisaim.apptemplate.widget;

import android.appwidget.AppWidgetProvider;

public class ATWidgetProvider4x2 extends AppWidgetProvider {}
