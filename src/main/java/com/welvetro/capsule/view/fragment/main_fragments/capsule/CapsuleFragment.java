/*
 * Shows the user's capsules in a RecyclerView that switches between a three-column grid and a
 * one-column list with dividers, driven by the shared capsuleViewModel. onViewCreated registers
 * the observers: the user-caps LiveData switches the screen between its loading, empty and list
 * states, and a new sorting entity re-runs the search. The first language entity builds the
 * adapter, and each later one rebuilds the layout manager and divider. Tapping a capsule either
 * loads it or shows an information dialog, depending on its private expiry date. The binding is
 * inflated when null and cleared, along with the list-mode callback, in onDestroyView.
 */
package com.welvetro.capsule.view.fragment.main_fragments.capsule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.SortDialogEntity;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.data.model.ErrorModel;
import com.welvetro.capsule.databinding.FragmentCapsuleBinding;
import com.welvetro.capsule.event_bus.RateAppEvent;
import com.welvetro.capsule.utils.TimeUtil;
import com.welvetro.capsule.view.DialogHelper;
import com.welvetro.capsule.view.adapter.CapsAdapter;
import com.welvetro.capsule.view.fragment.main_fragments.AbstractMainFragment;
import com.welvetro.capsule.view.fragment.main_fragments.HelpNotificationScreen;
import com.welvetro.capsule.view.fragment.main_fragments.SearchAction;
import com.welvetro.capsule.view_model.MainNavigationViewModel;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class CapsuleFragment extends AbstractMainFragment implements SearchAction, HelpNotificationScreen {

    /**
     * Null before onCreateView and after onDestroyView; every view access in this class goes
     * through it.
     */
    private FragmentCapsuleBinding binding;
    /**
     * Created once, when the first language entity arrives, and reused after that; while it is
     * null, disconnectedInternet treats the screen as empty.
     */
    private CapsAdapter adapter;
    /**
     * Replaced on every initAdapter call; checkSpanCount sets its span count to 1 or 3.
     */
    private GridLayoutManager gridLayoutManager;
    private Disposable searchDisposable;
    /**
     * Taken from the "show_rate_dialog" argument; when true, onViewCreated posts a RateAppEvent on
     * the default EventBus.
     */
    private boolean showDialog = false;
    /**
     * Added only in list mode, so dividers appear only in the one-column layout.
     */
    private DividerItemDecoration dividerItemDecoration;
    /**
     * Kept so that onDestroyView can remove this exact callback from listModeEnable, which
     * outlives the view.
     */
    private Observable.OnPropertyChangedCallback listModeCallback;

    public CapsuleFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing argument leaves the default false.
            showDialog = bundle.getBoolean("show_rate_dialog", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is null on first use and after onDestroyView, so each new view is inflated and
        // given the view model.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_capsule, container, false);
            binding.setCapsuleViewModel(capsuleViewModel);
        }
        // Every new view starts in the loading state until the caps observer reports an empty or a
        // filled list.
        showLoadingView();
        return binding.getRoot();
    }

    @Override
    public void internetConnected() {
        // Subscribes again once the connection returns, showing the loading state until data
        // arrives.
        showLoadingView();
        subscribeToUserCaps();
    }

    @Override
    protected void disconnectedInternet() {
        // The error text replaces the content only when nothing is listed yet, meaning no adapter
        // or an empty one; a list that is already shown stays visible.
        boolean isCreated = adapter == null || adapter.getItemCount() == 0;
        if (isCreated){
            binding.mainContainer.setVisibility(View.GONE);
            binding.errorText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initSearchEditText();
        capsuleViewModel.checkBackButtonVisible(this);
        subscribeToUserCaps();

        // Runs on each list-mode toggle; before the first language entity, gridLayoutManager is
        // null and the resulting NullPointerException is caught here.
        capsuleViewModel.listModeEnable.addOnPropertyChangedCallback(listModeCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                try {
                    checkSpanCount();
                } catch (NullPointerException npe) {
                    npe.printStackTrace();
                }
            }
        });

        // Each sorting entity is kept for the sort dialog and then triggers a search with empty
        // text, which reloads the list.
        capsuleViewModel.getSortingDialogModel(2).observe(getViewLifecycleOwner(), entity -> {
            capsuleSettings = entity;
            capsuleViewModel.searchUserCaps("");
        });

        // This lambda parameter shadows the showDialog field; a null or false value opens nothing.
        // The entity chosen in the dialog goes to updateSortSettings.
        capsuleViewModel.getShowSortingDialog().observe(getViewLifecycleOwner(),
                showDialog -> {
                    if (showDialog != null && showDialog) {
                        new DialogHelper(languageEntity).createSortDialog(getActivity(), capsuleSettings, sortEntity -> {
                            capsuleViewModel.updateSortSettings(sortEntity);
                        });
                    }
                }
        );

        // The binding gets the new texts, and initAdapter rebuilds the layout for them.
        capsuleViewModel.languageEntityLiveData()
                .observe(getViewLifecycleOwner(), entity -> {
                    languageEntity = entity;
                    binding.setLanguageEntity(languageEntity);
                    initAdapter();
                });

        // Posted only after all observers are registered.
        if (showDialog) EventBus.getDefault().post(new RateAppEvent());
    }

    /**
     * Called from onViewCreated, internetConnected and initAdapter; only initAdapter removes
     * earlier observers before observing again.
     */
    private void subscribeToUserCaps() {
        capsuleViewModel
                .getUserCaps()
                .observe(getViewLifecycleOwner(), capsModels -> {
                    // A null list changes nothing on screen; an empty list shows the empty view.
                    if (capsModels != null) {
                        if (capsModels.isEmpty()) {
                            showEmptyView();
                        } else {
                            // The adapter stays null until the first language entity arrives. If
                            // swapData throws, initAdapter subscribes again once the adapter
                            // exists, and the list held here is delivered to it.
                            try {
                            adapter.swapData(capsModels);
                            showList();
                            } catch (Exception e) {
                                Timber.d("");
                            }
                        }
                    }
                });
    }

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
    public void initSearchEditText() {
        // Each search text switches to loading, and the results arrive through the user-caps
        // observer.
        createSearchAction(binding.search.editTextSearch, txt -> {
            showLoadingView();
            capsuleViewModel.searchUserCaps(txt);
        });
    }

    /**
     * List mode gives one column with dividers, grid mode three columns without them. Throws if
     * gridLayoutManager has not been built yet.
     */
    private void checkSpanCount() throws NullPointerException {
        if (capsuleViewModel.listModeEnable.get()) {
            gridLayoutManager.setSpanCount(1);
            binding.main.recyclerView.addItemDecoration(dividerItemDecoration);
        } else {
            gridLayoutManager.setSpanCount(3);
            binding.main.recyclerView.removeItemDecoration(dividerItemDecoration);
        }
    }

    /**
     * The adapter is built once, but the layout manager and divider are rebuilt on every call, so
     * a language change keeps the same adapter.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new CapsAdapter(languageEntity, capsModel -> {
                // A capsule can be opened only after its private expiry date has passed
                boolean isCapsuleLoadable;
                // now is in seconds and is compared with the converted private expiry. If the
                // expiry converts to 1000, a now of 1001 loads the capsule, while 1000 shows the
                // dialog because the check is strict. A date that fails to convert also shows the
                // dialog.
                long now = System.currentTimeMillis() / 1000L;
                Long convertedDate = TimeUtil.convertStringToLong(capsModel.getDatePrivateExpired().getDate(), "yyyy-MM-dd HH:mm:ss.SSS");
                if (convertedDate != null && now > convertedDate) {
                    isCapsuleLoadable = true;
                } else {
                    isCapsuleLoadable = false;
                }

                if (isCapsuleLoadable) {
                    loadCapsule(capsModel);
                } else {
                    DialogHelper dialogHelper = new DialogHelper(languageEntity);
                    dialogHelper.createCapsuleInformationDialog(getActivity(), capsModel);
                }
            }, capsuleViewModel);

            // RecyclerView holds back restoring its scroll position until the adapter has items.
            adapter.setStateRestorationPolicy(
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            );
            // Drops every caps observer for this view owner first, so that exactly one is left
            // after subscribing again.
            capsuleViewModel.getUserCaps().removeObservers(getViewLifecycleOwner());
            subscribeToUserCaps();
        }

        // Starts with one span; checkSpanCount then sets 1 or 3 from listModeEnable.
        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        // The old instance must be removed before the field is replaced, since removal matches by
        // instance and a lost reference could never be detached.
        if (dividerItemDecoration != null) binding.main.recyclerView.removeItemDecoration(dividerItemDecoration);
        dividerItemDecoration = new DividerItemDecoration(binding.main.recyclerView.getContext(), RecyclerView.VERTICAL);
        checkSpanCount();
        binding.main.recyclerView.setLayoutManager(gridLayoutManager);
        binding.main.recyclerView.setAdapter(adapter);
        // No item animator, so swapData changes appear without animation.
        binding.main.recyclerView.setItemAnimator(null);
    }

    /**
     * Latest sorting entity from the view model, handed to the sort dialog; null until the first
     * emission.
     */
    private SortDialogEntity capsuleSettings;

    @Override
    public void handleError(ErrorModel errorModel) {
        // Connection errors keep the loading panel visible and show their message in it; all other
        // errors go to the base handler and hide the panel.
        if (errorModel.getErrorType() == ErrorModel.ErrorType.CONNECTION) {
            handleConnectionError(errorModel);
        } else {
            super.handleError(errorModel);
            binding.main.loadingView.setVisibility(View.GONE);
        }
    }

    private void showLoadingView() {
        // Also undoes disconnectedInternet by showing mainContainer again and hiding errorText.
        binding.mainContainer.setVisibility(View.VISIBLE);
        binding.main.loadingView.setVisibility(View.VISIBLE);
        binding.main.progressBar.setVisibility(View.VISIBLE);
        binding.main.progressInfo.setText(getText(R.string.data_loading));
        binding.main.recyclerView.setVisibility(View.GONE);
        binding.errorText.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        binding.main.loadingView.setVisibility(View.GONE);
        binding.main.emptyView.setVisibility(View.VISIBLE);
        binding.main.recyclerView.setVisibility(View.GONE);
    }

    private void showList() {
        binding.main.loadingView.setVisibility(View.GONE);
        binding.main.emptyView.setVisibility(View.GONE);
        binding.main.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // Removed before binding is nulled, so a later toggle cannot reach checkSpanCount for this
        // dead view.
        capsuleViewModel.listModeEnable.removeOnPropertyChangedCallback(listModeCallback);
        binding = null;
        super.onDestroyView();

        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
    }

    private void handleConnectionError(ErrorModel errorModel) {
        // Only the spinner is hidden; the loading panel stays up with the error message in place
        // of the loading text.
        binding.main.progressBar.setVisibility(View.GONE);
        binding.main.progressInfo.setText(errorModel.getMessage());
    }

    @Override
    public void showNotificationDialog() {
        // The layout shows the help overlay from number: it is set to dialogVisibilityNumber here,
        // and OK resets it to 0. Both touch listeners consume every touch, so the content
        // underneath ignores taps while the overlay is open.
        ObservableInt number = new ObservableInt(0);
        binding.setNumber(number);

        int dialogVisibilityNumber = 4;
        LinearLayout helpDialogLayout = binding.getRoot().findViewById(R.id.helpDialog);
        number.set(dialogVisibilityNumber);
        helpDialogLayout.setOnTouchListener((v, event) -> true);
        binding.shadowView.setOnTouchListener((v, event) -> true);

        TextView helpDialogTextView = helpDialogLayout.findViewById(R.id.helpTextView);
        helpDialogTextView.setText(R.string.help_capsule_screen);
        Button btnOk = helpDialogLayout.findViewById(R.id.btnOK);
        btnOk.setOnClickListener(v -> number.set(0));
    }
}
