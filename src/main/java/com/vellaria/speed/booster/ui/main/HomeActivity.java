/*
 * Hosts the main screen. onCreate starts the notification service, binds the layout, gets
 * HomeViewModel from the injected factory, then sets up the toolbar, the home and drawer fragments
 * and an optional splash before wiring the observers and billing. The splash callback runs the
 * launch-count promotion checks and removes the splash. The splashShowing and firstLaunch flags
 * decide whether onResume shows an interstitial. Purchase requests from the view model go to the
 * inner PresentHolder, whose billing callbacks write the VIP type back to the view model and
 * switch ad blocking. Back presses step through splash, drawer, promo dialogs and a two-press
 * exit.
 */
package com.vellaria.speed.booster.ui.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.android.billingclient.api.Purchase;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vellaria.ad.event.AdInitEvent;
import com.vellaria.ad.manager.BidIntersAdManager;
import com.vellaria.ad.manager.VellaRiaAd;
import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.AppState;
import com.vellaria.speed.booster.billing.BillingManager;
import com.vellaria.speed.booster.databinding.MainActivityBinding;
import com.vellaria.speed.booster.rx.RxBus;
import com.vellaria.speed.booster.rx.event.OptimizeEvent;
import com.vellaria.speed.booster.service.NotificationService;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.ui.common.BaseActivity;
import com.vellaria.speed.booster.ui.setting.DrawerFragment;
import com.vellaria.speed.booster.util.AnalyticsUtils;
import com.vellaria.speed.booster.util.AppShortcuts;
import com.vellaria.speed.booster.util.AppUtils;
import com.vellaria.speed.booster.util.PackageUtils;
import com.vellaria.speed.booster.util.ThreadUtils;
import com.weatherpromotolib.WeatherPromo;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    private MainActivityBinding binding;
    private HomeViewModel viewModel;

    /**
     * Set by the first back press that reaches the exit step and cleared by a 2000 ms timer; a
     * second press while it is true finishes the activity.
     */
    private boolean exitPressed = false;

    /**
     * True for the first 5000 ms after onCreate; while it is true, onResume skips the
     * interstitial.
     */
    private boolean firstLaunch = true;

    /**
     * True from adding the splash fragment until its callback runs; it also blocks the
     * interstitial in onResume.
     */
    private boolean splashShowing = false;

    /**
     * Limits the back-press WeatherPromo dialog to once per activity instance.
     */
    private boolean calculatorPromoShown = false;

    /**
     * Non-null while the splash is attached; onBackPressed ignores presses in that state, and
     * removeSplashFragment nulls it after removal.
     */
    private SplashFragment splashFragment;

    private PresentHolder presenter;

    /**
     * Holds the OptimizeEvent subscription so onDestroy can dispose it.
     */
    private Disposable disposable;

    /**
     * Intent extra read by showSplashIfNeeded; when it is absent the splash is shown.
     */
    private static final  String EXTRA_SHOW_SPLASH = "KEY_SHOW_SPLASH";

    /**
     * Must run after viewModel is assigned in onCreate; registers lifecycle-bound LiveData
     * observers plus one RxBus subscription that lasts until onDestroy.
     */
    private void initObservers() {

        viewModel.getSettingsLiveData().observe(this, isRemoved -> {
            // On each settings change, the ad-free flag hides the calculator icon outright;
            // otherwise App.showCalculatorIcon decides.
            boolean shouldHideAds = AppSettings.isAdFree(getApplicationContext());
            if (shouldHideAds) {
                binding.calculatorIcon.setVisibility(View.GONE);
            }else {
                binding.calculatorIcon.setVisibility(App.showCalculatorIcon ? View.VISIBLE : View.GONE);
            }
        });

        // A purchase request from the view model starts the remove-ad purchase flow through
        // queryPurchases.
        viewModel.getPurchaseRequests().observe(this, aVoid -> queryPurchases());


        // The filter passes only OptimizeEvents of type 0, which open the system app-details page
        // for the event's package; errors go to the empty handler.
        disposable = RxBus.getDefault().toObservable(OptimizeEvent.class)
                .filter(statusEvent -> statusEvent.type == 0)
                .subscribe(statusEvent -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + statusEvent.packageName));
                    // NO_HISTORY keeps the settings page off the back stack, and
                    // overridePendingTransition(0,0) suppresses the transition animation.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    startActivity(intent);
                    overridePendingTransition(0,0);
                }, throwable -> {});

    }

    /**
     * Called from the splash callback, so it counts one launch per splash shown. It bumps the
     * counter first and then picks at most one dialog by branch order: launch 2 shows the upgrade
     * dialog if the user is not ad-free and has not been prompted; launch 3 or later shows the
     * promo until it has been shown; after that, every tenth launch shows it again while the user
     * has neither accepted nor declined. Example: launch 20 with the promo already shown and
     * undecided reaches the third branch.
     */
    private void checkPromotions() {
        // Exceptions are printed and ignored, so a failure here does not stop the splash callback
        // from removing the splash.
        try {
            AppSettings.LaunchCounter.increase(this);
            int launchCount = AppSettings.LaunchCounter.get(this);
            if (launchCount == 2 && !AppSettings.isAdFree(this) && !AppSettings.RemoveAdPrompt.isShown(this)) {
                // The 500 ms post on the root view lets the dialog appear after the same callback
                // has also removed the splash.
                binding.getRoot().postDelayed(() -> UpgradeDialogFragment.show(getSupportFragmentManager(), this), 500);
            } else if (launchCount >= 3 && !AppSettings.PromoState.isShown(this)) {
                ThreadUtils.postDelayed(() -> PromoDialog.show(getSupportFragmentManager()), 500);
            } else if (launchCount % 10 == 0 && !AppSettings.PromoState.isAccepted(this) && !AppSettings.PromoState.isDeclined(this)) {
                ThreadUtils.postDelayed(() -> PromoDialog.show(getSupportFragmentManager()), 500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Requests an interstitial at once if the ad SDK is initialized; otherwise it requests one on
     * each AdInitEvent, observed on the main thread.
     */
    @SuppressLint("CheckResult")
    private void loadInterstitialAd(){
        try {
            //load ad
            if (VellaRiaAd.isHasInit()){
                BidIntersAdManager.getInstance().requestInterstitialAd();
            }else {
                RxBus.getDefault().toObservable(AdInitEvent.class)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(adInitEvent -> BidIntersAdManager.getInstance().requestInterstitialAd());
            }
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Runs once from onCreate after binding is set; the drawer uses commitAllowingStateLoss so it
     * is still applied if state was already saved.
     */
    private void setupViews() {
        initToolbar();

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, HomeFragment.newInstance())
                .commit();

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.drawer, DrawerFragment.newInstance()).commitAllowingStateLoss();

        // Tapping the calculator icon opens the upgrade dialog.
        binding.calculatorIcon.setOnClickListener(v -> {

            UpgradeDialogFragment.show(getSupportFragmentManager(), this);

        });

        showSplashIfNeeded();
    }

    /**
     * True only when the user is not ad-free and the package named here is not installed.
     */
    private boolean canShowCalculatorPromo() {
        return !AppSettings.isAdFree(this)
                && !PackageUtils.isAppInstalled(this, "com.keepsafe.calculator");
    }

    private void showSplashIfNeeded() {

        // Defaults to true, so the splash shows unless launchWithoutSplash put false in the
        // intent.
        boolean shouldShow = getIntent().getBooleanExtra(EXTRA_SHOW_SPLASH, true);
        if (shouldShow) {
            splashFragment = new SplashFragment();

            // The callback's flag decides whether removal is animated; it also runs the promotion
            // checks and clears splashShowing so later onResume calls may show the interstitial.
            splashFragment = SplashFragment.newInstance((success ) -> {
                checkPromotions();
                removeSplashFragment(success);
                splashShowing = false;
            });

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // After recreation the container may already hold a restored splash; it is removed in
            // the same transaction so only the new one remains.
            Fragment restoredSplash = getSupportFragmentManager().findFragmentById(R.id.splash_container);
            if (restoredSplash != null) {
                transaction.remove(restoredSplash);
            }
            transaction.add(R.id.splash_container, splashFragment).commit();

            splashShowing = true;
        }

        // The window background drawable is cleared whether or not the splash is shown.
        getWindow().setBackgroundDrawable(null);

    }

    private void onCalculatorPromoClick() {
        AnalyticsUtils.logEventWithParam("推广", "右上角小图标", "点击");
        // Opens the store listing for the package with a referrer parameter, after logging an
        // analytics event.
        AppUtils.openLink(this, "market://details?id=com.keepsafe.calculator&referrer=utm_source%3Dcooler_gift");
    }

    /**
     * Clears the toolbar's own title and sets a styled one on a separate TextView, where
     * Html.fromHtml renders the font tag so the second word gets its own color; missing views
     * throw and are only printed.
     */
    private void initToolbar(){
        try {
            Toolbar toolbar = findViewById(R.id.tool_bar);
            toolbar.setTitle("");
            setSupportActionBar(toolbar);

            TextView title = findViewById(R.id.tv_title);
            title.setText(Html.fromHtml("CPU <font color='#f0eeec'>COOLER</font>"));
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private void showMainFragment(){

        StartupHelper.show(getSupportFragmentManager());
    }

    private void startNotificationService() {
        NotificationService.startServiceIfEnabled(this);
    }

    /**
     * Plain launch; with no extra, the splash is shown.
     */
    public static void launch(Context context) {

        context.startActivity(new Intent(context, HomeActivity.class));
    }


    public static void launchWithoutSplash(Context context) {

        // Sets the extra to false so showSplashIfNeeded skips the splash.
        Intent i = new Intent(context, HomeActivity.class);
        i.putExtra(EXTRA_SHOW_SPLASH, false);
        context.startActivity(i);
    }


    private void removeSplashFragment(boolean animation) {
        // Does nothing when no splash is attached, so a second call has no effect.
        if (splashFragment != null) {

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (animation) {
                // Only the exit animation is set, since the transaction only removes a fragment.
                transaction.setCustomAnimations(0, R.anim.trans_splash_out);
            }

            transaction.remove(splashFragment)
                    .commit();
            splashFragment = null;
        }
    }

    /**
     * Each press is handled by the first matching step and stops there: splash attached, drawer
     * open, promo not yet shown, one-time WeatherPromo, then the two-press exit. Example: with the
     * drawer closed and all promos done, the first press shows the toast, a press within 2000 ms
     * finishes, and a press after that shows the toast again.
     */
    @Override
    public void onBackPressed() {

        try {
            //ignore back press while splash page being shown
            if (splashFragment != null) {
                return;
            }
            if ( binding.drawerLayout.isDrawerOpen(Gravity.START) ) {
                binding.drawerLayout.closeDrawer(Gravity.START);
                return;
            }

            if (!AppSettings.PromoState.isShown(this)) {
                // While PromoState reports the promo as not shown, each back press posts the promo
                // dialog instead of exiting.
                ThreadUtils.postDelayed( () -> PromoDialog.show(getSupportFragmentManager()), 500);
                return;
            }

            if (!calculatorPromoShown && WeatherPromo.canShow(this) && !AppSettings.isAdFree(this)) {
                // Set before posting, so a second press during the 200 ms delay falls through to
                // the exit step.
                calculatorPromoShown = true;
                ThreadUtils.postDelayed( () ->
                        WeatherPromo.show(getSupportFragmentManager(), this, "new_cooler_dialog",
                                data -> AnalyticsUtils.logEventWithParam("推广", "Dialog推广", data)), 200);
                return;
            }

            //exit press
            if (!exitPressed) {
                exitPressed = true;
                Toast.makeText(this, getText(R.string.press_2_exit), Toast.LENGTH_SHORT).show();
                // The timer clears exitPressed on the main thread after 2000 ms.
                Observable.timer(2000, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(aLong -> exitPressed = false);
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters: the binding must exist before setupViews, and the view model before
     * initObservers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startNotificationService();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);

        setupViews();

        // Shortcuts are created only on the first run, guarded by the AppState flag set just
        // before.
        if (!AppState.isFirstRunDone()) {
            AppState.setFirstRunDone();
            AppShortcuts.create(this);
        }

        presenter = new PresentHolder();
        presenter.init(this);
        initObservers();

        // Ends the 5000 ms window in which onResume suppresses the interstitial.
        ThreadUtils.postDelayed( () -> firstLaunch = false, 5000);

        // Preloads the interstitial that onResume later shows.
        loadInterstitialAd();
    }

    /**
     * Disposes the OptimizeEvent subscription and releases billing; the LiveData observers are
     * bound to the lifecycle and need no cleanup.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        if (presenter != null) {
            presenter.release();

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Both the platform home id and the app's R.id.home open the drawer; other items go to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.home:
                binding.drawerLayout.openDrawer(Gravity.START);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Supplies the injected dispatcher so Dagger can inject the fragments hosted by this activity.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }


    @Override
    protected void onResume() {
        super.onResume();

        //show ad
        try {
            // Shows the interstitial with placement "home" only after the 5000 ms window and with
            // no splash showing, so the resume that follows onCreate does not show it.
            if (!firstLaunch && !splashShowing){

                BidIntersAdManager.getInstance().showInterstitialAd(this, "home");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Starts the remove-ad purchase; does nothing while presenter is null.
     */
    public void queryPurchases(){

        if (presenter != null) {
            presenter.purchaseRemoveAd();
        }

    }

    /**
     * Bridges BillingManager callbacks to the outer activity's view model; init must run before
     * purchaseRemoveAd, which uses billingManager directly.
     */
    public class PresentHolder implements BillingManager.BillingListener {

        private BillingManager billingManager;
        private static final String TAG = "PresentHolder--->call:  %s";


        private void init(Activity activity) {
            billingManager = new BillingManager(activity, this);
        }


        @Override
        public void onConsumeFinished(String token, int result) {

        }


        @Override
        public void onPurchasesUpdated(List<Purchase> list) {

            // Callbacks that arrive while viewModel is null are ignored.
            if (viewModel != null) {


                // A null or empty list resets to VIP type 0 and unblocks ads; otherwise any
                // purchase whose SKUs include remove_ad sets type 1 and blocks ads, and a
                // non-empty list without that SKU changes nothing.
                if (list == null || list.isEmpty()) {
                    VellaRiaAd.setBlockAds(false);
                    viewModel.setVipType(0);
                } else {
                    for (Purchase p : list) {
                        if (p.getSkus().contains("remove_ad")) {
                            viewModel.setVipType(1);
                            VellaRiaAd.setBlockAds(true);
                        }
                    }
                }
            }

        }


        /**
         * Once the billing client is set up, queries in-app details for remove_ad; the result is
         * only logged with its response code.
         */
        @Override
        public void onBillingClientSetupFinished() {

            if (billingManager != null){

                List<String> skuList = Arrays.asList("remove_ad");

                billingManager.querySkuDetailsAsync("inapp", skuList,
                        (responseCode, skuDetailsList) ->
                                com.orhanobut.logger.Logger.d(TAG, "responseCode:" + responseCode));
            }

        }


        private void purchaseRemoveAd() {

            billingManager.initiatePurchaseFlow("remove_ad", "inapp");
        }

        /**
         * Destroys the billing manager and nulls it, so a second call does nothing.
         */
        private void release() {

            if (billingManager != null) {
                billingManager.destroy();
                billingManager = null;
            }
        }
    }

}
