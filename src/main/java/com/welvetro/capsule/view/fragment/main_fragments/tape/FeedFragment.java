/*
 * Shows a grid of public capsules that pages in as it scrolls, with search, like, share and a help
 * overlay, and switches among loading, list, empty and error panels. onViewCreated wires the
 * search box, builds or reuses the adapter and starts loading through subscribeToGetPublicCaps.
 * That method waits for the language LiveData before it observes the paged list and hands each
 * PagedList to the adapter. A separate observer of the data-source state decides which panel is
 * visible. The adapter and the paged LiveData live in fields, so they outlive a destroyed view,
 * while the binding is dropped in onDestroyView and inflated again.
 */
package com.welvetro.capsule.view.fragment.main_fragments.tape;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.data.model.ErrorModel;
import com.welvetro.capsule.data.model.caps.BaseCapsuleModel;
import com.welvetro.capsule.data.model.caps.CapsMapResponse;
import com.welvetro.capsule.databinding.FragmentFeedBinding;
import com.welvetro.capsule.event_bus.RateAppEvent;
import com.welvetro.capsule.utils.ScreenUtil;
import com.welvetro.capsule.view.adapter.FeedAdapter;
import com.welvetro.capsule.view.fragment.main_fragments.AbstractMainFragment;
import com.welvetro.capsule.view.fragment.main_fragments.HelpNotificationScreen;
import com.welvetro.capsule.view.fragment.main_fragments.SearchAction;
import com.welvetro.capsule.view_model.MainNavigationViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import org.greenrobot.eventbus.EventBus;

public class FeedFragment extends AbstractMainFragment implements SearchAction, HelpNotificationScreen {

    private FragmentFeedBinding binding;
    private FeedAdapter adapter;
    private Disposable searchDisposable;
    /**
     * Read once in onCreate from the "show_rate_dialog" argument, defaulting to false; while true,
     * every call of onViewCreated posts a RateAppEvent, including after the view is recreated.
     */
    private boolean showDialog;
    /**
     * Paged source of capsules: null makes the next subscribeToGetPublicCaps ask the view model
     * for a new one, while a non-null value is reused so its loaded pages stay.
     */
    private LiveData<PagedList<CapsMapResponse>> pagedListLiveData;

    /**
     * Shows the loading overlay, then drops the paged LiveData only when the adapter holds no
     * items, so a fresh source is requested. With items present the same LiveData is reused and
     * the list is shown again.
     */
    @Override
    public void internetConnected() {
        showLoadingView();
        if(adapter.getItemCount() == 0){
            pagedListLiveData = null;
        }
        subscribeToGetPublicCaps();
    }

