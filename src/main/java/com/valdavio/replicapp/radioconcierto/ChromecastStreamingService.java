/*
 * Declares the app's Chromecast service, inheriting all behaviour from AimChromecastService
 * unchanged.
 */
package com.valdavio.replicapp.radioconcierto;

import com.thisisaim.framework.chromecast.AimChromecastService;

public class ChromecastStreamingService extends AimChromecastService {
}
