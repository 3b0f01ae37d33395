// Stand-in for the app template: a plain Service.
package com.thisisaim.apptemplate.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ATFmService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
