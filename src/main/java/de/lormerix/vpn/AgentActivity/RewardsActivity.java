package de.lormerix.vpn.AgentActivity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import app.vpn.ui.FinishOrRetryRunnable;

import adcore.AdLoadRequest;
import adcore.EarnedReward;
import adcore.RemoteRewardedAd;
import adcore.RequestConverter;
import adcore.RequestOptions;
import adcore.RewardedInterstitialLoadCallbackWrapper;
import adcore.RewardedLoadCallbackWrapper;

import admob.AdLoadError;
import admob.BannerAdView;
import admob.BannerRequest;
import admob.BannerSize;
import admob.RewardEarnedListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.h1_2;
import com.google.android.gms.internal.ads.j1_2;

import androidx.appcompat.app.AppCompatActivity;

import de.lormerix.vpn.R;

import app.ads.AppSettingsHelper;

import listeners.VideoRewardListener;

import logging.AdLog;

import rewarded.RewardedVideo;
import rewarded.RewardedVideoLoadCallback;

import rewardedinterstitial.RewardedInterstitial;
import rewardedinterstitial.RewardedInterstitialLoadCallback;

import tasks.RewardLoadRunnable;

import app.vpn.ui.RewardsDialogClickListener;
import ui.TryAgainClickListener;

public class RewardsActivity extends AppCompatActivity implements RewardEarnedListener {

    public static boolean rewardInProgress = false;

    public RewardedInterstitial rewardedInterstitialAd;
    public AlertDialog rewardDialog;
    public ImageView closeButton;
    public RelativeLayout mainLayout;
    public TextView rewardsText;
    public ProgressBar progressBar;
    public LottieAnimationView rocketAnimation;
    public LottieAnimationView rocketAnimationSecond;
    public LinearLayout adLayout;
    public TextView fasterText;
    public RewardedVideo rewardedAd;


