/*
 * Declares the app's FM radio service, adding nothing to ATFmService.
 */
package com.valdavio.replicapp.radioconcierto;

import com.thisisaim.apptemplate.service.ATFmService;

public class FMRadioService extends ATFmService {
}
