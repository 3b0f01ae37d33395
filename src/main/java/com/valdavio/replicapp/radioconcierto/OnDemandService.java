/*
 * Binds the framework's on-demand player service to this package, where StreamingIntentReceiver
 * sends its actions.
 */
package com.valdavio.replicapp.radioconcierto;

/**
 * OnDemandService extends {@link com.thisisaim.framework.player.OnDemandService}
 */
public class OnDemandService extends com.thisisaim.framework.player.OnDemandService {

    private static final String TAG = "OnDemandService";

}
