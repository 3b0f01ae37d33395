// Stand-in for the app template's on-demand player: no sound, only the state.
package com.thisisaim.framework.player;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.thisisaim.apptemplate.controller.ATApplication;

public class OnDemandService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ATApplication app = ATApplication.getInstance();
        switch (intent.getAction().replace(getClass().getPackage().getName() + ".action.", "")) {
            case "PLAY_PAUSE":
                if (app.onDemandPlaying) {
                    app.stopOnDemand();
                    break;
                } // paused: plays, as PLAY does
            case "PLAY":
                app.currentPlaybackType = ATApplication.PlayBackType.ON_DEMAND;
                app.onDemandPlaying = true;
                break;
            case "PAUSE_ONDEMAND":
            case "STOP":
                app.stopOnDemand();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
