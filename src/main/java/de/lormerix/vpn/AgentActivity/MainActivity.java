/*
 * Shows a splash and the main screen, wires the buttons, and registers two listeners: one keeps
 * the city label in step with the stored network preferences, the other switches to the connected
 * view when the VPN engine reports a change. onCreate starts the settings connection and ads and
 * posts a task for eight seconds later. requestConnection decrypts the stored profile and
 * credentials with keys from AppSettingsHelper.connectActivity and hands them to ServerConnector.
 * disconnectVpn stops the engine and resets the view through showDisconnected. The static
 * currentActivity lets other classes, such as Navigation, reach the live screen.
 */
package de.lormerix.vpn.AgentActivity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import adclient.AdListenerWrapper;
import adclient.AdapterCreator;
import adclient.ClientRegistry;
import adclient.LoaderBuilderRequest;
import adclient.LoaderBuilderService;
import adclient.RequestBuilder;
import adclient.RequestData;
import adclient.RequestParcelConverter;

import adloading.NativeLoader;

import adutil.AdLog;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import app.ads.AppSettingsHelper;
import app.ads.InterstitialAds;
import app.ads.OpenLinkClickListener;
import app.vpn.ui.AdmobInitLogger;
import app.vpn.ui.InterstitialLoadListener;
import app.vpn.ui.MainButtonClickListener;
import app.vpn.ui.MainDelayedRunnable;
import app.vpn.ui.MainTaskRunnable;
import app.vpn.ui.NativeAdLoadListener;
import app.vpn.ui.ReconnectClickListener;

import backup.NetworkConfigStore;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.MobileAds;

import connector.ServerConnector;


import de.blinkt.openvpn.core.OpenVPNService;
import de.lormerix.vpn.R;


import skeleton.ShowSkeletonTask;

