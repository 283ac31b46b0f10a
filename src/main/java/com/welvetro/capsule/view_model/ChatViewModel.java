/*
 * Drives the chat screen by sending text and file attachments, loading the message history, filing
 * complaints against capsules and fetching single attachments through ChatApi, with the token from
 * SharedPrefsHelper on every request. Each operation posts a Resource to its own ActionLiveData,
 * going from loading to success or error. Subscriptions are collected in a CompositeDisposable
 * that onCreate creates once the view model is registered as a lifecycle observer. sendMessage and
 * loadAllMessages add to it unconditionally, so they need onCreate first, and disposeAll cancels
 * everything tracked and clears the container.
 */
package com.welvetro.capsule.view_model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.welvetro.capsule.data.SharedPrefsHelper;
import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.database.dao.UserDao;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.data.network.ChatApi;
import com.welvetro.capsule.data.network.Resource;
import com.welvetro.capsule.view.activity.chat.ChatMessageModel;
import com.welvetro.capsule.view_model.livedata.ActionLiveData;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChatViewModel extends ViewModel implements LifecycleObserver {

    private final ChatApi chatApi;
    private final UserDao userDao;
    private final SharedPrefsHelper sharedPrefsHelper;

    /**
     * Null until onCreate runs, and null again after disposeAll.
     */
    private CompositeDisposable compositeDisposable;

    private final ActionLiveData<Resource<List<ChatMessageModel>>> sendMessageState = new ActionLiveData<>();
    private final ActionLiveData<Resource<List<ChatMessageModel>>> loadMessageState = new ActionLiveData<>();
    private final ActionLiveData<Resource<Boolean>> capsuleComplaintState = new ActionLiveData<>();
    /**
     * Carries the result of loadAttachment, which posts no loading state.
     */
    private final ActionLiveData<Resource<ChatMessageModel.AttachmentModel>> attachmentModelLiveData = new ActionLiveData<>();

    @Inject
    public ChatViewModel(ChatApi chatApi, AppDatabase appDatabase, SharedPrefsHelper sharedPrefsHelper) {
        this.chatApi = chatApi;
        this.userDao = appDatabase.userDao();
        this.sharedPrefsHelper = sharedPrefsHelper;
    }

    public ActionLiveData<Resource<ChatMessageModel.AttachmentModel>> getAttachmentModelLiveData() {
        return attachmentModelLiveData;
    }

    /**
     * With no files this makes exactly one request that carries no attachment parts.
     */
    public void sendMessage(String message) {
        sendMessage(message, new ArrayList<>());
    }

    /**
     * Every path goes through sendMessageModel, one request per batch, and the same message text
     * is repeated with each batch.
     */
    public void sendMessage(String message, List<String> strFiles) {
        List<MultipartBody.Part> body = new ArrayList<>();
        // All parts are built before any request starts, one per file path.
        for (String strFile : strFiles) {
            MultipartBody.Part part = createBody(strFile);
            body.add(part);
        }

        List<Single<ChatMessageModel>> singles = new ArrayList<>();

        // attachments are sent in chunks of 10 per request
        if (body.isEmpty()){
            singles.add(sendMessageModel(message, body));
        }else {
            // With 23 files, i=0 takes [0,10) since 10 < 23, i=10 takes [10,20), and i=20 fails 30
            // < 23 and takes [20,23), so three requests. With exactly 20 files, i=10 fails 20 < 20
            // and takes [10,20), so two requests.
            for (int i = 0; i < body.size(); i += 10) {
                if (i + 10 < body.size()) {
                    singles.add(sendMessageModel(message, body.subList(i, i + 10)));
                } else {
                    singles.add(sendMessageModel(message, body.subList(i, body.size())));
                }
            }
        }

        // zip waits for every batch request and lists their first messages in batch order; if any
        // request fails, zip disposes the others and the error is posted once.
        Disposable disposable = Single.zip(singles, o -> {
            List<ChatMessageModel> messageModels = new ArrayList<>();
            for (Object o1 : o) {
                messageModels.add((ChatMessageModel) o1);
            }
            return messageModels;
        }).doOnSubscribe(disposable1 -> sendMessageState.postValue(Resource.loading()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chatMessageModels -> sendMessageState.postValue(Resource.success(chatMessageModels))
                        , throwable -> sendMessageState.postValue(Resource.error(throwable)));
        // This add needs compositeDisposable, which only onCreate creates.
        compositeDisposable.add(disposable);
    }

    /**
     * The reply list is reduced to its first message, which is flagged as the user's own. An empty
     * reply makes get(0) throw inside flatMap, and RxJava turns that into an error for this
     * Single.
     */
    private Single<ChatMessageModel> sendMessageModel(String message, List<MultipartBody.Part> body){
        return chatApi.sendMessage(getToken(), message,"", body)
                .flatMap(new Function<List<ChatMessageModel>, SingleSource<? extends ChatMessageModel>>() {
                    @Override
                    public SingleSource<? extends ChatMessageModel> apply(List<ChatMessageModel> chatMessageModels) {
                        ChatMessageModel chatMessageModel = chatMessageModels.get(0);
                        chatMessageModel.setUserMessage(true);
                        return Single.just(chatMessageModel);
                    }
                });
    }

    /**
     * Both sendFile overloads simply call sendMessage with the files as attachments.
     */
    public void sendFile(String message, String strFile) {
        sendFile(message, Collections.singletonList(strFile));
    }

    public void sendFile(String message, List<String> strFiles) {
        sendMessage(message, strFiles);
    }

    private MultipartBody.Part createBody(String strFile) {
        MultipartBody.Part body;
        File file = new File(strFile);
        RequestBody requestFile = RequestBody.create(file, MediaType.parse("*/*"));

        // MultipartBody.Part is used to send also the actual file name
        body = MultipartBody.Part.createFormData("attachments[]", file.getName(), requestFile);
        return body;
    }

    /**
     * Runs on ON_CREATE of the lifecycle this observer is added to. It creates a fresh container,
     * then starts the first history load with a loading state.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        compositeDisposable = new CompositeDisposable();
        loadAllMessages();
    }

    public void loadAllMessages() {
        loadAllMessages(false);
    }

    /**
     * isObserver true skips the loading state, so a refresh can update the list without showing
     * progress; results and errors are posted either way.
     */
    public void loadAllMessages(boolean isObserver) {
        Disposable disposable = chatApi.loadAllMessages(getToken())
                .doOnSubscribe(disposable1 -> {
                    if (!isObserver) {
                        loadMessageState.postValue(Resource.loading());
                    }
                })
                .flatMap(chatMessageModels -> userDao.userEntitySingle().flatMap(new Function<UserEntity, SingleSource<? extends List<ChatMessageModel>>>() {
                    @Override
                    public SingleSource<? extends List<ChatMessageModel>> apply(UserEntity userEntity) {
                        // A message counts as the user's own when its user_id equals the stored
                        // user's id, which is read only after the API reply arrives.
                        for (ChatMessageModel chatMessageModel : chatMessageModels) {
                            chatMessageModel.setUserMessage(chatMessageModel.getUser_id() == userEntity.getId());
                        }
                        return Single.just(chatMessageModels);
                    }
                })).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chatMessageModels -> loadMessageState.postValue(Resource.success(chatMessageModels))
                        , throwable -> loadMessageState.postValue(Resource.error(throwable)));
        compositeDisposable.add(disposable);
    }

    public void complaintCapsule(String comment, int capsuleId) {
        // This subscription and the one in loadAttachment are added to compositeDisposable when it
        // exists, so disposeAll cancels them.
        Disposable disposable = chatApi.complaint(getToken(), capsuleId, comment)
                .doOnSubscribe(d -> capsuleComplaintState.postValue(Resource.loading()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<ChatMessageModel>>() {
                    @Override
                    public void onSuccess(List<ChatMessageModel> chatMessageModels) {
                        // Success posts no payload; the returned messages are ignored.
                        capsuleComplaintState.postValue(Resource.success());
                    }

                    @Override
                    public void onError(Throwable e) {
                        capsuleComplaintState.postValue(Resource.error(e));
                    }
                });
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    public void loadAttachment(int attachmentId) {
        // With no observeOn here, both callbacks run on an io thread and post their result from
        // there.
        Disposable disposable = chatApi.loadAttachment(getToken(), attachmentId)
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<ChatMessageModel.AttachmentModel>() {
                    @Override
                    public void onSuccess(ChatMessageModel.AttachmentModel model) {
                        attachmentModelLiveData.postValue(Resource.success(model));
                    }

                    @Override
                    public void onError(Throwable e) {
                        attachmentModelLiveData.postValue(Resource.error(e));
                    }
                });
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    /**
     * compositeDisposable must be non-null here, so onCreate must have run since the last
     * disposeAll.
     */
    public void disposeAll() {
        compositeDisposable.dispose();
        compositeDisposable = null;
    }

    private String getToken() {
        return sharedPrefsHelper.getToken();
    }

    public LiveData<Resource<List<ChatMessageModel>>> getSendMessageState() {
        return sendMessageState;
    }

    public LiveData<Resource<List<ChatMessageModel>>> getLoadMessageState() {
        return loadMessageState;
    }

    public LiveData<Resource<Boolean>> getCapsuleComplaintState() {
        return capsuleComplaintState;
    }
}
