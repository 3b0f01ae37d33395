// Stand-in for the app template: keeps the playing state.
package com.thisisaim.framework.controller;

import android.app.Application;

public class MainApplication extends Application {

    public boolean playing, onDemandPlaying;

    public boolean isPlaying() {
        return playing;
    }

    public boolean isOnDemandPlaying() {
        return onDemandPlaying;
    }
}
