/*
 * Pauses the app's own playback control while Android Auto is connected and restores it on
 * disconnect, doing these steps before the base handlers run.
 */
package com.valdavio.replicapp.radioconcierto;

import com.thisisaim.apptemplate.controller.ATApplication;
import com.thisisaim.framework.utils.MediaSessionHandler;
import com.thisisaim.templateapp.androidauto.ATAndroidAutoService;

public class AndroidAutoService extends ATAndroidAutoService {

    @Override
    public void onAndroidAutoConnected() {
        MediaSessionHandler.getInstance(ATApplication.getInstance()).setInactive();
        // This is a static flag, so it stays off for the whole app until onAndroidAutoDisconnected
        // sets it back.
        MediaSessionHandler.enabled = false;
        ATApplication.getInstance().stopStreaming();
        ATApplication.getInstance().stopOnDemand();
        super.onAndroidAutoConnected();
    }

    @Override
    public void onAndroidAutoDisconnected() {
        MediaSessionHandler.enabled = true;
        super.onAndroidAutoDisconnected();
    }
}
