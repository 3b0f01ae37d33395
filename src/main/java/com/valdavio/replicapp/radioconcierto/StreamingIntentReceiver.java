/*
 * Forwards headphone-unplug broadcasts and media-button presses to either the live streaming
 * service or the on-demand service, chosen by the application's current playback type. Each key
 * maps to an action string prefixed with the target service's package, sent through startService
 * as an explicit intent to that service class. Some keys check the application's playing state to
 * choose the action, and the protected getters let a subclass redirect both targets.
 */
package com.valdavio.replicapp.radioconcierto;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.widget.Toast;

import com.thisisaim.apptemplate.controller.ATApplication;
import com.thisisaim.framework.controller.MainApplication;

public class StreamingIntentReceiver extends BroadcastReceiver {

	/**
	 * Receives intents and sends commands to the streaming service
	 * 
	 */
	@Override
	public void onReceive(Context context, Intent intent) {

		// Any other value, including null, leaves the broadcast unhandled; the type is read for
		// each broadcast, so each event follows the current mode.
		if (ATApplication.getInstance().currentPlaybackType == ATApplication.PlayBackType.LIVE)
			handleLiveEvent(context, intent);
		else if (ATApplication.getInstance().currentPlaybackType == ATApplication.PlayBackType.ON_DEMAND)
			handleODEvent(context, intent);
	}

	/**
	 * Unlike the live handler, pause keys here send pause actions, and play/pause is left to the
	 * service as PLAY_PAUSE.
	 */
	private void handleODEvent(Context context, Intent intent) {

		try {

			// A null action, missing extras or missing key event throws here and is caught below,
			// so the broadcast is only logged.
			if (intent.getAction().equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY)) {

				Toast.makeText(context, "Headphones disconnected.", Toast.LENGTH_SHORT).show();

				// stop on-demand playback
				context.startService(new Intent(getOnDemandServicePackageName() + ".action.STOP",
						null, context, getOnDemandServiceClass()));

			} else if (intent.getAction().equals(Intent.ACTION_MEDIA_BUTTON)) {

				final KeyEvent k = (KeyEvent) intent.getExtras().get(Intent.EXTRA_KEY_EVENT);

				// A press arrives as a down event and then an up event; acting only on down keeps
				// play/pause from toggling twice.
				if (k.getAction() != KeyEvent.ACTION_DOWN)
					return;

				switch (k.getKeyCode()) {

				// Pause local playback
				case KeyEvent.KEYCODE_MEDIA_PAUSE:

					context.startService(new Intent(getOnDemandServicePackageName() + ".action.PAUSE_ONDEMAND",
							null, context, getOnDemandServiceClass()));

					break;


				// Play / pause local playback
				case KeyEvent.KEYCODE_HEADSETHOOK:
				case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
				{
					context.startService(new Intent(getOnDemandServicePackageName() + ".action.PLAY_PAUSE",
							null, context, getOnDemandServiceClass()));
				}
					break;

				// Play local playback, or pause it if already playing
				case KeyEvent.KEYCODE_MEDIA_PLAY:

					// If the application object is not a MainApplication, the cast throws and the
					// catch below drops the press.
					if (((MainApplication) context.getApplicationContext()).isOnDemandPlaying()) {
						context.startService(new Intent(getOnDemandServicePackageName() + ".action.PAUSE_ONDEMAND",
								null, context, getOnDemandServiceClass()));
					}else{
						context.startService(new Intent(getOnDemandServicePackageName() + ".action.PLAY", null,
							context, getOnDemandServiceClass()));
					}

					break;

				// Stop local playback
				case KeyEvent.KEYCODE_MEDIA_STOP:

					context.startService(new Intent(getOnDemandServicePackageName() + ".action.STOP", null, context,
							getOnDemandServiceClass()));

					break;

				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Live handling sends only PLAY and STOP actions, and every handled key ends in one of those
	 * two.
	 */
	private void handleLiveEvent(Context context, Intent intent) {

		try {

			if (intent.getAction().equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY)) {

				Toast.makeText(context, "Headphones disconnected.", Toast.LENGTH_SHORT).show();

				// stop audio
				context.startService(new Intent(getStreamingServicePackageName() + ".action.STOP",
						null, context, getStreamingServiceClass()));

			} else if (intent.getAction().equals(Intent.ACTION_MEDIA_BUTTON)) {

				final KeyEvent k = (KeyEvent) intent.getExtras().get(Intent.EXTRA_KEY_EVENT);

				if (k.getAction() != KeyEvent.ACTION_DOWN)
					return;

				switch (k.getKeyCode()) {

					// Stop stream
					case KeyEvent.KEYCODE_MEDIA_STOP:

						context.startService(new Intent(getStreamingServicePackageName() + ".action.STOP", null, context,
								getStreamingServiceClass()));

						break;

					// Play stream
					case KeyEvent.KEYCODE_MEDIA_PLAY:

						context.startService(new Intent(getStreamingServicePackageName() + ".action.PLAY", null, context,
								getStreamingServiceClass()));

						break;


					// Toggle stream
					case KeyEvent.KEYCODE_MEDIA_PAUSE:
					// Each key toggles on isPlaying(): pausing stops the live stream, and pressing
					// pause while stopped starts it.
					case KeyEvent.KEYCODE_HEADSETHOOK:
					case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE: {

						if (((MainApplication) context.getApplicationContext()).isPlaying()) {

							context.startService(new Intent(getStreamingServicePackageName() + ".action.STOP", null, context,
									getStreamingServiceClass()));

						} else {

							context.startService(new Intent(getStreamingServicePackageName() + ".action.PLAY", null, context,
									getStreamingServiceClass()));

						}
					}

					break;

					// ignore other keys

				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	protected String getStreamingServicePackageName() {
		// Actions take the form "<package>.action.<NAME>", e.g.
		// "com.valdavio.replicapp.radioconcierto.action.STOP".
		return getStreamingServiceClass().getPackage().getName();
	}

	/**
	 * Overriding this also changes the action prefix, which getStreamingServicePackageName derives
	 * from this class.
	 */
	protected Class getStreamingServiceClass() {
		return StreamingService.class;
	}

	/**
	 * With both default services in one package, live and on-demand actions share strings such as
	 * the STOP action; only the target class separates them.
	 */
	protected String getOnDemandServicePackageName() {
		return getOnDemandServiceClass().getPackage().getName();
	}

	/**
	 * This is this package's OnDemandService subclass, not the framework class of the same name.
	 */
	protected Class getOnDemandServiceClass() {
		return OnDemandService.class;
	}

}
