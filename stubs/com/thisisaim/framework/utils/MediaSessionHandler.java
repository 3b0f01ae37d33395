// Stand-in for the app template: holds the phone's media session.
package com.thisisaim.framework.utils;

import android.content.Context;
import android.media.session.MediaSession;

public class MediaSessionHandler {

    public static boolean enabled = true;

    private static MediaSessionHandler instance;

    private MediaSession session;

    public static MediaSessionHandler getInstance(Context context) {
        if (instance == null) {
            instance = new MediaSessionHandler();
            instance.session = new MediaSession(context, "MediaSessionHandler");
            instance.session.setActive(true);
        }
        return instance;
    }

    public void setInactive() {
        session.setActive(false);
    }
}
