// Stand-in for the app template's live player: no sound, only the state.
package com.thisisaim.framework.player;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.thisisaim.apptemplate.controller.ATApplication;

public class StreamingService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ATApplication app = ATApplication.getInstance();
        switch (intent.getAction().replace(getClass().getPackage().getName() + ".action.", "")) {
            case "PLAY":
                app.currentPlaybackType = ATApplication.PlayBackType.LIVE;
                app.playing = true;
                break;
            case "STOP":
                app.stopStreaming();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
