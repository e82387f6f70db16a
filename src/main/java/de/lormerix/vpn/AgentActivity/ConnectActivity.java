/*
 * Shows the screen reached after a VPN connection attempt. It fills in the public IP, ping,
 * country name and flag, starts a Lottie animation and a blinking text, and may load a native ad
 * and a second interstitial. onCreate wires the views and calls updateConnectionInfo(0), which
 * starts the IP lookup, reads the saved server choice from shared preferences and schedules
 * delayed tasks. With 1 or 2 the same method returns a decoded secret string instead, which is
 * also reachable through getKey. Leaving the screen, by back press or the exit handler, checks a
 * reward counter that decides between the speed-up dialog and a delayed finish task, and onDestroy
 * clears the shared static reference and the blink loop.
 */
package de.lormerix.vpn.AgentActivity;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import app.vpn.ui.FinishOrRetryRunnable;

import app.ads.AppSettingsHelper;
import app.ads.DismissClickListener;
import app.ads.InterstitialAds;
import app.ads.SecondInterstitialLoadCallback;
import app.ads.SecureFormRequest;

import ui.ConnectCallback;
import ui.ConnectDelayedTask;
import ui.RatingChangeListener;
import ui.RateDialogClickListener;
import app.vpn.ui.RewardsDialogClickListener;
import ui.SpeedUpClickListener;
import ui.AdListenerCallback;

import com.airbnb.lottie.LottieAnimationView;

import logging.PlayLogger;

import de.blinkt.openvpn.core.NativeUtils;
import de.blinkt.openvpn.core.OpenVPNService;
import de.lormerix.vpn.MyApplication;
import de.lormerix.vpn.R;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import androidx.appcompat.app.AppCompatActivity;

import backup.VolleyErrorLogger;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import responses.IpResponseListener;

import skeleton.ShowSkeletonTask;

import inappreview.RequestReviewTask;
import inappreview.ReviewClient;
import inappreview.ReviewManagerImpl;

import adutil.AdLog;

import adloading.LoadRequest;
import adloading.NativeLoader;

import interstitial.InterstitialLoader;

import nativead.NativeAdHandle;

import adclient.AdListenerWrapper;
import adclient.AdapterCreator;
import adclient.ClientFactory;
import adclient.ClientRegistry;
import adclient.FallbackLoaderService;
import adclient.FallbackLoaderStub;
import adclient.LoaderBuilderRequest;
import adclient.LoaderBuilderService;
import adclient.NativeAdImpl;
import adclient.NativeAdListenerWrapper;
import adclient.RequestBuilder;
import adclient.RequestData;
import adclient.RequestParcelConverter;

import reviewerrors.ReviewError;

import tasks.TaskResult;
import tasks.TaskSource;

import security.StringCipher;

public class ConnectActivity extends AppCompatActivity {

    /**
     * Static handle to the latest created instance. It is set in onCreate and cleared in onDestroy
     * only if it still points at the instance being destroyed, so destroying an older screen does
     * not clear a newer one.
     */
    public static Activity currentActivity = null;
    public TextView txtpingvalue;
    public TextView txtIPPublic;
    public ProgressBar ipProgressBar, pingProgressBar;
    public ImageView img_country;

    public TextView mCountryConnected;
    public TextView mstate;
    public RatingBar rateBar;

    public ObjectAnimator fadeOut;
    public ObjectAnimator fadeIn;
    /**
     * Read by the end listener on every cycle; onDestroy sets it to null, which is what stops the
     * blink from restarting.
     */
    public AnimatorSet animatorSet;
    public TextView animateTextView;
    public LottieAnimationView imageView;

    public SkeletonRelativeLayout skeletonLayout;

    /**
     * Assigned outside this file. When non-null, onDestroy casts it to NativeAdImpl and destroys
     * its delegate, so any value stored here must be of that type.
     */
    public NativeAdHandle nativeAd;

    public ReviewManagerImpl reviewManager;

