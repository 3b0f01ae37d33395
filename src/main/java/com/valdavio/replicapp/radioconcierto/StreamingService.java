/*
 * Binds the framework's live streaming service to this package, where StreamingIntentReceiver
 * sends its actions.
 */
package com.valdavio.replicapp.radioconcierto;

/**
 * StreamingService extends {@link com.thisisaim.framework.player.StreamingService}
 */
public class StreamingService extends com.thisisaim.framework.player.StreamingService {

    private static final String TAG = "StreamingService";

}