/**
 * The launcher: a splash while the configuration downloads, then the power button, the chosen
 * city, the way to the server list and to the connected screen.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Set in both onCreate and onResume, so static callers reach the screen created or resumed
     * last. The VPN state listener compares against it so that older instances ignore state
     * changes.
     */
    public static Activity currentActivity;
    public static ProgressDialog progressDialog;

    public View splashLayout;
    public View mainLayout;
    public TextView centerText;
    public View connectButtonLayout;
    public LottieAnimationView powerOffAnimation;
    public ImageView foxImage;
    public View quickDialogLayout;
    public View quickDialogArrow;
    public TextView restartText;
    public View dismissButton;
    public TextView cityName;
    public SkeletonRelativeLayout skeletonLayout;

    public y3.a_2 interstitialAd;
    public CountDownTimer countDownTimer;
    /**
     * showConnected reads a non-null value as a connection that has only just completed. Both show
     * methods clear it.
     */
    public AnimatorSet animatorSet;
    public ObjectAnimator primaryAnimator;
    public ObjectAnimator secondaryAnimator;
    public boolean waitTimerRunning;
    public NetworkConfigStore networkConfigStore = new NetworkConfigStore();
    /** Shows the stored server's city as soon as it is stored, by the configuration download too. */
    public final SharedPreferences.OnSharedPreferenceChangeListener cityListener = (networks, key) -> showCity();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        currentActivity = this;

        splashLayout = findViewById(R.id.splash_layout);
        mainLayout = findViewById(R.id.layout_main);
        centerText = findViewById(R.id.txt_center);
        connectButtonLayout = findViewById(R.id.ll_connect);
        powerOffAnimation = findViewById(R.id.animation_power_off);
        foxImage = findViewById(R.id.img_fox);
        quickDialogLayout = findViewById(R.id.quick_dialog);
        quickDialogArrow = findViewById(R.id.quick_dialog_arrow);
        restartText = findViewById(R.id.txt_restart);
        dismissButton = findViewById(R.id.btn_dismiss);
        cityName = findViewById(R.id.txt_city);
        skeletonLayout = findViewById(R.id.skeletonLayout);
        // The listener is kept in a field because SharedPreferences holds registered listeners
        // only weakly. A lambda passed inline could be collected, and the city label would then
        // stop updating.
        getSharedPreferences("bmV0d29ya3M=", Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(cityListener);

        connectButtonLayout.setOnClickListener(new MainButtonClickListener(this, 2));
        findViewById(R.id.ll_servers).setOnClickListener(new ReconnectClickListener(this, 1));
        findViewById(R.id.btn_connected_screen).setOnClickListener(new MainButtonClickListener(this, 3));
        // Replaces any listener set earlier with one bound to this instance. The currentActivity
        // check stops an older MainActivity from changing its views after a newer one has taken
        // over.
        OpenVPNService.stateListener = () -> {
            if (currentActivity == this && isConnected()) {
                showConnected();
            }
        };

        new Handler().postDelayed(new MainTaskRunnable(this, 0), 8000L);
        AppSettingsHelper.initConnection();

        MobileAds.initialize(this, AdmobInitLogger.instance);
        loadAds();
        showUpdateDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        currentActivity = this;
        // A fresh InterstitialAds is created on each resume. requestConnection calls
        // loadFirstInterstitial on it, so it must be set before a connect click.
        AppSettingsHelper.pendingCallback = new InterstitialAds(this);
        showCity();
        // The flag is cleared before acting, so a single pick causes at most one stop and
        // reconnect.
        if (AppSettingsHelper.turbo.getBoolean("newServer")) {
            AppSettingsHelper.turbo.putBoolean("newServer", false);
            if (OpenVPNService.G) {
                // A new server was picked while connecting or connected: connect to it instead
                OpenVPNService.stopVpn();
                new Handler().postDelayed(new MainDelayedRunnable(this, 1), 200L);
            }
        }
        // Restores the connected view on return to this screen.
        if (isConnected()) {
            showConnected();
        }
    }

    public void showCity() {
        SharedPreferences networks = getSharedPreferences("bmV0d29ya3M=", Context.MODE_PRIVATE);
        // The city is stored Base64-encoded rather than encrypted, so it only needs decoding
        // before display.
        cityName.setText(security.StringCipher.decodeBase64(networks.getString("Y2l0eQ==", "")));
    }

    public boolean isConnected() {
        return OpenVPNService.H.equals("CONNECTED");
    }

    /**
     * Connects to the chosen server with its stored profile and credentials, and loads the
     * interstitial that follows the connect click.
     */
    public void requestConnection() {
        // The profile uses key 2, while the username and password share key 1. decrypt returns
        // null for a missing value or one made with another key, and such nulls are passed on to
        // ServerConnector unchanged.
        SharedPreferences networks = getSharedPreferences("bmV0d29ya3M=", Context.MODE_PRIVATE);
        String profile = crypto.StringCipher.decrypt(AppSettingsHelper.connectActivity.getKey(2), networks.getString("ZmlsZQ==", ""));
        String username = crypto.StringCipher.decrypt(AppSettingsHelper.connectActivity.getKey(1), networks.getString("dXNlcm5hbWU=", ""));
        String password = crypto.StringCipher.decrypt(AppSettingsHelper.connectActivity.getKey(1), networks.getString("cGFzc3dvcmQ=", ""));
        String city = security.StringCipher.decodeBase64(networks.getString("Y2l0eQ==", ""));
        // Depends on onResume having set pendingCallback.
        AppSettingsHelper.pendingCallback.loadFirstInterstitial();
        ServerConnector.connect(this, profile, city, username, password);
    }

    /**
     * Stops the VPN; a screen that showed the connection, or the wait prompt that the user
     * cancelled, shows the disconnected state.
     */
    public void disconnectVpn() {
        // Read before stopVpn, so the decision reflects the screen as it was at the click. For
        // example, if the VPN is idle and the wait prompt is hidden, the engine is stopped and the
        // view stays as it is.
        boolean showsConnection = isConnected() || quickDialogLayout.getVisibility() == View.VISIBLE;
        OpenVPNService.stopVpn();
        if (showsConnection) {
            quickDialogLayout.setVisibility(View.GONE);
            quickDialogArrow.setVisibility(View.GONE);
            showDisconnected();
        }
    }

    public void showDisconnected() {
        // Prevents a later showConnected from treating the connection as newly made.
        animatorSet = null;
        centerText.setAlpha(1f);
        centerText.setText("Tap to connect");
        connectButtonLayout.setVisibility(View.VISIBLE);
        powerOffAnimation.cancelAnimation();
        powerOffAnimation.setVisibility(View.GONE);
        foxImage.setVisibility(View.VISIBLE);
    }

    public void showConnected() {
        // Only a pending animation, meaning a connect tap just happened, posts MainDelayedRunnable
        // mode 0 after 500 ms. Resuming on an already-connected screen does not post it again.
        boolean justConnected = animatorSet != null;
        animatorSet = null;
        centerText.setAlpha(1f);
        centerText.setText("Connected");
        connectButtonLayout.setVisibility(View.VISIBLE);
        powerOffAnimation.setVisibility(View.GONE);
        if (justConnected) {
            new Handler().postDelayed(new MainDelayedRunnable(this, 0), 500L);
        }
    }

    public void loadAds() {
        // Both must hold: the random-interstitial setting is on and randomBoolean comes out true
        // for this start.
        if (AppSettingsHelper.turbo.getBoolean("admob_main_random") && AppSettingsHelper.randomBoolean()) {
            y3.a_2.a(this, AppSettingsHelper.getAdmobInterstitialId(false), new q3.e_2(new q3.e_2.a_2()), new InterstitialLoadListener(this));
        }
        // The native ad loads only when the native setting is on and getAdmobNativeId(true) is
        // non-empty. The loader itself receives getAdmobNativeId(false).
        if (AppSettingsHelper.getAdmobNativeId(true).isEmpty() || !AppSettingsHelper.turbo.getBoolean("admob_is_native")) {
            return;
        }
        // Posted to the view's queue, so ShowSkeletonTask runs on the main thread after onCreate
        // returns.
        skeletonLayout.post(new ShowSkeletonTask(skeletonLayout));
        LoaderBuilderService loaderBuilder = (LoaderBuilderService) new LoaderBuilderRequest(ClientRegistry.INSTANCE.clientFactory, this,
                AppSettingsHelper.getAdmobNativeId(false), new AdapterCreator(), 0).execute(this, false);
        // A RemoteException from setting the listener, building the loader or loading the ad is
        // logged and not rethrown.
        try {
            loaderBuilder.setAdListener(new AdListenerWrapper(new NativeAdLoadListener(this)));
            NativeLoader adLoader = new NativeLoader(this, loaderBuilder.build(), RequestParcelConverter.INSTANCE);
            adLoader.loaderService.loadAd(adLoader.converter.convert(this, new RequestData(new RequestBuilder())));
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }
    }

    public void showUpdateDialog() {
        // The dialog is shown only when the setting is on and the advertised version is higher
        // than the installed one. For example, 12 against an installed 11 shows it, while 11
        // against 11 does not. A missing int reads as 0, so the dialog never shows then.
        if (!AppSettingsHelper.turbo.getBoolean("update_dialog")
                || AppSettingsHelper.turbo.getInt("app_version_update") <= AppSettingsHelper.getAppVersionCode()) {
            return;
        }
        SharedPreferences settings = AppSettingsHelper.turbo.preferences;
        // It cannot be cancelled, so the Update button is the only way to close it. The title,
        // message, link and package name are Base64 values read from the settings store.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(security.StringCipher.decodeBase64(settings.getString("update_title", "")))
                .setMessage(security.StringCipher.decodeBase64(settings.getString("update_message", "")))
                .setPositiveButton("Update", new OpenLinkClickListener(security.StringCipher.decodeBase64(settings.getString("update_link", "")),
                        security.StringCipher.decodeBase64(settings.getString("update_pn", "")), this))
                .show();
    }
}