    /**
     * Holds the last line read from the helper's file in updateConnectionInfo(1). It starts as the
     * text "null", which is the value that gets decoded if the file has no lines.
     */
    public String lastReadLine = "null";

    /**
     * Acts only when the reward flag is on: if the count returned by updateRewardCount(false) is 3
     * or more, it resets the stored count and shows a non-cancelable dialog whose positive button
     * goes to RewardsDialogClickListener. With the flag off the activity is finished instead. With
     * the flag on and a count below 3 nothing happens, so the caller's screen stays open.
     */
    public static void showSpeedUpDialog(Activity activity) {
        if (AppSettingsHelper.isAdmobReward()) {
            int load = AppSettingsHelper.updateRewardCount(false);
            if (load >= 3) {
                // Resetting to 0 before showing means the dialog comes back only after the count
                // climbs to 3 again.
                AppSettingsHelper.turbo.putInt2("reward_count", 0);
                AlertDialog dialog = new AlertDialog.Builder(activity)
                        .setCancelable(false)
                        .setTitle("warrning! ")
                        .setMessage("your connection speed is very slow, do you need speed up x10 your vpn connection?")
                        .setPositiveButton("Speed up now", new RewardsDialogClickListener(activity))
                        .setNegativeButton("no thanks", DismissClickListener.instance).create();
                dialog.show();
                // Dialog buttons exist only after show(), so the coloring has to follow it.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(activity.getResources().getColor(R.color.colorGreen));
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                        .setTextColor(activity.getResources().getColor(R.color.colorRed));


            }
        } else {
            activity.finish();
        }
    }

    public void ExitActivityCLick(View vi) {

        String activityName;
        // Uses the same threshold of 3 as onBackPressed. At or above it the speed-up dialog is
        // shown, otherwise FinishOrRetryRunnable is posted after 100 ms. The logged label only
        // records which branch ran.
        int load = AppSettingsHelper.updateRewardCount(false);

        if (load >= 3) {
            showSpeedUpDialog(ConnectActivity.this);
            activityName = "not listen";
        } else {
            new Handler().postDelayed(new FinishOrRetryRunnable(this), 100);
            activityName = "listen";
        }

        Log.e("Exit", activityName);

    }

