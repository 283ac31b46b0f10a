/*
 * Base for the main-screen fragments: it injects the ViewModel factory and obtains the view
 * models. On each new view it re-registers observers that route view-model errors to handleError
 * and back requests to the MainNavigationListener taken from the host MainActivity. Before
 * re-registering, removeObsoleteObservers detaches the previous view's observers using the stored
 * owner and LiveData fields. It also shows a dialog while the network is down and calls
 * internetConnected when it returns. It shows a one-time help dialog per screen type and, while
 * started, consumes sticky upload events from EventBus.
 */
package com.welvetro.capsule.view.fragment.main_fragments;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.welvetro.capsule.AndroidApplication;
import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.HelpNotificationEntity;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.data.model.ErrorModel;
import com.welvetro.capsule.data.model.caps.BaseCapsuleModel;
import com.welvetro.capsule.data.model.caps.CapsDetailResponse;
import com.welvetro.capsule.data.model.caps.CapsMapResponse;
import com.welvetro.capsule.data.network.Resource;
import com.welvetro.capsule.event_bus.UploadFileEvent;
import com.welvetro.capsule.receiver.ConnectionReceiver;
import com.welvetro.capsule.utils.ErrorUtil;
import com.welvetro.capsule.view.activity.MainActivity;
import com.welvetro.capsule.view.activity.MainNavigationListener;
import com.welvetro.capsule.view.fragment.AbstractFragment;
import com.welvetro.capsule.view.fragment.SubscribeMethod;
import com.welvetro.capsule.view.fragment.main_fragments.capsule.CapsuleFragment;
import com.welvetro.capsule.view.fragment.main_fragments.capsule.CreateCapsuleFragment;
import com.welvetro.capsule.view.fragment.main_fragments.files.FilesFragment;
import com.welvetro.capsule.view.fragment.main_fragments.map.MapFragment;
import com.welvetro.capsule.view.fragment.main_fragments.tape.FeedFragment;
import com.welvetro.capsule.view_model.AuthViewModel;
import com.welvetro.capsule.view_model.CapsuleViewModel;
import com.welvetro.capsule.view_model.ChatViewModel;
import com.welvetro.capsule.view_model.FilesViewModel;
import com.welvetro.capsule.view_model.HelpNotificationViewModel;
import com.welvetro.capsule.view_model.MainNavigationViewModel;
import com.welvetro.capsule.view_model.SettingsViewModel;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public abstract class AbstractMainFragment extends AbstractFragment implements SubscribeMethod,
        MainFragmentCallback {
    /**
     * Prefix of the shared text; shareCapsule appends the capsule id to it.
     */
    private static final String CAP_REFERRAL_URL = "https://www.sample-app.example/?cap=";

    @Inject
    public ViewModelProvider.Factory factory;

    public AuthViewModel authViewModel;

    /**
     * The static copies hold the view model or listener of whichever fragment most recently ran
     * onCreate or onAttach, and can be read without a fragment instance.
     */
    public static AuthViewModel sharedAuth;

    public FilesViewModel filesViewModel;

    public CapsuleViewModel capsuleViewModel;

    public SettingsViewModel settingsViewModel;

    public static SettingsViewModel sharedSettings;

    public MainNavigationListener navigationListener;

    public static MainNavigationListener sharedNavigationListener;

    public AbstractMainFragment shared;

    /**
     * The view lifecycle owner the tracked observers were added with; removeObsoleteObservers uses
     * it and then resets it to null.
     */
    public LifecycleOwner owner;

    /**
     * These references are kept so the observers added to them can be removed from the same
     * LiveData when the view is recreated.
     */
    public LiveData<UserEntity> authViewModelUserLiveData;
    public LiveData<ErrorModel> authViewModelErrorActionLiveData;
    public LiveData<Boolean> filesViewModelBackActionLiveData;
    public LiveData<ErrorModel> filesViewModelErrorActionLiveData;
    public LiveData<Boolean> capsuleViewModelBackActionLiveData;
    public LiveData<ErrorModel> capsuleViewModelErrorActionLiveData;
    public LiveData<ErrorModel> settingsViewModelErrorActionLiveData;

    private ConnectionReceiver connectionReceiver;

    private AlertDialog alertDialog;

    private MainNavigationViewModel mainNavigationViewModel;

    protected HelpNotificationViewModel helpNotificationViewModel;

    protected ChatViewModel chatViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shared = this;
        // Injection must come before the ViewModelProviders calls below, which need the injected
        // factory.
        AndroidApplication.getInstance().inject(this);
        ErrorUtil.shouldAllowRedirectionToAuth = true;

        // The auth, files, capsule and main-navigation models are scoped to the activity, so all
        // main fragments share one instance of each; the settings, chat and help-notification
        // models are scoped to this fragment.
        sharedAuth = authViewModel = ViewModelProviders.of(getActivity(), factory)
                .get(AuthViewModel.class);
        filesViewModel = ViewModelProviders.of(getActivity(), factory)
                .get(FilesViewModel.class);
        capsuleViewModel = ViewModelProviders.of(getActivity(), factory)
                .get(CapsuleViewModel.class);
        // Because of that scope, sharedSettings points at the settings model of the most recently
        // created fragment.
        sharedSettings = settingsViewModel = ViewModelProviders.of(this, factory)
                .get(SettingsViewModel.class);
        chatViewModel = ViewModelProviders.of(this, factory)
                .get(ChatViewModel.class);
        helpNotificationViewModel = ViewModelProviders.of(this, factory)
                .get(HelpNotificationViewModel.class);
        mainNavigationViewModel = ViewModelProviders.of(getActivity(), factory)
                .get(MainNavigationViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs first so that observers from a previous view of this fragment, still tied to the
        // old owner, are dropped before new ones are added; on the first view owner is null and
        // this does nothing.
        removeObsoleteObservers();
        // Paired with removeConnectionListener in onDestroyView, so the receiver lives only as
        // long as the view.
        createConnectionListener();

        owner = getViewLifecycleOwner();
        authViewModelUserLiveData = authViewModel.user();
        authViewModelUserLiveData.observe(owner, userEntity -> {
            if (userEntity != null) {
                // Only non-null users reach the user hook.
                user(userEntity);
            }
        });
        navigation(mainNavigationViewModel);
        subscribeErrorHandler();
        subscribeHelpNotificationViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeConnectionListener();
    }

    private void subscribeHelpNotificationViewModel() {
        // The first time a fragment of a given screen type receives the stored entity, its help
        // flag is set, its dialog shown and the entity saved. For example, a FeedFragment with
        // tapeScreen false sets it true, shows the dialog and updates the model; the next
        // FeedFragment sees true and shows nothing.
        helpNotificationViewModel.loadNotificationModel().subscribe(
                        new DisposableSingleObserver<HelpNotificationEntity>() {

                            @Override
                            public void onSuccess(HelpNotificationEntity helpNotificationEntity) {
                                // Fragments that do not implement HelpNotificationScreen never
                                // show or update anything.
                                if (AbstractMainFragment.this instanceof HelpNotificationScreen) {
                                    boolean notify = false;
                                    // The single & evaluates both sides, so the getter runs even
                                    // when the type check fails; the result is the same as with
                                    // &&.
                                    if (AbstractMainFragment.this instanceof FeedFragment &
                                            !helpNotificationEntity.getTapeScreen()) {
                                        notify = true;
                                        helpNotificationEntity.setTapeScreen(true);
                                    }
                                    if (AbstractMainFragment.this instanceof FilesFragment &
                                            !helpNotificationEntity.getFilesScreen()) {
                                        notify = true;
                                        helpNotificationEntity.setFilesScreen(true);
                                    }
                                    if (AbstractMainFragment.this instanceof MapFragment &
                                            !helpNotificationEntity.getMapScreen()) {
                                        notify = true;
                                        helpNotificationEntity.setMapScreen(true);
                                    }
                                    if (AbstractMainFragment.this instanceof CreateCapsuleFragment &
                                            !helpNotificationEntity.getCreateCapsuleScreen()) {
                                        notify = true;
                                        helpNotificationEntity.setCreateCapsuleScreen(true);
                                    }
                                    if (AbstractMainFragment.this instanceof CapsuleFragment &
                                            !helpNotificationEntity.getCapsuleScreen()) {
                                        notify = true;
                                        helpNotificationEntity.setCapsuleScreen(true);
                                    }

                                    if (notify) {
                                        ((HelpNotificationScreen) AbstractMainFragment.this)
                                                .showNotificationDialog();
                                        helpNotificationViewModel.updateNotificationModel(
                                                helpNotificationEntity);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed load is logged with an empty message and no dialog is
                                // shown.
                                Timber.d("");
                            }
                        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host is MainActivity; otherwise it keeps its previous
        // value, which is null for a new fragment.
        if (context instanceof MainActivity) {
            navigationListener = (MainNavigationListener) context;
            sharedNavigationListener = navigationListener;
        }
    }

    /**
     * The user and navigation hooks are empty so subclasses can override them: user reacts to each
     * non-null user, and navigation receives the activity-scoped MainNavigationViewModel from
     * onViewCreated.
     */
    @Override
    public void user(UserEntity userEntity) {

    }

    @Override
    public void navigation(MainNavigationViewModel navigation) {

    }


    @Override
    public void subscribeErrorHandler() {
        addObservers();
    }

    private void addObservers() {

        // The view owner is read again so the observers below and removeObsoleteObservers use the
        // same owner.
        owner = getViewLifecycleOwner();
        authViewModelErrorActionLiveData = authViewModel.getErrorAction();
        authViewModelErrorActionLiveData.observe(owner, model -> {
            if (model != null) {
                handleError(model);
            }
        });

        filesViewModelErrorActionLiveData = filesViewModel.getErrorAction();
        filesViewModelErrorActionLiveData.observe(owner, model -> {
            if (model != null) {
                handleError(model);
            }
        });

        filesViewModelBackActionLiveData = filesViewModel.getOnBackClickAction();
        // A true back action calls onBackClicked through goBack; null and false are ignored.
        filesViewModelBackActionLiveData.observe(owner, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean aBoolean) {
                goBack(aBoolean);
            }
        });

        capsuleViewModelErrorActionLiveData = capsuleViewModel.getErrorAction();
        capsuleViewModelErrorActionLiveData.observe(owner, model -> {
            if (model != null) {
                handleError(model);
            }
        });

        capsuleViewModelBackActionLiveData = capsuleViewModel.getOnBackClickAction();
        capsuleViewModelBackActionLiveData.observe(owner, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean aBoolean) {
                goBack(aBoolean);
            }
        });

        settingsViewModelErrorActionLiveData = settingsViewModel.getErrorAction();
        settingsViewModelErrorActionLiveData.observe(owner, model -> {
            if (model != null) {
                handleError(model);
            }
        });

    }

    /**
     * For each tracked LiveData this removes every observer tied to this owner, not only the ones
     * added here. It then nulls the fields and the owner, so a second call does nothing.
     */
    public void removeObsoleteObservers() {
        if (owner != null) {
            if (authViewModelErrorActionLiveData != null) {
                authViewModelErrorActionLiveData.removeObservers(owner);
                authViewModelErrorActionLiveData = null;
            }
            if (filesViewModelBackActionLiveData != null) {
                filesViewModelBackActionLiveData.removeObservers(owner);
                filesViewModelBackActionLiveData = null;
            }
            if (filesViewModelErrorActionLiveData != null) {
                filesViewModelErrorActionLiveData.removeObservers(owner);
                filesViewModelErrorActionLiveData = null;
            }
            if (capsuleViewModelBackActionLiveData != null) {
                capsuleViewModelBackActionLiveData.removeObservers(owner);
                capsuleViewModelBackActionLiveData = null;
            }
            if (capsuleViewModelErrorActionLiveData != null) {
                capsuleViewModelErrorActionLiveData.removeObservers(owner);
                capsuleViewModelErrorActionLiveData = null;
            }
            if (settingsViewModelErrorActionLiveData != null) {
                settingsViewModelErrorActionLiveData.removeObservers(owner);
                settingsViewModelErrorActionLiveData = null;
            }
            if (authViewModelUserLiveData != null) {
                authViewModelUserLiveData.removeObservers(owner);
                authViewModelUserLiveData = null;
            }
            owner = null;
        }
    }

    private void goBack(Boolean aBoolean) {
        if (aBoolean != null && aBoolean) {
            navigationListener.onBackClicked();
        }
    }

    @Override
    public void handleError(ErrorModel errorModel) {
        // getCode may be null, so the null test must short-circuit with &&; inside it the single |
        // checks both 401 and 403, and either code opens the login screen.
        if (errorModel.getCode() != null &&
                (errorModel.getCode() == 403 | errorModel.getCode() == 401)) {
            navigationListener.showLoginFragment(true);
        } else if (errorModel.getMessage().equals("No space available")) {
            showInfo("Error!", errorModel.getMessage(), languageEntity);
        } else {
            ErrorUtil.showToast(errorModel);
        }
    }

    @Override
    public void setUpUserAvatar(UserEntity userEntity, CircleImageView imageView) {
        // Glide shows the launcher icon as a placeholder until the avatar image has loaded.
        Glide.with(imageView)
                .load(userEntity.getAvatar())
                .placeholder(R.mipmap.ic_launcher)
                .into(imageView);
    }

    public void loadCapsule(CapsMapResponse response) {
        // The load is started first, then the observed Resource states drive the progress dialog
        // and, on SUCCESS, the navigation.
        capsuleViewModel.loadCapsDetail(response.getId());
        capsuleViewModel.loadCapsuleDetailState().observe(getViewLifecycleOwner(),
                new Observer<Resource<CapsDetailResponse>>() {

                    @Override
                    public void onChanged(Resource<CapsDetailResponse> resource) {
                        switch (resource.getStatus()) {
                            case SUCCESS:
                                hideProgressDialog();
                                // postValue delivers the map entry later on the main thread, while
                                // setSelectCapsule stores the loaded detail before
                                // showCapsuleDetail runs.
                                capsuleViewModel.getFeedSelectCapsule().postValue(
                                        response);
                                capsuleViewModel.setSelectCapsule(resource.getData());
                                navigationListener.showCapsuleDetail();
                                break;
                            case LOADING:
                                showProgressDialog("Loading capsule...", languageEntity);
                                break;
                            case ERROR:
                                hideProgressDialog();
                                showError("Error loading capsule", languageEntity);
                                break;
                        }
                    }
                });
    }

    private void createConnectionListener() {
        if (getActivity() != null) {
            connectionReceiver = new ConnectionReceiver();
            // The receiver reports a connected flag: true dismisses any no-connection dialog and
            // calls internetConnected, and false shows the dialog.
            connectionReceiver.setListener(connected -> {
                if (connected) {
                    hideDialog();
                    internetConnected();
                } else {
                    disconnectedInternet();
                }
            });
            // The receiver is registered on the activity, so removeConnectionListener unregisters
            // it from the activity as well, in onDestroyView.
            getActivity().registerReceiver(connectionReceiver,
                    new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }

    /**
     * Called on each connectivity broadcast that reports a connection.
     */
    public abstract void internetConnected();

    private void removeConnectionListener() {
        if (getActivity() != null && connectionReceiver != null) {
            getActivity().unregisterReceiver(connectionReceiver);
            connectionReceiver = null;
        }
    }

    private void hideDialog() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    protected void disconnectedInternet() {
        if (getActivity() != null) {
            // Dismissing first keeps at most one no-connection dialog open when several disconnect
            // broadcasts arrive; the OK button only closes it.
            hideDialog();
            alertDialog = new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.not_internet_connection)
                    .setPositiveButton("OK", (dialog, id) -> {
                    }).create();
            alertDialog.show();
        }
    }

    protected void createSearchAction(EditText editText, SearchAction.SearchCallback callback) {
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = editText.getText().toString();

                // An empty query is passed on as is, while a whitespace-only query is refused: the
                // event returns false, the keyboard stays up and the callback is not called. For
                // example, "" starts a search, "  " does not, and "a b" does.
                if (search.isEmpty()) {
                    KeyboardUtils.hideSoftInput(editText);
                    callback.startSearch(search);
                    return true;
                } else {
                    if (checkNoSpaces(search)) {
                        KeyboardUtils.hideSoftInput(editText);
                        callback.startSearch(search);
                        return true;
                    }
                }
            }
            // Other editor actions are not consumed, so their default handling runs.
            return false;
        });
    }

    /**
     * Returns true unless the string consists of one or more whitespace characters and nothing
     * else; the + needs at least one character, so "" returns true.
     */
    protected boolean checkNoSpaces(String search) {
        Pattern pattern = Pattern.compile("^[\\s]+$");

        Matcher matcher = pattern.matcher(search);

        return !matcher.matches();
    }

    protected void shareCapsule(BaseCapsuleModel capsuleModel) {
        // For a capsule id of 42, the shared text is the referral URL ending in cap=42.
        String textShareCapsule = CAP_REFERRAL_URL + capsuleModel.getId();
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, textShareCapsule);
        share.setType("text/plain");
        // The chooser lets the user pick which app receives the plain-text share.
        startActivity(Intent.createChooser(share, "Share capsule!"));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart delivers any pending sticky UploadFileEvent at once; onStop
        // unregisters, so a stopped fragment receives no events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFileUploadEvent(UploadFileEvent event) {
        filesViewModel.uploadFiles(event.getUploadFile());
        // Removing the sticky event after starting the upload stops the next fragment that
        // registers from uploading the same files again; ThreadMode.MAIN runs this handler on the
        // main thread.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
