/*
 * Backs the capsule screens by creating and paying for a capsule, sending purchase receipts,
 * searching public, user and map capsules, paging the public feed, loading capsule details and
 * liking capsules. Most actions call CapsuleRepository and report progress through ActionLiveData
 * or MutableLiveData fields that screens observe, each carrying a Resource in loading, success or
 * error form. Folder navigation and back-button state come from FilesViewModel, which this class
 * extends and drives from onBackClicked, checkBackButtonVisible and setSelectCapsule.
 * initPagedListLiveData must run before searchPublicCaps, because it creates the data factory that
 * search queries go to.
 */
package com.welvetro.capsule.view_model;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.database.entity.CapsuleEntity;
import com.welvetro.capsule.data.database.entity.SortDialogEntity;
import com.welvetro.capsule.data.model.caps.BaseCapsuleModel;
import com.welvetro.capsule.data.model.caps.CapsDetailResponse;
import com.welvetro.capsule.data.model.caps.CapsMapResponse;
import com.welvetro.capsule.data.model.files.FileModel;
import com.welvetro.capsule.data.network.Resource;
import com.welvetro.capsule.data.repository.CapsuleRepository;
import com.welvetro.capsule.data.repository.FilesRepository;
import com.welvetro.capsule.rxObservables.CustomComplete;
import com.welvetro.capsule.rxObservables.CustomSingle;
import com.welvetro.capsule.utils.ErrorUtil;
import com.welvetro.capsule.view.adapter.data_factory.CapsuleDataFactory;
import com.welvetro.capsule.view.adapter.data_factory.CapsuleDataSource;
import com.welvetro.capsule.view.fragment.main_fragments.capsule.CapsuleFragment;
import com.welvetro.capsule.view.fragment.main_fragments.capsule.PayCapsuleFragment;
import com.welvetro.capsule.view.fragment.main_fragments.tape.CapsuleContentFragment;
import com.welvetro.capsule.view.fragment.main_fragments.tape.CapsuleDetailFragment;
import com.welvetro.capsule.view_model.livedata.ActionLiveData;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import retrofit2.HttpException;

public class CapsuleViewModel extends FilesViewModel {

    /**
     * Reports createPayUrl: loading on subscribe, then success carrying the pay URL string, or the
     * error.
     */
    private final ActionLiveData<Resource<String>> createCapsuleState = new ActionLiveData<>();
    /**
     * Reports sendPurchaseReceiptRequest; success carries no value.
     */
    private final ActionLiveData<Resource<String>> sendPurchaseReceiptRequestState = new ActionLiveData<>();
    /**
     * True from the moment createPayUrl subscribes until it succeeds or fails; as a data-binding
     * observable, layouts can bind to it directly.
     */
    public ObservableBoolean sendingCapsule = new ObservableBoolean(false);
    /** The capsule last sent by createPayUrl, kept for the route after it is created. */
    public CapsuleEntity createdCapsule;
    /**
     * Emits true when all files were added to the capsule
     **/
    private final ActionLiveData<Boolean> filesAddedToCapsuleComplete = new ActionLiveData<>();

    /**
     * Passed to each CapsuleDataFactory that initPagedListLiveData creates, so every factory gets
     * the same holder to post to.
     */
    private final MutableLiveData<CapsuleDataSource.CapsuleDataSourceModel> capsuleDataSourceState = new MutableLiveData<>();

    /**
     * Holds the detail response chosen through setSelectCapsule.
     */
    private final MutableLiveData<CapsDetailResponse> selectCapsule = new MutableLiveData<>();
    private final MutableLiveData<CapsMapResponse> feedSelectCapsule = new MutableLiveData<>();
    private final LiveData<CapsuleEntity> capsuleLiveData;
    private final LiveData<Location> userLocationLiveData;

    private CapsuleDataFactory capsuleDataFactory;

    private ExecutorService executorService;

    private final LiveData<SortDialogEntity> capsuleFileSettings;

    @Inject
    public CapsuleViewModel(CapsuleRepository capsuleRepository, FilesRepository filesRepository, Context context, AppDatabase appDatabase) {
        super(capsuleRepository, filesRepository, context, appDatabase);
        // These three LiveData sources are fetched once here, so each getter returns the same
        // instance for the whole life of the view model and observers never need to resubscribe.
        capsuleLiveData = capsuleRepository.getCapsuleLiveData();
        userLocationLiveData = capsuleRepository.getUserLocationLiveData();
        capsuleFileSettings = appDatabase.sortDialogDao().sortModelLiveData(1);
    }

    public ActionLiveData<Resource<String>> getCreateCapsuleState() {
        return createCapsuleState;
    }

