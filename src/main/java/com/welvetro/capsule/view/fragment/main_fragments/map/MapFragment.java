/*
 * Runs the map screen: it forwards lifecycle calls to the embedded MapView, waits for the
 * GoogleMap, wires the location and zoom buttons, then subscribes to view-model data. Each arrival
 * of the capsule list rebuilds the clustering setup, while the user's location drives camera
 * centring and a 1000-metre rule that decides whether a tapped capsule is opened or only
 * described. The flags hasLoadedCaps and isSearchState and the cached userLocation are shared
 * between observers and click handlers to decide when to hide the loading overlay and where to
 * move the camera. Complaint submission progress is reported through dialogs.
 */
package com.welvetro.capsule.view.fragment.main_fragments.map;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.data.model.caps.CapsMapResponse;
import com.welvetro.capsule.databinding.FragmentMapBinding;
import com.welvetro.capsule.event_bus.RateAppEvent;
import com.welvetro.capsule.view.DialogHelper;
import com.welvetro.capsule.view.fragment.main_fragments.AbstractMainFragment;
import com.welvetro.capsule.view.fragment.main_fragments.HelpNotificationScreen;
import com.welvetro.capsule.view.fragment.main_fragments.SearchAction;
import com.welvetro.capsule.view_model.MainNavigationViewModel;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.ClusterManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MapFragment extends AbstractMainFragment implements SearchAction, HelpNotificationScreen {

    private FragmentMapBinding binding;
    private GoogleMap map;
    /**
     * Becomes true after the first capsule list is shown; before that the location button does not
     * dim the map or show progress.
     */
    private boolean hasLoadedCaps = false;
    /**
     * True while the search text is non-empty; it makes setUpClusterManager frame the results
     * instead of centring on the user.
     */
    private boolean isSearchState = false;
    /**
     * Cached last accepted location; while null, taps on capsules and clusters are ignored and the
     * next location update re-centres the camera.
     */
    private Location userLocation;
    private Disposable searchDisposable;
    private boolean showDialog;
    /**
     * Shared by every information dialog so a complaint raised from any of them goes through
     * chatViewModel.
     */
    private final DialogHelper.ComplaintListener complaintListener = (reason, capsuleUid) -> chatViewModel.complaintCapsule(reason, capsuleUid);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing arguments or a missing key both leave the rate dialog off.
            showDialog = getArguments().getBoolean("show_rate_dialog", false);
        }
    }

    /**
     * Called from the base fragment and reads binding, so it must come after onCreateView and
     * before onDestroyView clears it.
     */
    @Override
    public void user(UserEntity userEntity) {
        setUpUserAvatar(userEntity, binding.toolbar.userAvatar);
        binding.setUser(userEntity);
    }

    @Override
    public void navigation(MainNavigationViewModel viewModel) {
        binding.setNavigation(viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (showDialog) {
            // Posted once per view creation while the argument was set, so recreating the view
            // posts it again.
            EventBus.getDefault().post(new RateAppEvent());
        }
        initMap(savedInstanceState);
    }

    /**
     * The MapView must receive onCreate with the saved state before getMapAsync; every button and
     * subscription is wired inside the callback so none of them can run with a null map.
     */
    private void initMap(Bundle savedInstanceState) {
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.getMapAsync(googleMap -> {
            map = googleMap;
            // Clearing userLocation makes the location observer accept the next update, which
            // re-centres the camera and, once capsules are loaded, undoes the dimming and progress
            // shown here.
            binding.btnLocation.setOnClickListener(v -> {
                if (hasLoadedCaps) {
                    ((MapView) getActivity().findViewById(R.id.map_view)).setAlpha(0.5f);
                    showProgress();
                }
                userLocation = null;
            });
            binding.btnZoomIn.setOnClickListener(v -> {
                LatLng position = map.getCameraPosition().target;
                // Steps one level; e.g. at zoom 19 with a maximum of 21 the target 20 is below 21,
                // so the camera moves, but at 20 the target 21 is not below the maximum and
                // nothing happens.
                float zoom = map.getCameraPosition().zoom + 1;
                if (map.getMaxZoomLevel() > zoom) {
                    moveCamera(zoom, position);
                }
            });
            binding.btnZoomOut.setOnClickListener(v -> {
                LatLng position = map.getCameraPosition().target;
                // Mirror of zoom-in: the camera moves only if the level one step out is still
                // above the map's minimum.
                float zoom = map.getCameraPosition().zoom - 1;
                if (map.getMinZoomLevel() < zoom) {
                    moveCamera(zoom, position);
                }
            });
            subscribeUI();
        });
    }

    private void showProgress() {
        ((ProgressBar) getActivity().findViewById(R.id.mapProgressBar)).setVisibility(View.VISIBLE);
        TextView textView = getActivity().findViewById(R.id.nowLoadingView);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Updating location ...");
    }

    @Override
    public void initSearchEditText() {
        createSearchAction(binding.search.editTextSearch, searchValue -> {
            // An empty search returns to normal mode, so the next list centres on the user again.
            isSearchState = !searchValue.isEmpty();
            capsuleViewModel.searchOnMap(searchValue);
        });
    }

    /**
     * Starts the capsule load, then attaches observers tied to the view lifecycle so they stop
     * when the view is destroyed.
     */
    private void subscribeUI() {
        if (getActivity() == null) {
            return;
        }
        final MapView mapView = getActivity().findViewById(R.id.map_view);
        initSearchEditText();
        capsuleViewModel.loadGeoPublicCaps();
        capsuleViewModel.getUserLocationLiveData().observe(getViewLifecycleOwner(), location -> {
            // Only the first non-null location after userLocation was cleared is used, so later
            // updates do not keep pulling the camera away from where the user scrolled.
            if (location != null && userLocation == null) {
                userLocation = location;
                moveCameraToUserLocation();
                // With neither fine nor coarse permission granted, this returns before enabling
                // the my-location layer, and the progress overlay is not hidden here.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                map.setMyLocationEnabled(true);
                // The built-in button is turned off because the layout provides its own location
                // button.
                map.getUiSettings().setMyLocationButtonEnabled(false);
                if (hasLoadedCaps) {
                    mapView.setAlpha(1);
                    hideProgress();
                }
            }
        });
        capsuleViewModel.languageEntityLiveData().observe(getViewLifecycleOwner(), entity -> {
            languageEntity = entity;
            binding.setLanguageEntity(languageEntity);
        });
        // Every new list rebuilds all markers from scratch and clears any loading overlay left by
        // the location button.
        capsuleViewModel.capsMapLiveData().observe(getViewLifecycleOwner(), content -> {
            mapView.setAlpha(1);
            hideProgress();
            setUpClusterManager(content);
            hasLoadedCaps = true;
        });
        chatViewModel.getCapsuleComplaintState().observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case SUCCESS:
                    hideProgressDialog();
                    showInfo("The complaint was successfully sent", languageEntity);
                    break;
                case LOADING:
                    showProgressDialog("Submitting a complaint...", languageEntity);
                    break;
                case ERROR:
                    hideProgressDialog();
                    showInfo(resource.getMessage(), languageEntity);
                    break;
            }
        });
    }

    private void hideProgress() {
        ((ProgressBar) getActivity().findViewById(R.id.mapProgressBar)).setVisibility(View.GONE);
        ((TextView) getActivity().findViewById(R.id.nowLoadingView)).setVisibility(View.GONE);
    }

    /**
     * Clears the map and creates a new ClusterManager and renderer each time, so no markers or
     * listeners from the previous list remain. The camera then moves: outside search it centres on
     * the user; in search, an empty result centres on the user, one result zooms to it, and
     * several are fitted on screen.
     */
    private void setUpClusterManager(List<CapsMapResponse> content) {
        // The non-short-circuit operator evaluates both sides, but either being null still ends
        // the method before the map is touched.
        if (getContext() == null | content == null) {
            return;
        }
        map.clear();
        ClusterManager<CapsMapResponse> clusterManager = new ClusterManager<>(getContext(), map);
        // Returning true consumes the tap, so the map does not apply its default marker behaviour.
        clusterManager.setOnClusterItemClickListener(item -> {
            if (userLocation != null) {
                Location location = new Location("");
                location.setLatitude(item.getLat());
                location.setLongitude(item.getLon());
                // distanceTo is in metres: a capsule more than 1000 m from the user only gets the
                // information dialog; closer ones go through attemptToOpenCapsule.
                if (location.distanceTo(userLocation) > 1000) {
                    new DialogHelper(languageEntity).createMapInformationDialog(getActivity(), item, complaintListener);

                } else {
                    attemptToOpenCapsule(item);
                }
            }
            return true;
        });
        ClusterRender clusterRender = new ClusterRender(getContext(), map, clusterManager);
        // Matches the renderer's own rule that two or more items form a cluster.
        clusterRender.setMinClusterSize(2);
        clusterManager.setRenderer(clusterRender);

        clusterManager.setOnClusterClickListener(cluster -> {
            if (userLocation != null) {
                showClusterContentDialog(new ArrayList<>(cluster.getItems()));
            }
            // Returning false lets the map's default marker-click handling run after the dialog is
            // shown.
            return false;
        });

        map.setOnCameraMoveListener(clusterRender);
        // The manager re-clusters when the camera stops, and marker and info-window events are
        // routed through it so the item and cluster listeners above fire.
        map.setOnCameraIdleListener(clusterManager);
        map.setOnMarkerClickListener(clusterManager);
        map.setOnInfoWindowClickListener(clusterManager);
        clusterManager.addItems(content);
        clusterManager.cluster();
        if (isSearchState) {
            if (content.isEmpty()) {
                moveCameraToUserLocation();
            } else if (content.size() == 1) {
                CapsMapResponse model = content.get(0);
                // Zooms to two levels below the map maximum, e.g. 19 when the maximum is 21.
                moveCamera(model.getLat(), model.getLon(), map.getMaxZoomLevel() - 2);
            } else {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (CapsMapResponse model : content) {
                    LatLng latLng = new LatLng(model.getLat(), model.getLon());
                    builder.include(latLng);
                }
                LatLngBounds bounds = builder.build();
                int width = getResources().getDisplayMetrics().widthPixels;
                int height = getResources().getDisplayMetrics().heightPixels;
                // Padding is 20% of the screen width on each side; on a 1080-pixel-wide screen the
                // points are fitted inside 216 pixels of margin.
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, (int) (width * 0.2));
                map.moveCamera(cu);
            }
        } else {
            moveCameraToUserLocation();
        }
    }

    /**
     * Does nothing until a location has been accepted.
     */
    private void moveCameraToUserLocation() {
        if (userLocation == null) {
            return;
        }
        moveCamera(userLocation.getLatitude(), userLocation.getLongitude(), map.getMaxZoomLevel() - 2);
    }

    private void moveCamera(double lat, double lon, float zoom) {
        moveCamera(zoom, new LatLng(lat, lon));
    }

    private void moveCamera(float zoom, LatLng position) {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, zoom));
    }

    private void attemptToOpenCapsule(CapsMapResponse item) {
        // The no-argument check decides between loading the capsule and showing its information
        // dialog.
        if (item.canOpenCapsule()) {
            loadCapsule(item);
        } else {
            new DialogHelper(languageEntity).createMapInformationDialog(getActivity(), item, complaintListener);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    /**
     * MapView pause and stop are forwarded before the superclass call, mirroring start and resume
     * which are forwarded after it.
     */
    @Override
    public void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        binding.mapView.onStop();
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        binding.mapView.onLowMemory();
        super.onLowMemory();
    }

    /**
     * Clears the map and drops references before destroying the MapView, and nulls binding last;
     * any callback reaching binding after this point would hit a null.
     */
    @Override
    public void onDestroyView() {
        if (map != null) {
            map.clear();
            map = null;
        }
        userLocation = null;
        binding.mapView.removeAllViews();
        binding.mapView.onDestroy();
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        binding = null;
        super.onDestroyView();
    }

    /**
     * Picking an item from the cluster list checks canOpenCapsule against the user's location
     * first; only then is attemptToOpenCapsule's own check applied, otherwise the information
     * dialog is shown.
     */
    private void showClusterContentDialog(List<CapsMapResponse> list) {
        new DialogHelper(languageEntity).showClusterContentDialog(getActivity(), list, model -> {
            if (model.canOpenCapsule(userLocation)) {
                attemptToOpenCapsule(model);
            } else {
                new DialogHelper(languageEntity).createMapInformationDialog(getActivity(), model, complaintListener);
            }
        }, capsuleViewModel);
    }

    @Override
    protected void disconnectedInternet() {

    }

    @Override
    public void internetConnected() {

    }

    /**
     * The layout observes this bound value; it is set to 5 to show the help panel and the OK
     * button resets it to 0, its starting value.
     */
    @Override
    public void showNotificationDialog() {
        ObservableInt viewVisibilityNotifier = new ObservableInt(0);
        binding.setNumber(viewVisibilityNotifier);
        LinearLayout helpDialog = binding.getRoot().findViewById(R.id.helpDialog);

        viewVisibilityNotifier.set(5);
        // Both listeners return true so touches on the panel and shadow are consumed and do not
        // reach the map beneath.
        helpDialog.setOnTouchListener((view, event) -> true);
        binding.shadowView.setOnTouchListener((view, event) -> true);
        TextView helpTextView = helpDialog.findViewById(R.id.helpTextView);
        helpTextView.setText(R.string.help_map_screen);
        Button btnOK = helpDialog.findViewById(R.id.btnOK);
        btnOK.setOnClickListener(v -> viewVisibilityNotifier.set(0));

    }
}
