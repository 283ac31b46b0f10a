/*
 * Hosts the app's main screens: a navigation graph inside a drawer layout, driven both by LiveData
 * flags from MainNavigationViewModel and by direct MainNavigationListener calls from its
 * fragments. Most screen switches go through changeFragment, which closes the drawer and navigates
 * only when the target label differs from the one recorded by the destination listener. Runtime
 * permission checks share one pending request, held in the permissions and permissionListener
 * fields and resolved either at once or in onRequestPermissionsResult. Camera and gallery results
 * come back through onActivityResult, which updates the settings avatar, uploads files or opens a
 * preview. A link that launches the activity can load and show a capsule at startup.
 */
package com.welvetro.capsule.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.model.files.FileModel;
import com.welvetro.capsule.databinding.ActivityMainBinding;
import com.welvetro.capsule.utils.CameraCaptureUtil;
import com.welvetro.capsule.utils.FileFolderUtil;
import com.welvetro.capsule.utils.FileSystemUtil;
import com.welvetro.capsule.utils.LanguageManager;
import com.welvetro.capsule.view.DialogHelper;
import com.welvetro.capsule.view.activity.chat.ChatActivity;
import com.welvetro.capsule.view.adapter.DrawerAdapter;
import com.welvetro.capsule.view.adapter.RecyclerViewItemDecorator;
import com.welvetro.capsule.view.fragment.main_fragments.camera.CapturedPhotoActivity;
import com.welvetro.capsule.view.fragment.main_fragments.camera.CapturedVideoActivity;
import com.welvetro.capsule.view.fragment.main_fragments.files.CreateFolderFragment;
import com.welvetro.capsule.view.fragment.main_fragments.files.FilesFragment;
import com.welvetro.capsule.view.fragment.main_fragments.settings.SettingsFragment;
import com.welvetro.capsule.view_model.FilesViewModel;
import com.welvetro.capsule.view_model.MainActivityViewModel;
import com.welvetro.capsule.view_model.MainNavigationViewModel;
import com.welvetro.capsule.view_model.observers.TokenLifeObserver;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MainActivity extends BaseActivity implements MainNavigationListener, TokenLifeObserver.TokenLifeObserverCallback {

    /**
     * Set to the newest instance in onCreate; onActivityResult passes it to
     * FileSystemUtil.getPathFromUri when resolving a picked avatar Uri.
     */
    public static MainActivity shared;

    private ActivityMainBinding binding;
    private FilesViewModel filesViewModel;
    private MainActivityViewModel mainActivityViewModel;
    private MainNavigationViewModel mainNavigationViewModel;

    private DrawerAdapter drawerAdapter;
    private TokenLifeObserver tokenLifeObserver;
    private NavController navController;

    /**
     * Label of the current navigation destination, refreshed on every destination change;
     * changeFragment and onBackPressed compare it with names such as "fragment_files".
     */
    private String currentFragmentLayoutName = "";
    /**
     * Pending permission request: each checkPermission call overwrites both fields, so only the
     * most recent listener receives the next permission result.
     */
    private PermissionListener permissionListener;
    private String[] permissions;
    /**
     * Matched in onRequestPermissionsResult; results that carry any other request code are ignored
     * there.
     */
    private final int REQUEST_PERMISSION_CODE = 101;
    /**
     * Set through fullVideoReviewMode; while true, the back button leaves full-screen video
     * instead of navigating.
     */
    private boolean fullVideoMode = false;

    /**
     * Latest value from the language LiveData, used for localised dialog text; it is null until
     * the first value is delivered.
     */
    private LanguageEntity languageEntity;
    /**
     * When set, the next onResume clears it and opens capsule creation once.
     */
    public boolean shouldRedirectToCapsCreation = false;


    /**
     * Order matters here. The destination listener is added before setGraph so that the start
     * destination's label is recorded too. The view models are fetched before
     * initDrawerRecyclerView because the adapter takes mainActivityViewModel. The observers
     * registered here use filesViewModel and drawerAdapter, which are assigned later in this
     * method, but LiveData delivers values only once the activity is started.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shared = this;
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main, null, false);
        setContentView(binding.getRoot());

        // The nav host fragment lives in the inflated layout, so this lookup has to follow
        // setContentView.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        navController.addOnDestinationChangedListener((navController1, destination, bundle) ->
                getCurrentFragment());
        navController.setGraph(R.navigation.main_graph);
        initNavigationObservers();
        subscribeMainActivityViewModel();
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, null, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        initDrawerRecyclerView();

        // Attached to the activity lifecycle; it reports an expired token or a token error back
        // through tokenOutdated and checkTokenError.
        tokenLifeObserver = new TokenLifeObserver(this);
        getLifecycle().addObserver(tokenLifeObserver);

        checkAppOpenFromExternalLink();

    }

    /**
     * Reads the capsule id from the data of the launching Intent. Example: a link ending
     * "id=%7B42%7D" loses its encoded braces, becomes "id=42", splits on '=' and parses "42". A
     * link with no '=' leaves the whole string as the last piece, which fails to parse and shows
     * the toast.
     */
    private void checkAppOpenFromExternalLink() {
        Uri data = this.getIntent().getData();
        if (data != null) {
            // The capsule id is the last value after '=' in the link
            String url = data.toString().replace("%7B", "").replace("%7D", "");
            String[] urlList = url.split("=");
            if (urlList != null && urlList.length != 0) {
                String idStr = urlList[urlList.length - 1];
                try {
                    int id = Integer.parseInt(idStr);
                    loadCapsule(id);
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "No correct external link. Please check it.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Back handling runs in priority order. An open drawer is closed first, then full-screen video
     * is exited. On the files screen the press goes to filesViewModel.onBackClicked. Anywhere else
     * the graph navigates up, and the quit confirmation appears only when there is nothing left to
     * pop.
     */
    @Override
    public void onBackPressed() {
        if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            if (fullVideoMode) {
                filesViewModel.dissableFullScreenMode();
                return;
            }
            if (currentFragmentLayoutName.equals("fragment_files")) {
                filesViewModel.onBackClicked();
            } else {
                boolean isPopped = navController.navigateUp();
                if (!isPopped) {
                    new AlertDialog.Builder(this).setMessage(LanguageManager.text("Вы действительно хотите выйти из приложения?", languageEntity)).setPositiveButton("Quit", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        finishAffinity();
                        System.exit(0);
                    }).setNegativeButton("Cancel", (dialogInterface, i) -> dialogInterface.dismiss()).create().show();
                }
            }
        } else {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Stores the current destination's label in currentFragmentLayoutName; the destination-changed
     * listener calls it on every navigation.
     */
    private void getCurrentFragment() {
        NavDestination destination = navController.getCurrentDestination();
        currentFragmentLayoutName = destination.getLabel().toString();
    }

    /**
     * Maps each LiveData flag of MainNavigationViewModel to an action. Every observer acts only on
     * a non-null true value, so false or null emissions do nothing.
     */
    private void initNavigationObservers() {
        mainNavigationViewModel = ViewModelProviders.of(this, factory).get(MainNavigationViewModel.class);
        binding.setNavigation(mainNavigationViewModel);
        mainNavigationViewModel.getShowCamera().observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean.booleanValue()) {
                showCameraFragment();
            }
        });
        mainNavigationViewModel.getShowFilesFragment().observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean.booleanValue()) {
                filesViewModel.disableCheckMode();
                filesViewModel.openFilesScreen();
                showFilesFragment();
            }
        });
        mainNavigationViewModel.getShowTapeFragment().observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean.booleanValue()) {
                showTapeFragment(false);
            }
        });
        mainNavigationViewModel.getShowCapsuleFragment().observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean.booleanValue()) {
                showCapsuleFragment(false);
            }
        });
        mainNavigationViewModel.getShowMapFragment().observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean.booleanValue()) {
                showMapFragment(false);
            }
        });
        mainNavigationViewModel.getShowDrawerMenu().observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean.booleanValue()) {
                openDrawer();
            }
        });
        mainNavigationViewModel.getCloseDrawerMenu().observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean.booleanValue()) {
                closeDrawer();
            }
        });
        mainNavigationViewModel.getShowSettingsFragment().observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean.booleanValue()) {
                showSettingsFragment();
            }
        });
        mainNavigationViewModel.getCreateFileAction().observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean.booleanValue()) {
                closeDrawer();
                // Storage access is requested through PermissionUtils rather than checkPermission;
                // when it is denied, no gallery opens.
                PermissionUtils.permission(PermissionConstants.STORAGE)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                filesViewModel.openGallery();
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                //DoNothing
                            }
                        }).request();
            }
        });
        mainNavigationViewModel.getCreateFolderAction().observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean.booleanValue()) {
                closeDrawer();
                // Folder creation from the drawer always targets the root level.
                createFolder(true);
            }
        });
        mainNavigationViewModel.getCreateCapsuleAction().observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean.booleanValue()) {
                closeDrawer();
                showCreateCapsuleFragment();
            }
        });

        // Chat is a separate activity started with a plain Intent, outside the navigation graph.
        mainNavigationViewModel.getOpenChatActivity().observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean.booleanValue()) {
                closeDrawer();
                Intent intent = new Intent(this, ChatActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Both view models come from the same factory. The user log feeds the drawer list, and each
     * language value is stored, bound to the layout and handed back to the view model.
     */
    private void subscribeMainActivityViewModel() {
        filesViewModel = ViewModelProviders.of(this, factory).get(FilesViewModel.class);
        mainActivityViewModel = ViewModelProviders.of(this, factory).get(MainActivityViewModel.class);
        mainActivityViewModel.getUserLog().observe(this, userLogModels -> {
            if (userLogModels != null) {
                drawerAdapter.updateAdapter(userLogModels);
            }
        });
        mainActivityViewModel.languageEntityLiveData().observe(this, new Observer<LanguageEntity>() {
            @Override
            public void onChanged(LanguageEntity languageEntity) {
                MainActivity.this.languageEntity = languageEntity;
                binding.setLanguageEntity(languageEntity);
                mainActivityViewModel.setEntityObservableField(languageEntity);
            }
        });

    }

    private void openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    private void closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * The adapter is built only once and then reused. Its listener sends a tapped drawer folder or
     * file to filesViewModel and then shows the files screen.
     */
    private void initDrawerRecyclerView() {
        if (drawerAdapter == null) {
            DrawerAdapter.DrawerAdapterListener drawerAdapterListener = new DrawerAdapter.DrawerAdapterListener() {
                @Override
                public void openCatalog(FileModel catalogM) {
                    filesViewModel.openFolder(catalogM);
                    showFilesFragment();
                }

                @Override
                public void openFile(FileModel file) {
                    filesViewModel.openFileFromDrawerMenu(file);
                    showFilesFragment();
                }
            };
            drawerAdapter = new DrawerAdapter(drawerAdapterListener, mainActivityViewModel);
        }
        binding.navigation.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.navigation.recyclerView.addItemDecoration(new RecyclerViewItemDecorator((int) getResources().getDimension(R.dimen.space_between_list_items)));
        binding.navigation.recyclerView.setAdapter(drawerAdapter);
    }


    /**
     * Returns true when the named label is not the current destination, including when no label is
     * recorded yet. changeFragment relies on it so that asking for the screen already shown does
     * not push it again.
     */
    private boolean checkOpenFragment(String name) {
        if (currentFragmentLayoutName == null) {
            return true;
        } else if (!currentFragmentLayoutName.equals(name)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Hides the keyboard and pops one entry, without the quit prompt that onBackPressed shows at
     * the graph root.
     */
    @Override
    public void onBackClicked() {
        KeyboardUtils.hideSoftInput(binding.getRoot());
        Timber.d("");
        navController.popBackStack();
    }

    /**
     * The tag picks the destination: "name" and "email" have their own screens, and any other
     * value goes to the generic settings screen. The tag is passed along under "tag" in every
     * case.
     */
    @Override
    public void changeSettings(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        KeyboardUtils.hideSoftInput(binding.getRoot());
        if (tag.equals("name")) {
            navController.navigate(R.id.changeNameFragment, bundle);
        } else if (tag.equals("email")) {
            navController.navigate(R.id.changeEmailFragment, bundle);
        } else {
            navController.navigate(R.id.changeSettingsFragment, bundle);
        }
    }

    /**
     * CREATE_IN_ROOT tells the folder screen whether to create at the root; the drawer path passes
     * true.
     */
    @Override
    public void createFolder(boolean isRoot) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(CreateFolderFragment.CREATE_IN_ROOT, isRoot);
        KeyboardUtils.hideSoftInput(binding.getRoot());
        navController.navigate(R.id.createFolderFragment, bundle);
    }

    /**
     * Stores the request so the later permission result can reach the listener, then resolves it
     * through the private checkPermission.
     */
    @Override
    public void checkPermission(String[] permissions, PermissionListener permissionListener) {
        this.permissions = permissions;
        this.permissionListener = permissionListener;
        checkPermission();
    }

    @Override
    public void fullVideoReviewMode(boolean mode) {
        fullVideoMode = mode;
    }

    @Override
    public void showCapsuleDetail() {
        KeyboardUtils.hideSoftInput(binding.getRoot());
        navController.navigate(R.id.capsuleDetailFragment);
    }

    @Override
    public void showCapsuleContent() {
        KeyboardUtils.hideSoftInput(binding.getRoot());
        navController.navigate(R.id.capsuleContentFragment);
    }

    @Override
    public void showCreateCapsuleFragment() {
        changeFragment("fragment_create_capsule", R.id.createCapsuleFragment);
    }

    @Override
    public void showLoginFragment(boolean loginOutdated) {
        // A forced logout both navigates and logs out, and the logout's completion asks again:
        // the login screen opens once.
        if (isFinishing()) return;
        closeDrawer();
        Bundle bundle = new Bundle();
        bundle.putBoolean("login_outdated", loginOutdated);
        KeyboardUtils.hideSoftInput(binding.getRoot());
        // Navigates to the login activity destination with the login_outdated flag; finish then
        // removes this activity, so back does not return to it.
        navController.navigate(R.id.loginActivity, bundle);
        finish();
    }

    /**
     * Only image and video MIME types open a viewer: images get the thumbnail URL, videos get the
     * object URL, and any other type does nothing. Example: "image/png" contains "image" and opens
     * the photo viewer.
     */
    @Override
    public void showReviewFileFragment(FileModel fileModel) {
        KeyboardUtils.hideSoftInput(binding.getRoot());
        if (fileModel.mimeType.contains("image")) {
            Intent intent = new Intent(this, FullscreenPhotoViewerActivity.class);
            intent.putExtra("id", fileModel.id);
            intent.putExtra("url", fileModel.thumbURL);
            startActivity(intent);
        } else if (fileModel.mimeType.contains("video")) {
            Intent intent = new Intent(this, FullscreenVideoViewerActivity.class);
            intent.putExtra("id", fileModel.id);
            intent.putExtra("url", fileModel.objectURL);
            startActivity(intent);
        }
    }

    /**
     * Starts media capture only once camera permission is granted; a refusal shows an error
     * dialog.
     */
    @Override
    public void showCameraFragment() {
        checkPermission(new String[]{
                Manifest.permission.CAMERA,
        }, new PermissionListener() {
            @Override
            public void permissionNotGranted() {
                (new DialogHelper(languageEntity)).createDialog(MainActivity.this, "Error!", "No required permissions");
            }

            @Override
            public void allPermissionEnabled() {
                CameraCaptureUtil.captureMedia(MainActivity.this);
            }
        });
    }

    /**
     * The flag is cleared before navigating, so the redirect happens on a single resume only.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (shouldRedirectToCapsCreation){
            shouldRedirectToCapsCreation = false;
            showCreateCapsuleFragment();
        }
    }

    /**
     * Clears the shared files adapter only when both static references are set. The clear happens
     * even when the files screen is already shown and the navigation is skipped.
     */
    @Override
    public void showFilesFragment() {
        if (FilesFragment.sharedAdapter != null && FilesFragment.sharedFileModel != null) {
            FilesFragment.sharedAdapter.clearAll();
        }
        changeFragment("fragment_files", R.id.filesFragment);
    }

    @Override
    public void showTapeFragment(boolean showRateDialog) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("show_rate_dialog", showRateDialog);
        changeFragment("fragment_tape", R.id.tapeFragment, bundle);
    }

    @Override
    public void showCapsuleFragment(boolean showRateDialog) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("show_rate_dialog", showRateDialog);
        changeFragment("fragment_capsule", R.id.capsuleFragment, bundle);
    }

    /**
     * Opening the map needs both fine-location permission and an enabled location provider. With
     * permission but no provider, a dialog offers the location settings screen and the map is not
     * opened, so the user has to ask for it again afterwards.
     */
    @Override
    public void showMapFragment(boolean showRateDialog) {
        closeDrawer();
        checkPermission(new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
        }, new PermissionListener() {
            @Override
            public void permissionNotGranted() {
                (new DialogHelper(languageEntity)).createNotificationDialog(MainActivity.this, "Permission not granted", "To view capsules on the map please allow this app to use location");
            }

            @Override
            public void allPermissionEnabled() {
                boolean isGeoEnabled = checkGeoServiceEnable();
                if (isGeoEnabled) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("show_rate_dialog", showRateDialog);
                    changeFragment("fragment_map", R.id.mapFragment, bundle);

                } else {
                    new AlertDialog.Builder(MainActivity.this)
                            .setMessage("Location sources are turned off. Turn on?")
                            .setPositiveButton(getText(R.string.btnOk), (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                                MainActivity.this.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                            })
                            .setNegativeButton("Cancel", (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                            })
                            .create()
                            .show();
                }
            }
        });
    }

    @Override
    public void showSettingsFragment() {
        changeFragment("fragment_settings", R.id.settingsFragment);
    }

    @Override
    public void showPayFragment(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        changeFragment("fragment_pay_capsule", R.id.payCapsuleFragment, bundle);
    }

    /**
     * Every screen switch closes the drawer, even when the target is already shown and navigation
     * is skipped. Example: showSettingsFragment on the settings screen only closes the drawer.
     */
    @Override
    public void changeFragment(String name, int id) {
        closeDrawer();
        if (checkOpenFragment(name)) {
            KeyboardUtils.hideSoftInput(binding.getRoot());
            navController.navigate(id);
        }
    }

    /**
     * Works like the two-argument form; the arguments are dropped when the target is already
     * shown.
     */
    @Override
    public void changeFragment(String name, int id, Bundle bundle) {
        closeDrawer();
        if (checkOpenFragment(name)) {
            KeyboardUtils.hideSoftInput(binding.getRoot());
            navController.navigate(id, bundle);
        }
    }

    /**
     * Below API 23, permissions are granted at install, so success is reported at once. From 23
     * on, missing permissions are requested and the answer arrives in onRequestPermissionsResult.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (!arePermissionsEnabled()) {
                requestMultiplePermissions();
            } else {
                permissionListener.allPermissionEnabled();
            }
        } else {
            permissionListener.allPermissionEnabled();
        }
    }

    private boolean arePermissionsEnabled() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void requestMultiplePermissions() {
        List<String> remainingPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                remainingPermissions.add(permission);
            }
        }
        ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION_CODE);
    }

    /**
     * Stops at the first refused permission. permissionNotGranted runs only when the system still
     * allows a rationale for that permission; otherwise, for example after "don't ask again",
     * neither callback runs. allPermissionEnabled runs when no result is refused, and that
     * includes an empty grantResults array.
     */
    @Override

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION_CODE) {
            for (int i = 0; i < grantResults.length; i++) {

                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (shouldShowRequestPermissionRationale(permissions[i])) {
                        permissionListener.permissionNotGranted();
                    }
                    return;
                }
            }
            permissionListener.allPermissionEnabled();
        }
    }

    /**
     * Returns true when either the GPS or the network provider is on; an exception from either
     * query counts as that provider being off.
     */
    private boolean checkGeoServiceEnable() {
        boolean geoServiceEnable = false;

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            Timber.d("");
        }
        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            Timber.d("");
        }

        if (gps_enabled || network_enabled) {
            geoServiceEnable = true;
        }

        return geoServiceEnable;
    }

    /**
     * Both token callbacks send the user to login; only an expired token sets login_outdated.
     */
    @Override
    public void tokenOutdated() {
        showLoginFragment(true);
    }

    @Override
    public void checkTokenError() {
        showLoginFragment(false);
    }

    private boolean checkBackStack(int id) {
        try {
            navController.getBackStackEntry(id);
            return true;
        } catch (IllegalArgumentException e) {
            Timber.d("exception %s", e.getMessage());
            return false;
        }
    }

    /**
     * A gallery result with data uploads every returned Uri. A camera result is acted on only with
     * RESULT_OK, and other request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2302: files picked from the gallery; REQUEST_VIDEO_CODE: photo or video captured by the
        // camera
        if (requestCode == 2302 && resultCode == RESULT_OK && data != null) {
            ArrayList<Uri> uriList = CameraCaptureUtil.getUrisFromData(data);
            filesViewModel.uploadFiles(uriList);
            return;
        }
        if (requestCode != FileFolderUtil.REQUEST_VIDEO_CODE) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // Avatar path: a non-empty captured file takes priority over the returned Uri. The
            // avatar upload and progress dialog start only when currentImageFile is non-null.
            if (CameraCaptureUtil.nowChangingAvatar) {
                if (CapturedPhotoActivity.dummyPhotoFile.length() > 0) {
                    SettingsFragment.sharedSettings.currentImageFile = CapturedPhotoActivity.dummyPhotoFile.getAbsolutePath();
                } else {
                    if (data != null) {
                        ArrayList<Uri> selected = CameraCaptureUtil.getUrisFromData(data);
                        if (selected != null && selected.size() > 0) {
                            SettingsFragment.sharedSettings.currentImageFile = FileSystemUtil.getPathFromUri(shared, selected.get(0));
                        }
                    }
                }
                if (SettingsFragment.sharedSettings.currentImageFile != null) {
                    SettingsFragment.sharedSettings.settingsViewModel.changeUserAvatar(SettingsFragment.sharedSettings.currentImageFile);
                    SettingsFragment.sharedSettings.showProgressDialog("Updating user avatar",languageEntity);
                }
            } else {
                // A captured file that does not decode to a bitmap is treated as a recorded video,
                // so the video preview opens instead.
                Bitmap bitmap = CapturedPhotoActivity.loadCapturedPhoto(CapturedPhotoActivity.dummyPhotoFile);
                if (bitmap != null) {
                    CapturedPhotoActivity.photo = bitmap;
                    Intent intent = new Intent(this, CapturedPhotoActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, CapturedVideoActivity.class);
                    startActivity(intent);
                }
            }
        }
    }


    /**
     * Starts the detail request and observes its state. On success the capsule is selected and its
     * detail screen opens; on error the message is shown in a dialog; any other status is ignored.
     */
    private void loadCapsule(int id) {
        capsuleViewModel.loadCapsDetail(id);
        capsuleViewModel.loadCapsuleDetailState().observe(this, stateResource -> {
            switch (stateResource.getStatus()) {
                case SUCCESS:
                    capsuleViewModel.setSelectCapsule(stateResource.getData());
                    showCapsuleDetail();
                    break;
                case ERROR:
                    String error = stateResource.getMessage();
                    (new DialogHelper(languageEntity)).createNotificationDialog(this, "Error", error);
                    break;
                default:
                    break;
            }
        });
    }


}