    public ActionLiveData<Resource<String>> getSendPurchaseReceiptRequestState() {
        return sendPurchaseReceiptRequestState;
    }

    public LiveData<Location> getUserLocationLiveData() {
        return userLocationLiveData;
    }

    public LiveData<CapsuleEntity> getCapsuleLiveData() {
        return capsuleLiveData;
    }

    public ActionLiveData<Boolean> getFilesAddedToCapsuleComplete() {
        return filesAddedToCapsuleComplete;
    }

    public MutableLiveData<CapsuleDataSource.CapsuleDataSourceModel> getCapsuleDataSourceState() {
        return capsuleDataSourceState;
    }

    public LiveData<SortDialogEntity> getCapsuleFileSettings() {
        return capsuleFileSettings;
    }

    public MutableLiveData<CapsDetailResponse> getSelectCapsule() {
        return selectCapsule;
    }

    public MutableLiveData<CapsMapResponse> getFeedSelectCapsule() {
        return feedSelectCapsule;
    }

    /**
     * Saves the capsule first and asks for the pay URL only after that update completes, because
     * andThen subscribes to createPayUrl only on completion; a failed update skips the URL request
     * and goes straight to onError.
     */
    public void createPayUrl(CapsuleEntity capsuleEntity) {
        createdCapsule = capsuleEntity;
        capsuleRepository.updateCapsule(capsuleEntity).andThen(capsuleRepository.createPayUrl(capsuleEntity))
                .doOnSubscribe(disposable -> {
                    sendingCapsule.set(true);
                    createCapsuleState.postValue(Resource.loading());
                })
                .subscribe(new CustomSingle<String>(this) {
                    @Override
                    public void onSuccess(String url) {
                        super.onSuccess(url);
                        sendingCapsule.set(false);
                        createCapsuleState.postValue(Resource.success(url));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The flag is cleared on both paths so that a failed send does not leave
                        // the screen showing it as busy.
                        sendingCapsule.set(false);
                        createCapsuleState.postValue(Resource.error(e));
                    }
                });
    }

