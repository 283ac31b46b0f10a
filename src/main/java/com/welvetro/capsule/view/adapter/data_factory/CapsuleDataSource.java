/*
 * Pages public capsules from CapsuleRepository by page number, starting at page 1 and only moving
 * forward. Each load subscribes to the repository's Single, passes the results to the Paging
 * callback and reports UI state through the shared LiveData. The first page posts an empty or list
 * state, and later pages post LOADING then LOADING_COMPLETE. A failure posts SHOW_ERROR with a
 * message from ErrorUtil.
 */
package com.welvetro.capsule.view.adapter.data_factory;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.welvetro.capsule.data.model.ErrorModel;
import com.welvetro.capsule.data.model.caps.CapsMapResponse;
import com.welvetro.capsule.data.repository.CapsuleRepository;
import com.welvetro.capsule.utils.ErrorUtil;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

public class CapsuleDataSource extends PageKeyedDataSource<Integer, CapsMapResponse> {
    private String request;
    private final CapsuleRepository capsuleRepository;
    private final MutableLiveData<CapsuleDataSourceModel> capsuleDataSourceState;

    public CapsuleDataSource(CapsuleRepository capsuleRepository, String request, MutableLiveData<CapsuleDataSourceModel> capsuleDataSourceState) {
        this.capsuleRepository = capsuleRepository;
        this.request = request;
        this.capsuleDataSourceState = capsuleDataSourceState;
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, CapsMapResponse> callback) {
        // Loads page 1 with the current request. On success the page is passed on with previous
        // key 1 and next key 2, so the first loadAfter asks for page 2.
        capsuleRepository.loadPublicCaps(1, request)
                .subscribe(new DisposableSingleObserver<List<CapsMapResponse>>() {
                    @Override
                    public void onSuccess(List<CapsMapResponse> capsMapResponses) {
                        // postValue lets these updates come from whatever thread the Single emits
                        // on. An empty first page switches to the empty view, and the empty list
                        // is still passed to the callback.
                        if (capsMapResponses.isEmpty()) {
                            capsuleDataSourceState.postValue(new CapsuleDataSourceModel(CapsuleDataSourceState.SHOW_EMPTY_VIEW));
                        } else {
                            capsuleDataSourceState.postValue(new CapsuleDataSourceModel(CapsuleDataSourceState.SHOW_LIST));
                        }
                        callback.onResult(capsMapResponses, 1, 2);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the error state is posted; the Paging callback is not
                        // called.
                        ErrorModel errorModel = ErrorUtil.getErrorMessage(e);
                        capsuleDataSourceState.postValue(new CapsuleDataSourceModel(CapsuleDataSourceState.SHOW_ERROR, errorModel.getMessage()));
                    }
                });
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, CapsMapResponse> callback) {}

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, CapsMapResponse> callback) {
        // The key is the page to fetch, and the next key is one higher: key 2 returns next key 3.
        final int page = params.key;
        capsuleRepository.loadPublicCaps(page, request)
                .doOnSubscribe(disposable -> {
                    capsuleDataSourceState.postValue(new CapsuleDataSourceModel(CapsuleDataSourceState.LOADING));
                })
                .subscribe(new DisposableSingleObserver<List<CapsMapResponse>>() {
                    @Override
                    public void onSuccess(List<CapsMapResponse> response) {
                        capsuleDataSourceState.postValue(new CapsuleDataSourceModel(CapsuleDataSourceState.LOADING_COMPLETE));
                        callback.onResult(response, page + 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorModel errorModel = ErrorUtil.getErrorMessage(e);
                        capsuleDataSourceState.postValue(new CapsuleDataSourceModel(CapsuleDataSourceState.SHOW_ERROR, errorModel.getMessage()));
                    }
                });
    }

    /**
     * Changes the text used by later page loads of this source only; pages already loaded keep the
     * old text.
     */
    public void setRequest(final String request) {
        this.request = request;
    }

    /**
     * State message for the screen. errorMessage is set only by the two-argument constructor and
     * stays null otherwise.
     */
    public static class CapsuleDataSourceModel {
        public CapsuleDataSourceState state;
        public String errorMessage;

        public CapsuleDataSourceModel(CapsuleDataSourceState state) {
            this.state = state;
        }

        public CapsuleDataSourceModel(CapsuleDataSourceState state, String errorMessage) {
            this.state = state;
            this.errorMessage = errorMessage;
        }
    }

    public enum CapsuleDataSourceState {
        SHOW_EMPTY_VIEW, SHOW_CONNECTION_ERROR, SHOW_LIST, LOADING, LOADING_COMPLETE, SHOW_ERROR
    }
}
