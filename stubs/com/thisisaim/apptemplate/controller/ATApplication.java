// Stand-in for the app template's application class.
package com.thisisaim.apptemplate.controller;

import com.thisisaim.framework.controller.MainApplication;

public class ATApplication extends MainApplication {

    public enum PlayBackType { LIVE, ON_DEMAND }

    private static ATApplication instance;

    public PlayBackType currentPlaybackType;

    public static ATApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void stopStreaming() {
        playing = false;
    }

    public void stopOnDemand() {
        onDemandPlaying = false;
    }
}
