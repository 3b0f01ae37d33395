// Stand-in for the app template: binding it stands for the car connecting.
package com.thisisaim.templateapp.androidauto;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class ATAndroidAutoService extends Service {

    public void onAndroidAutoConnected() {}

    public void onAndroidAutoDisconnected() {}

    @Override
    public IBinder onBind(Intent intent) {
        onAndroidAutoConnected();
        return new Binder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        onAndroidAutoDisconnected();
        return false;
    }
}