    /**
     * Sends the receipt data string unchanged; the state goes from loading to success or error.
     */
    public void sendPurchaseReceiptRequest(String data) {
        capsuleRepository.sendPurchaseReceiptRequest(data)
                .doOnSubscribe(disposable -> sendPurchaseReceiptRequestState.postValue(Resource.loading()))
                .subscribe(new CustomComplete(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        sendPurchaseReceiptRequestState.postValue(Resource.success());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        sendPurchaseReceiptRequestState.postValue(Resource.error(e));
                    }
                });
    }

    /**
     * capsuleDataFactory is null until initPagedListLiveData has run, so calling this earlier
     * throws a NullPointerException.
     */
    public void searchPublicCaps(String query){
        capsuleDataFactory.setRequest(query);
    }

    /**
     * Hands the query to the repository; this class keeps no query state of its own.
     */
    public void searchUserCaps(String query){
        capsuleRepository.filterUserCaps(query);
    }

    public void searchOnMap(String query){
        capsuleRepository.filterMapCaps(query);
    }

    /**
     * The root CapsuleFragment hides the back button, the three nested screens show it, and a
     * fragment of any other type leaves the current state as it is.
     */
    public void checkBackButtonVisible(Fragment fragment){
        if (fragment instanceof CapsuleFragment){
            setShowBackButton(false);
        }
        if (fragment instanceof CapsuleDetailFragment){
            setShowBackButton(true);
        }
        if (fragment instanceof CapsuleContentFragment){
            setShowBackButton(true);
        }
        if (fragment instanceof PayCapsuleFragment){
            setShowBackButton(true);
        }
    }

    @Override
    public void updateSortSettings(SortDialogEntity updateModel) {
        capsuleRepository.saveSortSettings(updateModel);
    }

    @Override
    public void onBackClicked() {
        // Back is handled in priority order: an active check mode is left first, with the back
        // button kept visible; otherwise the view moves up to the parent folder; only with no
        // current folder, or one with no parent, is onBackClickAction posted for the screen to
        // handle.
        if (checkFilesMode.get()) {
            disableCheckMode();
            setShowBackButton(true);
        } else {
            if (getCurrentFolder() != null && getCurrentFolder().parent != null) {
                openFolder(getCurrentFolder().parent);
            } else {
                onBackClickAction.postValue(true);
            }
        }
    }

    public LiveData<List<CapsMapResponse>> capsMapLiveData(){
        return capsuleRepository.getPublicGeoCaps();
    }

    /**
     * Makes the same repository call as searchOnMap, with an empty query.
     */
    public void loadGeoPublicCaps(){
        capsuleRepository.filterMapCaps("");
    }

    /**
     * Pushes the capsule to the repository without reporting progress; only a failure is acted on.
     */
    public void updateCapsule(CapsuleEntity capsuleEntity) {
        capsuleRepository.updateCapsule(capsuleEntity).subscribe(new CustomComplete(this){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An HTTP 403 forces a logout. The logout is posted to the main looper, so it runs
                // on the main thread whatever thread delivered the error. Other errors go only to
                // the base observer.
                if (e instanceof HttpException){
                    if (((HttpException) e).code() == 403){
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(ErrorUtil::forceLogout);
                    }
                }
            }
        });
    }

    /**
     * Unlike the CapsuleEntity overload, this one adds the given files and reports completion; a
     * 403 on failure logs out the same way.
     */
    public void updateCapsule(List<FileModel> filesModels) {
        capsuleRepository.addFilesToCapsule(filesModels)
                .subscribe(new CustomComplete(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        filesAddedToCapsuleComplete.postValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof HttpException){
                            if (((HttpException) e).code() == 403){
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ErrorUtil.forceLogout();
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * capsModel must be non-null. The capsule's id becomes the current folder id before the
     * response is posted, so the folder state is already set when observers of selectCapsule
     * react, since postValue delivers later on the main thread.
     */
    public void setSelectCapsule(CapsDetailResponse capsuleResponse) {
        setFolderId(capsuleResponse.capsModel.getId());
        selectCapsule.postValue(capsuleResponse);
    }

    /**
     * Builds an observer with the same 403 logout handling as the updateCapsule methods, for
     * callers that need no other callbacks.
     */
    private CustomComplete createCapsuleObserver() {
        return new CustomComplete(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (e instanceof HttpException){
                    if (((HttpException) e).code() == 403){
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ErrorUtil.forceLogout();
                            }
                        });
                    }
                }
            }
        };
    }

    /**
     * Starts a detail load; loadCapsuleDetailState exposes the repository's loadCapsuleLiveData
     * for observing the outcome.
     */
    public void loadCapsDetail(Integer capsID) {
        capsuleRepository.loadCapsule(capsID);
    }

    public LiveData<Resource<CapsDetailResponse>> loadCapsuleDetailState() {
        return capsuleRepository.loadCapsuleLiveData;
    }

    public LiveData<List<CapsMapResponse>> getUserCaps() {
        return capsuleRepository.getUserCapsLiveData();
    }

    public LiveData<PagedList<CapsMapResponse>> initPagedListLiveData(){
        // The pool is created once and shared by all calls. Each call creates a new factory. Only
        // the most recent factory receives searchPublicCaps queries.
        if (executorService == null) {
            executorService = Executors.newFixedThreadPool(5);
        }
        // Each call replaces the previous factory with a new one built on the same
        // capsuleDataSourceState.
        capsuleDataFactory = new CapsuleDataFactory(capsuleRepository, capsuleDataSourceState);

        // Pages hold 10 items and the first load also asks for 10. With a prefetch distance of 3,
        // the next page is fetched once the list binds an item within 3 of the end of what is
        // loaded, for example item 7 of the first 10. With placeholders off, the list grows as
        // pages arrive rather than showing null slots.
        PagedList.Config pagedListConfig = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .setPageSize(10)
                .setPrefetchDistance(3)
                .build();

        // Page loads run on the shared pool instead of the paging library's default fetch
        // executor.
        return (new LivePagedListBuilder<>(capsuleDataFactory, pagedListConfig))
                .setFetchExecutor(executorService)
                .build();
    }

    /**
     * Returns a Single that the caller must subscribe to. The request runs on the io scheduler and
     * the model is updated on the main thread. The passed model is changed in place and then
     * emitted.
     */
    public Single<BaseCapsuleModel> likeCapsule(BaseCapsuleModel capsuleModel) {
        final int currentLikes = capsuleModel.getLikes();
        Integer id = capsuleModel.getId();
        return capsuleRepository.likeCapsule(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<Integer, SingleSource<? extends BaseCapsuleModel>>() {
                    @Override
                    public SingleSource<? extends BaseCapsuleModel> apply(Integer newLIkes) {
                        capsuleModel.setLikes(newLIkes);
                        // The server's new count decides the flag: from 5 likes, a reply of 6
                        // marks the capsule liked, while a reply of 5 or 4 marks it not liked.
                        capsuleModel.setHasLike(currentLikes < newLIkes);
                        return Single.just(capsuleModel);
                    }
                });
    }
}