    @Override
    public void onBackPressed() {

        // While the second interstitial is loading (the flag is set in onCreate), a back press
        // only shows a toast and the screen stays.
        if (InterstitialAds.isLoadingSecond) {
            Toast.makeText(this, "Please Wait ...", Toast.LENGTH_SHORT).show();
        } else {
            int load = AppSettingsHelper.updateRewardCount(false);

            if (load >= 3) {
                showSpeedUpDialog(this);
            } else {
                // ConnectDelayedTask runs in mode 0 here; mode 1 of the same task is posted 4.5 s
                // after the info is filled in.
                new Handler().postDelayed(new ConnectDelayedTask(this, 0), 100);
            }
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.connectet_vpn);

        // This holds a static reference to the newest instance until it is destroyed.
        currentActivity = this;

        InterstitialAds interstitialAds = new InterstitialAds(this);
        // Stored in a static field of AppSettingsHelper, where code elsewhere can reach this
        // screen's interstitial object.
        AppSettingsHelper.pendingCallback = interstitialAds;


        // Falls back to the activity itself if the application context is null; the review client
        // is built on that context.
        Context mContext = getApplicationContext();
        if (mContext == null) {
            mContext = this;
        }

        reviewManager = new ReviewManagerImpl(new ReviewClient(mContext));

        // The second interstitial needs both the connect-screen flag and a non-empty interstitial
        // id.
        if (AppSettingsHelper.turbo.preferences.getBoolean("admobset_connect_acitivity", false)) {
            if (!AppSettingsHelper.getAdmobInterstitialId(true).isEmpty()) {

                // Loads the second interstitial only once per stored load id
                if (AppSettingsHelper.turbo.preferences.getInt("currentSecLoad2", 0) != AppSettingsHelper.getCurrentSecond()) {
                    // The id is stored before loading, so a later onCreate with the same stored id
                    // skips the load. isLoadingSecond then blocks back presses while it stays set.
                    AppSettingsHelper.turbo.putInt2("currentSecLoad2", AppSettingsHelper.getCurrentSecond());
                    InterstitialAds.isLoadingSecond = true;
                    LoadRequest adRequest = new LoadRequest(new LoadRequest.Builder());
                    InterstitialLoader.load(interstitialAds.activity, AppSettingsHelper.getAdmobInterstitialId(false), adRequest, new SecondInterstitialLoadCallback(interstitialAds));

                }
            }
        }


        ipProgressBar = findViewById(R.id.progress_ip);
        pingProgressBar = findViewById(R.id.progress_ping);

        txtIPPublic = findViewById(R.id.txtip);

        txtpingvalue = findViewById(R.id.txtping);
        rateBar = findViewById(R.id.rateBar);
        img_country = findViewById(R.id.img_country);

        TextView support_txt = findViewById(R.id.support_text);

        skeletonLayout = findViewById(R.id.skeletonLayout);

        mstate = findViewById(R.id.connection_state);
        mCountryConnected = findViewById(R.id.txtConnected);

        animateTextView = findViewById(R.id.animate_textview);
        imageView = findViewById(R.id.rocket_sec);


        // Mode 0 takes the screen-refresh path and returns "data", which is ignored here. The call
        // must come after every findViewById above because that path uses those fields.
        updateConnectionInfo(0);

        // The native ad loads only when an id exists and the native flag is on. The skeleton
        // placeholder is posted to the layout so it is shown once the layout is ready.
        if (!AppSettingsHelper.getAdmobNativeId(true).isEmpty() && AppSettingsHelper.turbo.preferences.getBoolean("admob_is_native", false)) {

            skeletonLayout.post(new ShowSkeletonTask(skeletonLayout));

            String adUnitId = AppSettingsHelper.getAdmobNativeId(false);
            ClientFactory clientFactory = ClientRegistry.INSTANCE.clientFactory;
            AdapterCreator adapterCreator = new AdapterCreator();

            // The loader builder is made from the registry's client factory and the ad unit id.
            // Each call on it may throw RemoteException and is caught separately, so a failed
            // listener setup does not stop the build or the load.
            LoaderBuilderService loaderBuilder = (LoaderBuilderService) new LoaderBuilderRequest(clientFactory, this, adUnitId, adapterCreator, 0).execute(this, false);

            try {
                loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(new ConnectCallback(this, 0)));
            } catch (RemoteException e) {
                AdLog.warn("Failed to add google native ad listener", e);
            }

            try {
                loaderBuilder.setAdListener(new AdListenerWrapper(new AdListenerCallback(this)));
            } catch (RemoteException e) {
                AdLog.warn("Failed to set AdListener.", e);
            }

            NativeLoader adLoader;
            try {
                // If the build fails, a fallback service backed by a stub is used, so adLoader is
                // never null at the load call below.
                adLoader = new NativeLoader(this, loaderBuilder.build(), RequestParcelConverter.INSTANCE);
            } catch (RemoteException e) {
                AdLog.error("Failed to build AdLoader.", e);
                adLoader = new NativeLoader(this, new FallbackLoaderService(new FallbackLoaderStub()), RequestParcelConverter.INSTANCE);
            }

            RequestBuilder builder2 = new RequestBuilder();
            // Adds a fixed test device id to the request before it is built.
            builder2.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");

            RequestData build = new RequestData(builder2);

            try {
                // Converts the request data into the parcel form the loader service takes, then
                // loads; a failure is only logged.
                adLoader.loaderService.loadAd(adLoader.converter.convert(adLoader.context, build));
            } catch (RemoteException e) {
                AdLog.error("Failed to load ad.", e);
            }

        }

    }

    @Override
    public void onDestroy() {

        // Releases the native ad's delegate; a RemoteException here is logged with an empty
        // message.
        if (nativeAd != null) {
            NativeAdImpl nativeAdImpl = (NativeAdImpl) nativeAd;
            try {
                nativeAdImpl.delegate.destroy();
            } catch (RemoteException e) {
                AdLog.error("", e);
            }
        }
        if (currentActivity == this) {
            currentActivity = null;
        }
        // The blinking restarts itself while animatorSet is set, so it is cleared before the cancel
        AnimatorSet blinking = animatorSet;
        animatorSet = null;
        if (blinking != null) {
            blinking.cancel();
        }
        super.onDestroy();
    }

    /**
     * Public entry to the secret-returning modes. With 0 it refreshes the screen instead and
     * returns "data".
     */
    public String getKey(int value) {
        return updateConnectionInfo(value);
    }

    @SuppressLint({"SetTextI18n", "CutPasteId"})
    public String updateConnectionInfo(int value) {

        switch (value) {

            case 1:

                // Decrypts the bundled secret with the key read from the helper's file
                try {

                    // The service object is created here only to call its s4 helper.
                    OpenVPNService openVPNService = new OpenVPNService();


                    AppSettingsHelper appSettingsHelper = new AppSettingsHelper();

                    FileInputStream fileInputStream = new FileInputStream(appSettingsHelper.databaseFile);
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));

                    // Reads the whole file and keeps only its last line. At end of file that line
                    // is decoded into the key for the first decryption step.
                    while (true) {
                        String newLine = bufferedReader.readLine();
                        if (newLine != null) {
                            lastReadLine = newLine;
                        } else {

                            String mySecret = MyApplication.include_sec;
                            String realKey = crypto.StringCipher.decode(lastReadLine);

                            // A fixed marker string is removed from the bundled secret before it
                            // is decrypted with that key.
                            mySecret = String.valueOf(StringCipher.decrypt(mySecret.replace(StringCipher.decodeBase64("c2VjdXJl"), ""), realKey));

                            // Four fixed tokens are each mapped through s4. Every occurrence of
                            // each token in the decrypted text is then replaced by its mapped
                            // value, in the listed order, so a later replacement can act on text
                            // produced by an earlier one.
                            String begin = String.valueOf(openVPNService.s4(null, 1, StringCipher.decodeBase64("Vll6")));
                            String end = String.valueOf(openVPNService.s4(null, 1, StringCipher.decodeBase64("TG9w")));
                            String but = String.valueOf(openVPNService.s4(null, 1, StringCipher.decodeBase64("dm9w")));
                            String futr = String.valueOf(openVPNService.s4(null, 1, StringCipher.decodeBase64("WFdBTElE")));

                            mySecret = mySecret.replace(StringCipher.decodeBase64("Vll6"), begin)
                                    .replace(StringCipher.decodeBase64("TG9w"), end)
                                    .replace(StringCipher.decodeBase64("dm9w"), but)
                                    .replace(StringCipher.decodeBase64("WFdBTElE"), futr);

                            // The result is Base64 text. Its bytes are deciphered with a key made
                            // of the literal "Signature" plus an s4 output, using a cipher name,
                            // key algorithm and IV that are all decoded at runtime.
                            byte[] data = Base64.decode(mySecret, Base64.DEFAULT);
                            String signatureValue = openVPNService.s4(null, 1, StringCipher.decodeBase64("UW56"));
                            String secretKey = "Signature" + signatureValue;


                            SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey.getBytes(), StringCipher.decodeBase64("Qmxvd2Zpc2g="));
                            Cipher instance = Cipher.getInstance(StringCipher.decodeBase64("Qmxvd2Zpc2gvQ0JDL1BLQ1M1UGFkZGluZw=="));
                            // init throws if the decoded IV bytes do not fit the cipher, and that
                            // lands in the catch below.
                            instance.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(StringCipher.decodeBase64("YWJjZGVmZ2g=").getBytes()));

                            // Final step: the deciphered text is reversed, "==" is appended, and
                            // the result is Base64-decoded and decrypted again with the key from
                            // NativeUtils.getjniloader().
                            return String.valueOf(StringCipher.decrypt(StringCipher.decodeBase64(new StringBuilder(new String(instance.doFinal(data))).reverse().toString() + "=="), NativeUtils.getjniloader()));

                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure in file reading, decoding or cipher work returns a fixed
                    // fallback string instead of throwing.
                    return "ZioqKmtfeW91";
                }

            case 2:
                // Mode 2 reverses a stored string, Base64-decodes it and passes it through the
                // other StringCipher.decode; no state or views are touched.
                return crypto.StringCipher.decode(StringCipher.decodeBase64(new StringBuilder("Yaa4lAWeFQbxmiZ50ao5lEq2ssavlXLzW8JpgzlM/qtu1uOXLW75qFQv0eud").reverse().toString()));
        }

        Context context = MyApplication.appContext;

        // The queue is built on the application context. IpResponseListener writes the response
        // into txtIPPublic, and errors go to the shared Volley error logger.
        Volley.newRequestQueue(context).add(new SecureFormRequest(Request.Method.GET, StringCipher.decodeBase64("aHR0cHM6Ly93d3cudHJhY2tpcC5uZXQvaXA="), new IpResponseListener(this.txtIPPublic), VolleyErrorLogger.INSTANCE));

        // The ping text is a fixed value, not a measurement.
        txtpingvalue.setText("5 ms");

        // The preference file and key names are stored encoded. The stored country is decoded too,
        // with an encoded default when it is absent.
        SharedPreferences perf = getSharedPreferences("bmV0d29ya3M=", Context.MODE_PRIVATE);

        mCountryConnected.setText(StringCipher.decodeBase64(perf.getString("Y291bnRyeQ==", "VVNB")));

        // Any state other than exactly CONNECTED sets the country and ping to "null" and hides the
        // flag. The flag is still chosen below but stays hidden.
        if (!OpenVPNService.H.equals("CONNECTED")) {
            mstate.setTextColor(getResources().getColor(R.color.colorRed));
            mstate.setText("You are not protect");
            mCountryConnected.setText("null");
            txtpingvalue.setText("null");
            img_country.setVisibility(View.GONE);
        }

        findViewById(R.id.speedup_ll).setOnClickListener(new SpeedUpClickListener(this));

        // Starts the Lottie animation 500 ms after setup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                imageView.playAnimation();
            }
        }, 500);

        // Runs ConnectDelayedTask in mode 1 after 4.5 s.
        new Handler().postDelayed(new ConnectDelayedTask(this, 1), 4500);

        rateBar.setOnRatingBarChangeListener(new RatingChangeListener(this));


        int flagResource;


        // Maps the decoded image name to a flag drawable. An unknown name falls back to the
        // germany drawable, while a missing preference uses an encoded default.
        switch (StringCipher.decodeBase64(perf.getString("aW1hZ2U=", "dW5pdGVkc3RhdGVz"))) {
            case "luxemburg":
                flagResource = R.drawable.luxemburg;
                break;
            case "singapore":
                flagResource = R.drawable.singapore;
                break;
            case "canada":
                flagResource = R.drawable.canada;
                break;
            case "france":
                flagResource = R.drawable.france;
                break;
            case "germany":
                flagResource = R.drawable.germany;
                break;
            case "netherlands":
                flagResource = R.drawable.netherlands;
                break;
            case "poland":
                flagResource = R.drawable.poland;
                break;
            case "russia":
                flagResource = R.drawable.russia;
                break;
            case "unitedkingdom":
                flagResource = R.drawable.unitedkingdom;
                break;
            case "italy":
                flagResource = R.drawable.italy;
                break;
            case "spain":
                flagResource = R.drawable.spain;
                break;
            case "thailand":
                flagResource = R.drawable.thailand;
                break;
            case "switzerland":
                flagResource = R.drawable.switzerland;
                break;
            case "japan":
                flagResource = R.drawable.japan;
                break;
            case "australia":
                flagResource = R.drawable.australia;
                break;
            case "finland":
                flagResource = R.drawable.finland;
                break;
            case "southkorea":
                flagResource = R.drawable.southkorea;
                break;
            case "vietnam":
                flagResource = R.drawable.vietnam;
                break;
            case "unitedstates":
                flagResource = R.drawable.unitedstates;
                break;
            default:
                flagResource = R.drawable.germany;
        }

        img_country.setImageResource(flagResource);

        try {
            // Rate-dialog errors are caught and printed so they cannot stop the animation setup
            // that follows.
            showRateDialog();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Alpha goes from 1 to 0.3 and back, 500 ms each way, so one full blink takes a second.
        fadeOut = ObjectAnimator.ofFloat(animateTextView, "alpha", 1f, 0.3f);
        fadeOut.setDuration(500);

        fadeIn = ObjectAnimator.ofFloat(animateTextView, "alpha", 0.3f, 1f);
        fadeIn.setDuration(500);

        animatorSet = new AnimatorSet();
        // play(fadeIn).after(fadeOut) runs fadeOut first and then fadeIn.
        animatorSet.play(fadeIn).after(fadeOut);
        // Restarts the fade when it ends so the text keeps blinking
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Without this check onDestroy could not end the loop, since cancel also triggers
                // onAnimationEnd; clearing the field first makes this call skip the restart.
                if (animatorSet != null) {
                    animatorSet.start();
                }
            }
        });
        animatorSet.start();

        return "data";


    }

    public void requestInAppReview() {

        // A rating below 2.9 returns without asking for a review.
        if (rateBar.getRating() < 2.9) {
            return;
        }
        ReviewClient reviewClient = reviewManager.client;
        PlayLogger logger = ReviewClient.LOGGER;
        logger.info("requestInAppReview (%s)", reviewClient.packageName);
        TaskResult innerTask;
        // With no review service, the task is failed at once with ReviewError(-1, 1). Otherwise
        // RequestReviewTask runs on the service and completes the TaskSource's task. Either way
        // ConnectCallback in mode 1 receives the result.
        if (reviewClient.service == null) {
            logger.error("Play Store app is either not installed or not the official version");
            innerTask = new TaskResult<>();
            innerTask.setException(new ReviewError(-1, 1));
        } else {
            TaskSource taskSource = new TaskSource<>();
            reviewClient.service.execute(new RequestReviewTask(reviewClient, taskSource, taskSource), taskSource);
            innerTask = taskSource.task;
        }

        innerTask.addOnCompleteListener(new ConnectCallback(this, 1));
    }

    public void showRateDialog() {

        // Shown only when the rate_dialog flag is on and complet_rate is not set. Title, message
        // and button text are read through decodeBase64 and start from empty strings when missing.
        if ((AppSettingsHelper.turbo.preferences.getBoolean("rate_dialog", false)) && (!AppSettingsHelper.turbo.preferences.getBoolean("complet_rate", false))) {

            String rateTitle = StringCipher.decodeBase64(AppSettingsHelper.turbo.preferences.getString("rate_dialog_title", ""));
            String rateMessage = StringCipher.decodeBase64(AppSettingsHelper.turbo.preferences.getString("rate_dialog_message", ""));
            String rateButton = StringCipher.decodeBase64(AppSettingsHelper.turbo.preferences.getString("rate_dialog_button", ""));


            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(rateTitle);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setCancelable(false);
            // The dialog cannot be cancelled, and its only button is the positive one, handled by
            // RateDialogClickListener.
            builder.setMessage(rateMessage).setCancelable(false).setPositiveButton(rateButton, new RateDialogClickListener(this));

            AlertDialog dialog = builder.create();
            dialog.show();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.RED);
            dialog.show();
        }
    }

}