    @Override
    public void onBackPressed() {
        if (rewardInProgress) {
            rewardInProgress = false;
            super.onBackPressed();
            AppSettingsHelper.turbo.putBoolean("session_rewards", false);
        } else {
            Toast.makeText(this, "Please Wait to load reward!", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);
        mainLayout = findViewById(R.id.rl_main);
        rewardsText = findViewById(R.id.txtRewards);
        progressBar = findViewById(R.id.process_reward);
        rocketAnimation = findViewById(R.id.rocket_sec);
        rocketAnimationSecond = findViewById(R.id.rocket_sec2);
        fasterText = findViewById(R.id.txtFaster);
        closeButton = findViewById(R.id.close_connected);
        adLayout = findViewById(R.id.adLayout_ll);
        if (AppSettingsHelper.isAdmobReward() && !AppSettingsHelper.getAdmobBannerId(true).isEmpty()) {
            com.google.android.gms.ads.b_2 adView = new BannerAdView(this);
            adView.setAdSize(BannerSize.STANDARD);
            adView.setAdUnitId(AppSettingsHelper.getAdmobBannerId(false));
            adLayout.removeAllViews();
            adLayout.addView(adView);
            BannerRequest.Builder builder = new BannerRequest.Builder();
            adView.a(new BannerRequest(builder));
            Log.e("Banner", "Listen");
        }

        new Handler().postDelayed(new RewardLoadRunnable(RewardsActivity.this), 200);
    }

    public void loadRewardAd(boolean bool) {
        AppSettingsHelper.turbo.putBoolean("session_rewards", false);
        if (AppSettingsHelper.isAdmobReward()) {

            if (bool && !AppSettingsHelper.getAdmobInterstitialRewardId(true).isEmpty()) {
                String AdUnitId = AppSettingsHelper.getAdmobInterstitialRewardId(false);
                RequestOptions builder = new RequestOptions();
                builder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                AdLoadRequest request = new AdLoadRequest(builder);

                RewardedInterstitialLoadCallback adLoadCallback = new RewardedInterstitialLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(AdLoadError adError) {
                        Log.e("Reward", "onAdFailedToLoad");
                        rewardInProgress = false;
                        RewardsActivity.this.finish();
                    }

                    @Override
                    public void onAdLoaded(Object ad) {
                        final RewardedInterstitial loadedAd = (RewardedInterstitial) ad;
                        rewardedInterstitialAd = loadedAd;
                        rewardedInterstitialAd.show(RewardsActivity.this, RewardsActivity.this);
                        rewardedInterstitialAd.setContentCallback(new RewardFullScreenCallback(this));
                    }
                };
                Preconditions.checkNotNull(this, "Context cannot be null.");
                Preconditions.checkNotNull(AdUnitId, "AdUnitId cannot be null.");
                Preconditions.checkNotNull(adLoadCallback, "LoadCallback cannot be null.");
                j1_2 adLoader =
                        new j1_2(this, AdUnitId);
                try {
                    RemoteRewardedAd remoteAd = adLoader.a;
                    if (remoteAd != null) {
                        remoteAd.loadRewardedInterstitial(RequestConverter.INSTANCE.convert(adLoader.b, request),
                                new RewardedInterstitialLoadCallbackWrapper(adLoadCallback, adLoader));
                    }
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                }
            } else if (AppSettingsHelper.isAdmobReward() && !AppSettingsHelper.getAdmobRewardVideoId(true).isEmpty()) {
                RequestOptions builder = new RequestOptions();
                builder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                AdLoadRequest request = new AdLoadRequest(builder);
                String AdUnitId = AppSettingsHelper.getAdmobRewardVideoId(false);
                RewardedVideoLoadCallback adLoadCallback = new RewardedVideoLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(AdLoadError loadAdError) {
                        // Handle the error.
                        Log.d("RewardVideo", loadAdError.message);
                        rewardedAd = null;
                        rewardInProgress = false;
                        if (!rewardInProgress) {
                            finish();
                        }
                    }

                    @Override
                    public void onAdLoaded(Object ad) {
                        RewardedVideo rewardedAd = (RewardedVideo) ad;
                        RewardsActivity.this.rewardedAd = rewardedAd;
                        Log.d("RewardVideo", "Ad was loaded.");
                        if (rewardedAd != null) {
                            rewardedAd.show(RewardsActivity.this, new VideoRewardListener(this));

                            rewardedAd.setContentCallback(new RewardVideoCallback(this));
                        } else {
                            Log.d("RewardVideo", "The rewarded ad wasn't ready yet.");
                        }
                    }
                };

                Preconditions.checkNotNull(this, "Context cannot be null.");
                Preconditions.checkNotNull(AdUnitId, "AdUnitId cannot be null.");
                Preconditions.checkNotNull(adLoadCallback, "LoadCallback cannot be null.");
                h1_2 adLoader =
                        new h1_2(this, AdUnitId);
                try {
                    RemoteRewardedAd remoteAd = adLoader.a;
                    if (remoteAd != null) {
                        remoteAd.loadRewarded(RequestConverter.INSTANCE.convert(adLoader.b, request),
                                new RewardedLoadCallbackWrapper(adLoadCallback, adLoader));
                    }
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                }
            }

        }
    }

    @Override
    public void onRewardEarned(EarnedReward reward) {
        Log.i("reward", "onUserEarnedReward");
        AppSettingsHelper.turbo.putBoolean("session_rewards", true);
        updateRewardState();
    }

    public final void updateRewardState() {
        rewardInProgress = true;
        if (AppSettingsHelper.turbo.preferences.getBoolean(
                "session_rewards", false
        )) {

            mainLayout.setBackgroundResource(R.drawable.shape_gradient_reward_done);
            rocketAnimation.cancelAnimation();
            rocketAnimation.setVisibility(View.GONE);
            rocketAnimationSecond.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            rewardsText.setVisibility(View.GONE);
            fasterText.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setTitle("Reward not complete!");
            builder.setMessage("for speed up need to show full reward ad.");
            TryAgainClickListener tryAgainListener = new TryAgainClickListener(this);
            builder.setPositiveButton("Try again", tryAgainListener);
            RewardsDialogClickListener cancelListener = new RewardsDialogClickListener(this);
            builder.setNegativeButton("cancel", cancelListener);
            rewardDialog = builder.create();
            rewardDialog.show();
            rewardDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorGreen));
            rewardDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorRed));
        }
    }

    public void ExitActivityCLick(View view) {
        rewardInProgress = false;
        AppSettingsHelper.turbo.putBoolean("session_rewards", false);
        new Handler().postDelayed(new FinishOrRetryRunnable(RewardsActivity.this), 100);
    }

    /**
     * Closing a reward ad shows its result; an ad that cannot show closes the screen.
     */
    public class RewardFullScreenCallback extends q3.j_2 {
        public final Object loadCallback;

        public RewardFullScreenCallback(Object loadCallback) {
            this.loadCallback = loadCallback;
        }

        @Override
        public void a() {
            updateRewardState();
        }

        @Override
        public void b(q3.a_2 adError) {
            rewardInProgress = false;
            finish();
        }
    }

    public class RewardVideoCallback extends RewardFullScreenCallback {
        public RewardVideoCallback(RewardedVideoLoadCallback loadCallback) {
            super(loadCallback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("Reward", "Complete");
        if (rocketAnimationSecond != null)
            if (rocketAnimationSecond.getVisibility() == View.VISIBLE)
                rocketAnimationSecond.playAnimation();

    }
}