    /**
     * The error text replaces the content only when nothing has been loaded; a list that already
     * has items stays on screen while offline.
     */
    @Override
    protected void disconnectedInternet() {
        if (adapter.getItemCount() == 0) {
            binding.mainContainer.setVisibility(View.GONE);
            binding.errorText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            showDialog = args.getBoolean("show_rate_dialog", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is null on first creation and again after onDestroyView, so a fresh layout
        // is inflated in both cases.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initSearchEditText();
        initAdapter();
        handlePaginationState();
        if (showDialog) {
            EventBus.getDefault().post(new RateAppEvent());
        }
    }

    @Override
    public void user(UserEntity user) {
        setUpUserAvatar(user, binding.toolbar.userAvatar);
        binding.setUser(user);
    }

    @Override
    public void navigation(MainNavigationViewModel navigationViewModel) {
        binding.setNavigation(navigationViewModel);
    }

    /**
     * The adapter is built only once per fragment instance, so a recreated view gets the same
     * adapter and its items. The loading call and the grid setup below run on every view creation.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new FeedAdapter(new FeedAdapter.TapeAdapterListener() {
                @Override
                public void onCapsuleClicked(CapsMapResponse capsuleModel) {
                    loadCapsule(capsuleModel);
                }

                @Override
                public void hashTagClicked(String tag) {
                    binding.search.editTextSearch.setText(tag);
                    binding.search.editTextSearch.setSelection(tag.length());
                }

                // The position is the one captured when the like button was bound. The updated
                // model is passed as a change payload, and only a CapsMapResponse result refreshes
                // the row.
                @Override
                public void onButtonLikeClicked(CapsMapResponse model, final int position) {
                    capsuleViewModel.likeCapsule(model)
                            .subscribe(new DisposableSingleObserver<BaseCapsuleModel>() {
                                @Override
                                public void onSuccess(BaseCapsuleModel baseCapsuleModel) {
                                    if (baseCapsuleModel instanceof CapsMapResponse) {
                                        CapsMapResponse capsuleModel = (CapsMapResponse) baseCapsuleModel;
                                        adapter.notifyItemChanged(position, capsuleModel);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The fragment may be detached by the time the error arrives;
                                    // without a context no toast can be shown.
                                    if (getContext() == null) return;
                                    Toast.makeText(getContext(), e.getMessage(),
                                            Toast.LENGTH_SHORT).show();
                                }
                            });
                }

                @Override
                public void onButtonShareClicked(CapsMapResponse mapResponse) {
                    shareCapsule(mapResponse);
                }

                @Override
                public void onComplaintClicked(CapsMapResponse capsuleModel) {
                }
            }, languageEntity);
            // RecyclerView restores a saved scroll position only once the adapter has items, so a
            // recreated grid returns to its place after the paged data arrives, not while it is
            // empty.
            adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        }
        showLoadingView();
        subscribeToGetPublicCaps();
        int spanCount = calculateSpanCount();
        binding.main.recyclerView.setLayoutManager(null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        binding.main.recyclerView.setLayoutManager(gridLayoutManager);
        binding.main.recyclerView.setAdapter(adapter);
        binding.main.recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * The screen diagonal is truncated to an int and compared strictly: 10.1 becomes 10 and gives
     * 3 columns, 8.0 gives 2, and 7.9 becomes 7 and gives 1.
     */
    private int calculateSpanCount() {
        int diagonal = (int) ScreenUtil.screenDiagonal(getActivity());
        if (diagonal > 9) return 3;
        else if (diagonal > 7) return 2;
        return 1;
    }

    /**
     * Creates the paged LiveData if it is missing. The paged list is observed only inside the
     * language observer, so items reach the adapter only after a language value has been stored in
     * the field and the binding.
     */
    private void subscribeToGetPublicCaps() {
        if(pagedListLiveData == null) {
            pagedListLiveData = capsuleViewModel.initPagedListLiveData();
        } else {
            // The existing source already holds pages, so the list is shown straight away instead
            // of waiting for a state event.
            showList();
        }
        capsuleViewModel.languageEntityLiveData().observe(getViewLifecycleOwner(), languageEntity -> {
            FeedFragment.this.languageEntity = languageEntity;
            binding.setLanguageEntity(languageEntity);
            pagedListLiveData.observe(getViewLifecycleOwner(), capsModels -> adapter.submitList(capsModels));
        });
    }

    @Override
    public void handleError(ErrorModel errorModel){
        super.handleError(errorModel);
        hideLoadingView();
    }

    /**
     * Also puts back the loading text, because handleConnectionError may have replaced it with the
     * no-connection message, and hides the list, the empty view and the error text.
     */
    private void showLoadingView(){
        binding.mainContainer.setVisibility(View.VISIBLE);
        binding.main.loadingView.setVisibility(View.VISIBLE);
        binding.main.progressBar.setVisibility(View.VISIBLE);
        binding.main.progressInfo.setText(getText(R.string.data_loading));
        binding.main.recyclerView.setVisibility(View.GONE);
        binding.main.emptyView.setVisibility(View.GONE);
        binding.errorText.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        hideLoadingView();
        binding.main.emptyView.setVisibility(View.VISIBLE);
        binding.main.recyclerView.setVisibility(View.GONE);
    }

    private void showList() {
        hideLoadingView();
        binding.main.emptyView.setVisibility(View.GONE);
        binding.main.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides only the overlay; showList and showEmptyView call this first, then set the list and
     * empty views themselves.
     */
    private void hideLoadingView() {
        binding.main.loadingView.setVisibility(View.GONE);
    }

    /**
     * Null state values are ignored. LOADING shows only the small progressBarLoading and leaves
     * the list visible. SHOW_ERROR shows the empty view before the error message.
     */
    private void handlePaginationState() {
        capsuleViewModel.getCapsuleDataSourceState().observe(getViewLifecycleOwner(), response -> {
            if (response != null) {
                switch (response.state) {
                    case SHOW_LIST:
                        showList();
                        break;
                    case SHOW_EMPTY_VIEW:
                        showEmptyView();
                        break;
                    case SHOW_CONNECTION_ERROR:
                        handleConnectionError();
                        break;
                    case LOADING:
                        binding.main.progressBarLoading.setVisibility(View.VISIBLE);
                        break;
                    case LOADING_COMPLETE:
                        showList();
                        binding.main.progressBarLoading.setVisibility(View.GONE);
                        break;
                    case SHOW_ERROR:
                        showEmptyView();
                        showError(response.errorMessage, languageEntity);
                        break;
                }
            }
        });
    }

    @Override
    public void initSearchEditText() {
        // Each search string from the edit text is passed to the view model's searchPublicCaps.
        createSearchAction(binding.search.editTextSearch,
                (s) -> capsuleViewModel.searchPublicCaps(s));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared with the view, and onCreateView inflates a new one next time.
        binding = null;
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
    }

    /**
     * Leaves the loading overlay visible but hides its spinner and shows the no-connection text in
     * its place.
     */
    private void handleConnectionError() {
        binding.main.progressBar.setVisibility(View.GONE);
        binding.main.progressInfo.setText(getText(R.string.not_internet_connection));
    }

    /**
     * The layout reads number through data binding: it is set to 3 here and back to 0 by the OK
     * button. Both touch listeners return true, which consumes touches on the dialog and the
     * shadow so they don't reach the views underneath.
     */
    @Override
    public void showNotificationDialog() {
        final ObservableInt number = new ObservableInt(0);
        binding.setNumber(number);
        LinearLayout frameLayout = binding.getRoot().findViewById(R.id.helpDialog);
        number.set(3);
        frameLayout.setOnTouchListener((v, event) -> true);
        binding.shadowView.setOnTouchListener((v, event) -> true);
        TextView textView = frameLayout.findViewById(R.id.helpTextView);
        textView.setText(R.string.help_tape_screen);
        Button btnOk = frameLayout.findViewById(R.id.btnOK);
        btnOk.setOnClickListener(v -> number.set(0));
    }
}
