// Stand-in for the app template: a plain Service.
package com.thisisaim.framework.chromecast;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AimChromecastService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
