/*
 * Edits a draft capsule held by capsuleViewModel and, on submit, either finishes creation for free
 * or buys it with a Google Play Billing in-app purchase. onViewCreated binds the draft, and the
 * create button calls createPayUrl once shouldAllowCreation passes. The resulting state is either
 * "free", which navigates straight away, or a SKU that confirmPurchase buys. The paid path goes
 * connect, query SKU details, launch the billing flow, consume the purchase, and send its token,
 * and that request's success state navigates onward. Location is written into the draft while the
 * geo checkbox is checked, and onPause saves the draft and stops location updates.
 */
package com.welvetro.capsule.view.fragment.main_fragments.capsule;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.CapsuleEntity;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.databinding.FragmentCreateCapsuleBinding;
import com.welvetro.capsule.utils.LanguageManager;
import com.welvetro.capsule.utils.TimeUtil;
import com.welvetro.capsule.view.fragment.main_fragments.AbstractMainFragment;
import com.welvetro.capsule.view.fragment.main_fragments.HelpNotificationScreen;
import com.welvetro.capsule.view_model.MainNavigationViewModel;
import com.blankj.utilcode.util.PermissionUtils;

import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationAccuracy;
import io.nlopez.smartlocation.location.config.LocationParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateCapsuleFragment extends AbstractMainFragment implements HelpNotificationScreen {

    /**
     * setCapsule replaces the bound draft; every handler reads the draft back through getCapsule.
     */
    public FragmentCreateCapsuleBinding binding;
    /**
     * Built anew on each confirmPurchase; paycomplete and queryPurchases use the client from the
     * latest call.
     */
    private BillingClient billingClient;
    /**
     * SKU details keyed by SKU id; launchBilling reads the entry that querySkuDetails stored just
     * before.
     */
    private Map<String, SkuDetails> skuDetailsMap = new HashMap<>();

    @Override
    public void user(UserEntity userEntity) {
        setUpUserAvatar(userEntity, binding.toolbar.userAvatar);
        binding.setUser(userEntity);
    }

    @Override
    public void navigation(MainNavigationViewModel mainNavigationViewModel) {
        binding.setNavigation(mainNavigationViewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_capsule, container, false);
        // Back goes to the navigation listener rather than the fragment manager.
        binding.toolbar.back.setOnClickListener(view -> navigationListener.onBackClicked());
        binding.setCapsuleViewModel(capsuleViewModel);

        binding.main.capsuleEndDate.setOnClickListener(view -> showSelectDateDialog());
        // This entry resets the folder with openFolder(null) before opening the files screen,
        // while selectFileTextView keeps the current folder.
        binding.main.noFileTextView.setOnClickListener(view -> {
            filesViewModel.openFolder(null);
            openFilesFragment();
        });
        binding.main.selectFileTextView.setOnClickListener(view -> openFilesFragment());

        // Checking the box asks for permission and, if granted, starts location updates. A denial
        // unchecks the box, which re-enters this listener and clears lat and lon. The binding's
        // first pass, which sets the box's own two-way listener, is run first; this listener then
        // replaces that one, so it also writes geoCapsule into the draft.
        binding.executePendingBindings();
        binding.main.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.getCapsule().geoCapsule = isChecked;
            if (isChecked) {
                checkLocationPermission();
            } else {
                binding.getCapsule().lat = null;
                binding.getCapsule().lon = null;
            }
        });

        return binding.getRoot();
    }

    private void openFilesFragment() {
        // Check mode is enabled before navigating, so the files screen already opens in it.
        filesViewModel.enableCheckMode();
        navigationListener.showFilesFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        capsuleViewModel
                .getCapsuleLiveData()
                .observe(getViewLifecycleOwner(), capsuleEntity -> {
                    // Each draft that arrives is bound and the permission checked again; updates
                    // may start with the box unchecked, but setLocationToCapsule writes
                    // coordinates only while it is checked.
                    if (capsuleEntity != null) {
                        binding.setCapsule(capsuleEntity);
                        checkLocationPermission();
                    }
                });

        capsuleViewModel.languageEntityLiveData()
                .observe(getViewLifecycleOwner(), entity -> {
                    languageEntity = entity;
                    binding.setLanguageEntity(entity);
                });

        binding.main.createCapsule.setOnClickListener(v->{
            CapsuleEntity capsule = binding.getCapsule();
            // A draft that fails the check never reaches the view model; the dialog lists the
            // three required fields.
            if (capsule.shouldAllowCreation()) {
                capsuleViewModel.createPayUrl(capsule);
            } else {
                showInfo("Almost ready!",
                        "To create a new capsule, please specify:" +
                        "\n1. Files or folders which should be placed in capsule" +
                        "\n2. Capsule name" +
                        "\n3. Duration in capsule", null);
            }
        });

        subscribeUI();
    }

    private void subscribeUI(){
        // Drives the create step: loading dims the form, and an error restores it and shows the
        // message in the current language.
        capsuleViewModel.getCreateCapsuleState().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()){
                case SUCCESS:
                    // "free" means the capsule was created without payment; otherwise the data is the SKU to buy
                    if (result.getData().equals("free")) {
                        navigateAfterCapsuleCreated();
                    } else {
                        confirmPurchase(result.getData());
                    }
                    break;
                case LOADING:
                    showPurchaseProgressBar();
                    break;
                case ERROR:
                    hidePurchaseProgressBar();
                    showError(result.getMessage(), languageEntity);
                    break;
            }
        });

        // Server confirmation of the purchase token; its success is the end of the paid path.
        capsuleViewModel.getSendPurchaseReceiptRequestState().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case SUCCESS:
                    navigateAfterCapsuleCreated();
                    break;
                case LOADING:
                    showPurchaseProgressBar();
                    break;
                case ERROR:
                    hidePurchaseProgressBar();
                    showError(result.getMessage(), languageEntity);
                    break;
            }
        });
    }

    private void navigateAfterCapsuleCreated() {
        hidePurchaseProgressBar();
        // The route depends on the created capsule's free and geoCapsule flags, so they are read
        // from the capsule that was sent: the reset draft may already be bound. Free capsules go
        // to the map or tape screen; paid ones go to the capsule list.
        CapsuleEntity createdNewCapsule = capsuleViewModel.createdCapsule;
        // The form is reset to an empty draft before leaving the screen.
        binding.setCapsule(new CapsuleEntity());
        if (createdNewCapsule.free) {
            if (createdNewCapsule.geoCapsule){
                navigationListener.showMapFragment(true);
            } else {
                navigationListener.showTapeFragment(true);
            }
        } else {
            navigationListener.showCapsuleFragment(true);
        }
    }

    private void checkLocationPermission(){
        // Granted starts location updates. Denied unchecks the box, which goes back through the
        // checkbox listener and clears lat and lon, then shows an error.
        PermissionUtils
                .permission("LOCATION")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        setLocationToCapsule();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        binding.main.checkBox.setChecked(false);
                        showError(LanguageManager.text("Нет разрешения на определение кординат!", languageEntity), languageEntity);
                    }})
                .request();
    }

    private void setLocationToCapsule() {
        // High accuracy with a zero distance filter and a short interval, so fixes keep arriving
        // until onPause stops them.
        LocationParams params = new LocationParams.Builder()
                .setAccuracy(LocationAccuracy.HIGH)
                .setDistance(0)
                .setInterval(100)
                .build();

        SmartLocation.with(getActivity())
                .location()
                .config(params)
                .continuous()
                .start(location -> {
                    // Each fix overwrites the previous coordinates, but only while the box is
                    // still checked.
                    if (location != null && binding.main.checkBox.isChecked()){
                        binding.getCapsule().lat = location.getLatitude();
                        binding.getCapsule().lon = location.getLongitude();
                    }
                });
    }

    private void showSelectDateDialog() {
        // Today is both the initial selection and the minimum date, so no past day can be picked.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (view, year1, monthOfYear, dayOfMonth) -> {
            Calendar editCalendar = Calendar.getInstance();
            // DatePicker and Calendar both count months from 0, so the values pass straight
            // through; the time of day stays at the current time. The draft stores the
            // "dd.MM.yyyy" text, and the field shows it reformatted by convertCreateCapsuleTime.
            editCalendar.set(year1, monthOfYear, dayOfMonth);
            String selectedFormattedDate = TimeUtil.convertFileTime(editCalendar.getTimeInMillis() / 1000L, "dd.MM.yyyy");
            binding.getCapsule().expired = selectedFormattedDate;
            binding.main.capsuleEndDate.setText(TimeUtil.convertCreateCapsuleTime(selectedFormattedDate));
        }, year, month, day);

        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }

    @Override
    public void onPause() {
        // The draft goes to updateCapsule on every pause, including when the files screen is
        // opened; location updates stop afterwards.
        capsuleViewModel.updateCapsule(binding.getCapsule());
        super.onPause();
        SmartLocation.with(getActivity()).location().stop();
    }

    @Override
    public void internetConnected() {
    }

    private void confirmPurchase(String sku){
        // Receives the result of launchBillingFlow: OK with purchases consumes each one, and any
        // other outcome, such as cancellation, restores the form and shows the response code.
        billingClient = BillingClient.newBuilder(getContext())
                .setListener((responseCode, purchaseList) -> {
                    if( responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && purchaseList != null ){
                        for( Purchase purchase : purchaseList ){
                            paycomplete(purchase);
                        }
                    } else{
                        hidePurchaseProgressBar();
                        Toast.makeText(getContext(), "Billing Error: " + responseCode.getResponseCode() + "  " + responseCode.getDebugMessage(), Toast.LENGTH_SHORT).show();
                    }
                })
                .enablePendingPurchases()
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Starts the asynchronous SKU details query, then consumes any purchase of this
                // SKU already owned. Only the first SKU of each purchase is compared.
                if( billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK ){
                    System.out.println( "ON BILLING SETUP FINISHED" );
                    querySkuDetails(sku);
                    // Consume an already owned purchase of the same SKU
                    List<Purchase> purchaseList = queryPurchases();
                    for( Purchase purchase : purchaseList ){
                        String purchase_sku = purchase.getSkus().get(0);
                        if(sku.equals(purchase_sku)){
                            paycomplete(purchase);
                        }
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Restores the form when the billing service drops.
                hidePurchaseProgressBar();
                Toast.makeText(getContext(), "ON BILLING SERVICE DISCONNECTED", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void paycomplete(Purchase purchase) {
        // Consuming the token lets the same SKU be bought again; the token is sent to the server
        // from the consume callback, whatever its result.
        String token = purchase.getPurchaseToken();
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build();

        billingClient.consumeAsync(consumeParams, (billingResult, purchaseToken) -> {
            capsuleViewModel.sendPurchaseReceiptRequest(token);
        });
    }

    private List<Purchase> queryPurchases() {
        // Synchronous query of the in-app purchases held by the Play client.
        Purchase.PurchasesResult result = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
        return result.getPurchasesList();
    }

    private void querySkuDetails(String sku) {
        List < String > skuList = new ArrayList<>();
        skuList.add(sku);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        // The progress bar is hidden as soon as details arrive, before the purchase screen opens;
        // an OK result caches them and launches billing.
        billingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList) -> {
            hidePurchaseProgressBar();
            if( billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                for (SkuDetails skuDetails : skuDetailsList) {
                    String sku1 = skuDetails.getSku();
                    skuDetailsMap.put(sku1, skuDetails);
                }
                launchBilling(sku);

            } else {
                Toast.makeText(getContext(), "response code " + billingResult, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void launchBilling(
            String sku){
        // Uses the cached details for this SKU, which querySkuDetails has just filled in.
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetailsMap.get(sku))
                .build();
        billingClient.launchBillingFlow(getActivity(), billingFlowParams);
    }

    public void showPurchaseProgressBar(){
        // Dims the form to a quarter opacity and shows the progress bar found through the
        // activity's view tree.
        binding.scrollView.setAlpha((float) 0.25);
        ProgressBar probar = getActivity().findViewById(R.id.iapProgressBar);
        probar.setVisibility(View.VISIBLE);
    }

    public void hidePurchaseProgressBar(){
        // Restores full opacity and hides the same progress bar through the binding.
        if(binding.scrollView!=null)
            binding.scrollView.setAlpha((float) 1);
        if(binding.iapProgressBar!=null)
            binding.iapProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showNotificationDialog() {
        // Same overlay scheme as the capsule list: number drives visibility, OK sets it back to 0,
        // and both touch listeners consume every touch while the overlay is shown.
        ObservableInt number = new ObservableInt(0);
        binding.setNumber(number);

        int dialogVisibilityNumber = 8;
        LinearLayout helpDialogLayout = binding.getRoot().findViewById(R.id.helpDialog);
        number.set(dialogVisibilityNumber);
        helpDialogLayout.setOnTouchListener((v, event) -> true);
        binding.shadowView.setOnTouchListener((v, event) -> true);

        TextView helpDialogTextView = helpDialogLayout.findViewById(R.id.helpTextView);
        helpDialogTextView.setText(R.string.help_create_capsule_screen);
        Button btnOk = helpDialogLayout.findViewById(R.id.btnOK);
        btnOk.setOnClickListener(v -> number.set(0));
    }
}
