/*
 * Robolectric checks of the app's launcher entries, media-button and headphone broadcasts, car
 * connection, extra services and home-screen widgets. Each test goes through send, which delivers
 * an intent, runs the main looper and then runs each service start that followed, returning the
 * command names as one string; play and key are shorthands for it. Playback state sits on the
 * shared ATApplication instance, so each command in a test sees the effects of the earlier ones.
 */
package com.valdavio.replicapp.radioconcierto;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.appwidget.AppWidgetManager;
import android.content.*;
import android.content.pm.*;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.thisisaim.apptemplate.controller.ATApplication;
import com.thisisaim.framework.utils.MediaSessionHandler;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final ATApplication app = ATApplication.getInstance();
    private final PackageManager pm = app.getPackageManager();

    /**
     * Fails first if the launch intent targets another class, then creates, starts and resumes the
     * activity with that intent, so a crash during startup also fails the test.
     */
    private void opens(Intent launch, Class<? extends Activity> activity) {
        assertEquals(activity.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(activity, launch).setup();
    }

    // Sends the intent, runs the service commands started and names them "Service.ACTION".
    private String send(Intent intent) throws Exception {
        if (intent.getComponent() == null) app.sendBroadcast(intent); else app.startService(intent);
        // The broadcast is only queued, so the looper must run before any receiver has started a
        // service.
        ShadowLooper.idleMainLooper();
        String commands = "";
        // Drains the queue, so services started from inside a command run too; names join with no
        // separator, and an empty result means nothing started.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            var service = Robolectric.buildService(Class.forName(started.getComponent().getClassName())
                    .asSubclass(Service.class), started).create().startCommand(0, 1).get();
            // The greedy regex keeps only the last dotted segment, so an action ending in
            // action.STOP on StreamingService gives StreamingService.STOP.
            commands += service.getClass().getSimpleName() + started.getAction().replaceAll(".*\\.", ".");
        }
        return commands;
    }

    private String play(Class<?> service) throws Exception {
        // The action is the service class's own package followed by .action.PLAY.
        return send(new Intent(service.getPackage().getName() + ".action.PLAY", null, app, service));
    }

    private String key(int action, int code) throws Exception {
        return send(new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(action, code)));
    }

    @Test
    public void phoneLauncherOpensIntroActivity() {
        opens(pm.getLaunchIntentForPackage(app.getPackageName()), IntroActivity.class);
    }

    @Test
    public void tvLauncherOpensTVIntroActivityWithBanner() {
        opens(pm.getLeanbackLaunchIntentForPackage(app.getPackageName()), TVIntroActivity.class);
        assertNotNull(pm.getApplicationBanner(app.getApplicationInfo()));
    }

    @Test
    public void liveMediaKeysToggleTheStream() throws Exception {
        // Nothing plays yet, so a play key starts no service; once playing, key-up is ignored and
        // each key-down toggles: play/pause stops, pause restarts, the headset hook stops again.
        assertEquals("", key(ACTION_DOWN, KEYCODE_MEDIA_PLAY));
        play(StreamingService.class);
        assertEquals("", key(ACTION_UP, KEYCODE_MEDIA_PLAY_PAUSE));
        assertEquals("StreamingService.STOP", key(ACTION_DOWN, KEYCODE_MEDIA_PLAY_PAUSE));
        assertEquals("StreamingService.PLAY", key(ACTION_DOWN, KEYCODE_MEDIA_PAUSE));
        assertEquals("StreamingService.STOP", key(ACTION_DOWN, KEYCODE_HEADSETHOOK));
    }

    @Test
    public void onDemandKeysReachOnDemandService() throws Exception {
        play(OnDemandService.class);
        // A media-button broadcast without a key event starts nothing; with on-demand playing, a
        // play key pauses and a second one plays.
        assertEquals("", send(new Intent(Intent.ACTION_MEDIA_BUTTON)));
        assertEquals("OnDemandService.PAUSE_ONDEMAND", key(ACTION_DOWN, KEYCODE_MEDIA_PLAY));
        assertEquals("OnDemandService.PLAY", key(ACTION_DOWN, KEYCODE_MEDIA_PLAY));
        assertEquals("OnDemandService.PLAY_PAUSE", key(ACTION_DOWN, KEYCODE_HEADSETHOOK));
        assertEquals("OnDemandService.PAUSE_ONDEMAND", key(ACTION_DOWN, KEYCODE_MEDIA_PAUSE));
        assertEquals("OnDemandService.STOP", key(ACTION_DOWN, KEYCODE_MEDIA_STOP));
        assertFalse(app.isOnDemandPlaying());
    }

    @Test
    public void headphonesUnpluggedStopTheCurrentPlayback() throws Exception {
        Intent noisy = new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        play(StreamingService.class);
        assertEquals("StreamingService.STOP", send(noisy));
        assertEquals("Headphones disconnected.", ShadowToast.getTextOfLatestToast());
        // The stream is already stopped; playing on demand makes it current, so the same broadcast
        // now reaches OnDemandService.
        play(OnDemandService.class);
        assertEquals("OnDemandService.STOP", send(noisy));
    }

    @Test
    public void carConnectionStopsPhonePlaybackUntilItDisconnects() throws Exception {
        play(StreamingService.class);
        play(OnDemandService.class);
        // Binding stands for the car connecting: both playbacks must stop and the media session
        // flag turn off until unbinding.
        var car = Robolectric.buildService(AndroidAutoService.class).create().bind();
        assertFalse(app.isPlaying() || app.isOnDemandPlaying() || MediaSessionHandler.enabled);
        car.unbind();
        assertTrue(MediaSessionHandler.enabled);
    }

    @Test
    public void chromecastAndFmServicesAreDeclaredAndStart() throws Exception {
        for (Class<? extends Service> type : List.of(ChromecastStreamingService.class, FMRadioService.class)) {
            // Throws NameNotFoundException, failing the test, when the service is not declared in
            // the manifest.
            pm.getServiceInfo(new ComponentName(app, type), 0);
            Robolectric.buildService(type).create().startCommand(0, 1);
        }
    }

    @Test
    public void widgetProvidersAreListedWithTheirProviderInfo() {
        // GET_META_DATA fills the metadata that loadXmlMetaData below reads; it gives null when
        // the provider info is missing, and the names must come in this order.
        var widgets = pm.queryBroadcastReceivers(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setPackage(app.getPackageName()), PackageManager.GET_META_DATA);
        assertEquals(List.of(WidgetProvider4X2.class.getName(), WidgetProvider4X3.class.getName()),
                widgets.stream().map(widget -> widget.activityInfo.name).toList());
        for (ResolveInfo widget : widgets)
            assertNotNull(widget.activityInfo.loadXmlMetaData(pm, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
    }
}
