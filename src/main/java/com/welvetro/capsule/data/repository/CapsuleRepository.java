/*
 * Repository that joins the capsule REST service with the local database DAOs for the draft
 * capsule and the sort settings, and exposes results through LiveData fields. The paid-capsule
 * flow depends on call order: createPayUrl stores the server id in capsuleId, and loadTariff and
 * sendPurchaseReceiptRequest then read that field, so a receipt must only be sent after
 * createPayUrl has succeeded on the same instance. The draft capsule is edited locally through
 * createCapsule, addFilesToCapsule and updateCapsule. deleteCapsule resets the draft with a blank
 * entity once a purchase is confirmed or the tariff is free. The search methods choose between an
 * unfiltered load and a filtered server query by whether the search text is empty, and subscribers
 * that get HTTP 403 post a forced logout to the main thread.
 */
package com.welvetro.capsule.data.repository;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.database.entity.CapsuleEntity;
import com.welvetro.capsule.data.database.entity.SortDialogEntity;
import com.welvetro.capsule.data.model.caps.CapsDetailResponse;
import com.welvetro.capsule.data.model.caps.CapsMapResponse;
import com.welvetro.capsule.data.model.caps.CreateCapsuleRequestBody;
import com.welvetro.capsule.data.model.caps.SendPurchaseReceiptRequest;
import com.welvetro.capsule.data.model.caps.TariffResponse;
import com.welvetro.capsule.data.model.files.FileModel;
import com.welvetro.capsule.data.network.CapsuleService;
import com.welvetro.capsule.data.network.Resource;
import com.welvetro.capsule.rxObservables.CustomComplete;
import com.welvetro.capsule.rxObservables.CustomSingle;
import com.welvetro.capsule.utils.ErrorUtil;
import com.welvetro.capsule.utils.MediaNetworkingUtil;
import com.welvetro.capsule.view_model.livedata.ActionLiveData;

import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationAccuracy;
import io.nlopez.smartlocation.location.config.LocationParams;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.SingleSubject;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

public class CapsuleRepository extends Repository {

    private final CapsuleService capsuleService;
    private final FilesRepository filesRepository;
    /**
     * Server id from the last successful createPayUrl; it stays 0 until then, and loadTariff and
     * sendPurchaseReceiptRequest send whatever value it holds.
     */
    private int capsuleId;
    private LiveData<CapsuleEntity> capsuleLiveData;
    /**
     * Public and mutable; loadCapsule posts loading, success and error Resources here.
     */
    public ActionLiveData<Resource<CapsDetailResponse>> loadCapsuleLiveData = new ActionLiveData<>();
    /**
     * Receives every non-null fix from the location updates started in loadPublicGeoCaps.
     */
    private final MutableLiveData<Location> userLocationLiveData = new MutableLiveData<>();
    /**
     * Written only by filterMapCaps and read through getPublicGeoCaps as a plain LiveData.
     */
    private final MutableLiveData<List<CapsMapResponse>> publicGeoCaps = new MutableLiveData<>();
    /**
     * Written only by filterUserCaps.
     */
    private final MutableLiveData<List<CapsMapResponse>> userCapsLiveData = new MutableLiveData<>();

    @Inject
    public CapsuleRepository(AppDatabase appDataBase, CapsuleService capsuleService, Context context, FilesRepository filesRepository) {
        super(appDataBase, context);
        this.capsuleService = capsuleService;
        this.filesRepository = filesRepository;
        // The draft capsule's LiveData is obtained once here, so getCapsuleLiveData always returns
        // this same instance.
        capsuleLiveData = appDataBase.capsuleDao().capsule();
    }

    public MutableLiveData<Location> getUserLocationLiveData() {
        return userLocationLiveData;
    }

    public MutableLiveData<List<CapsMapResponse>> getUserCapsLiveData() {
        return userCapsLiveData;
    }

    public Completable doNothing() {
        return Completable.complete();
    }

    /**
     * Creates the capsule on the server, saves its id
     * and loads the tariff for it, {@link #loadTariff(CapsuleEntity)}
     *
     * @return the tariff sku, or "free" for a free tariff
     */
    public Single<String> createPayUrl(CapsuleEntity capsuleEntity) {
        // The response must hold a "caps" object with an integer "id". If either is missing, the
        // lambda throws, the Single ends in error, and capsuleId keeps its old value.
        return capsuleService.createCapsule(new CreateCapsuleRequestBody(token(), capsuleEntity))
                .flatMap(jsonObject -> {
                    // The field is set before loadTariff runs because loadTariff reads capsuleId
                    // from the field rather than taking it as a parameter.
                    capsuleId = jsonObject.getAsJsonObject("caps").get("id").getAsInt();
                    return loadTariff(capsuleEntity);
                });
    }

    /**
     * Maps the reply as follows: code 200 with a body emits the sku. Code 201 with tariff "free"
     * first resets the draft, then emits "free". A null body, any other code, or a 201 with a
     * different tariff all end in the "Error loading tariff" error. For example, 201 with tariff
     * "free" runs deleteCapsule and, after it completes, emits "free".
     */
    private Single<String> loadTariff(CapsuleEntity capsuleEntity) {
        final String files = capsuleEntity.files;
        final String catalogs = capsuleEntity.catalogs;
        final String expired = capsuleEntity.expired;

        return capsuleService.loadTariff(token(), String.valueOf(capsuleId), files, catalogs, expired, "android")
                .flatMap(tariffResponseResponse -> {
                    int responseCode = tariffResponseResponse.code();
                    TariffResponse tariffResponse = tariffResponseResponse.body();
                    if (tariffResponse != null) {
                        if (responseCode == 200) {
                            return Single.just(tariffResponse.getSku());
                        } else if (responseCode == 201) {
                            final String tariff = tariffResponse.getTariff();
                            // A null tariff falls through to the error instead of throwing on
                            // equals.
                            if (tariff != null && tariff.equals("free")) {
                                // andThen holds back the "free" emission until the blank entity is
                                // saved; if that save fails, the Single errors instead.
                                return deleteCapsule().andThen(Single.just(tariff));
                            }
                        }
                    }
                    return Single.error(new Throwable("Error loading tariff"));
                });
    }

    /**
     * The draft is reset only after the receipt call completes; a failed receipt call leaves the
     * draft in place. The whole chain subscribes on the io scheduler.
     */
    public Completable sendPurchaseReceiptRequest(String receiptId) {
        return capsuleService
                .sendPurchaseReceiptRequest(new SendPurchaseReceiptRequest(token(), capsuleId, receiptId))

                .andThen(deleteCapsule())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Берем из бд настройки сортировки с id 2 (если их нет, создаем)
     * Если строка поиска пустая
     * тогда загружаем список капсул пользователя из сети и сортируем по order и asc
     * иначе загружаем с сервера отфильтрованные капсулы
     */
    public void filterUserCaps(String searchText) {
        // Any error from the first read of row 2 triggers the fallback: a default
        // SortDialogEntity(2) is inserted and the row is read again. Only a failure of that second
        // read reaches onError.
        sortDialogDao.sortModelSingle(2)
                .onErrorResumeNext(new CompletableFromAction(() -> sortDialogDao.insert(new SortDialogEntity(2)))
                        .andThen(sortDialogDao.sortModelSingle(2)))
                .flatMap(sortDialogEntity -> {
                    // searchText must be non-null. The branch is chosen per emission after the
                    // settings are read, so the filtered search also waits on the settings read
                    // even though it ignores the result.
                    if (searchText.isEmpty()) {
                        return capsuleService
                                .caps(token(), sortDialogEntity.getOrder())
                                .flatMap(capsMapResponses -> {
                                    if (!sortDialogEntity.getAsc()) {
                                        // reverse works in place on the list returned by the
                                        // service, and that same list object is emitted. Example:
                                        // the server returns [A, B, C] and getAsc() is false, so
                                        // the list becomes [C, B, A].
                                        Collections.reverse(capsMapResponses);
                                    }
                                    return Single.just(capsMapResponses);
                                });
                    } else {
                        return loadFilteredCapsules(searchText, "capsUser");
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new CustomSingle<List<CapsMapResponse>>(this) {
                    @Override
                    public void onSuccess(List<CapsMapResponse> capsMapResponses) {
                        super.onSuccess(capsMapResponses);
                        // Preview loading is started for the whole list before it is posted.
                        new MediaNetworkingUtil().starLoadCapsulePreviews(capsMapResponses, context);
                        userCapsLiveData.postValue(capsMapResponses);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // Every error goes to super.onError first; only an HttpException with code
                        // 403 also posts forceLogout to the main looper, because this callback
                        // runs off the main thread.
                        if (e instanceof HttpException) {
                            if (((HttpException) e).code() == 403) {
                                new Handler(Looper.getMainLooper()).post(ErrorUtil::forceLogout);
                            }
                        }
                    }
                });
    }

    /**
     * The second argument is passed through as a context string, "capsUser" or "capsOnMap".
     * Success needs a 2xx response with a non-null body; anything else ends in an error.
     */
    private Single<List<CapsMapResponse>> loadFilteredCapsules(String request, String page) {
        return capsuleService.loadPublicCapsWithRequest(token(), request, page)
                .flatMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        List<CapsMapResponse> capsules;
                        capsules = response.body().getResults();
                        return Single.just(capsules);
                    }
                    return Single.error(new Throwable("Error when loading filter data"));
                });
    }

    /**
     * Если строка поиска пустая
     * тогда загружаем публичные капсулы по местоположению пользователя
     * иначе загружаем с сервера отфильтрованные капсулы
     */
    public void filterMapCaps(String searchText) {
        Single<List<CapsMapResponse>> capsuleList;

        // Unlike filterUserCaps, the branch is fixed when the method is called, and no sort
        // settings are consulted.
        if (searchText.isEmpty()) {
            capsuleList = loadPublicGeoCaps();
        } else {
            capsuleList = loadFilteredCapsules(searchText, "capsOnMap");
        }

        capsuleList.subscribeOn(Schedulers.io())
                .subscribe(new CustomSingle<List<CapsMapResponse>>(this) {
                    @Override
                    public void onSuccess(List<CapsMapResponse> list) {
                        super.onSuccess(list);
                        // For an empty search, loadPublicGeoCaps has also posted the location used
                        // to userLocationLiveData.
                        publicGeoCaps.postValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        if (e instanceof HttpException) {
                            if (((HttpException) e).code() == 403) {
                                new Handler(Looper.getMainLooper()).post(ErrorUtil::forceLogout);
                            }
                        }
                    }
                });
    }

    /**
     * Если строка поиска пустая
     * тогда загружаем страницу публичных капсул и их превью
     * иначе загружаем с сервера отфильтрованные капсулы
     */
    public Single<List<CapsMapResponse>> loadPublicCaps(int page, String searchText) {
        // Nothing is subscribed here; the caller drives it. Only the filtered branch adds
        // subscribeOn(io); the empty-text branch runs on whatever scheduler the caller or the
        // service supplies.
        if (searchText.isEmpty()) {
            // Both branches pass the constant 10 and the page number as strings.
            return capsuleService
                    .loadPublicCaps(token(), String.valueOf(10), String.valueOf(page))
                    .flatMap(response -> {
                        if (response.isSuccessful()) {
                            List<CapsMapResponse> capsMapResponse = response.body();
                            if (capsMapResponse != null) {
                                MediaNetworkingUtil mediaNetworkingUtil = new MediaNetworkingUtil();

                                mediaNetworkingUtil.starLoadCapsulePreviews(capsMapResponse, context);

                                return Single.just(capsMapResponse);
                            } else {
                                return Single.error(new Exception("Data is null"));
                            }
                        } else {
                            // For a non-2xx reply, the error message is the HTTP code, a newline
                            // and the error body parsed as JSON. A body that is not valid JSON
                            // throws a JSONException, which also ends the Single in error.
                            String error = response.code() + "\n" + new JSONObject(response.errorBody().string());
                            return Single.error(new Exception(error));
                        }
                    });
        } else {
            return capsuleService.loadPublicCapsWithRequest(token(), searchText, "capsFeed", String.valueOf(10), String.valueOf(page))
                    .flatMap(response -> {
                        if (response.isSuccessful() && response.body() != null) {
                            List<CapsMapResponse> capsules;
                            capsules = response.body().getResults();
                            return Single.just(capsules);
                        }
                        return Single.error(new Throwable("Error when loading filter data"));
                    })
                    .subscribeOn(Schedulers.io());
        }
    }


    /**
     * Через smartLocation получаем широту и долготу пользователя
     * и загружаем по ним капсулы из сети
     *
     * @return Лист с сервера.
     */
    private Single<List<CapsMapResponse>> loadPublicGeoCaps() {

        // The subject turns the callback-based location API into a Single. A SingleSubject keeps
        // only its first success, so later fixes are ignored by the returned Single even though
        // they still reach userLocationLiveData.
        SingleSubject<Location> subject = SingleSubject.create();

        final LocationParams params = new LocationParams.Builder()
                .setAccuracy(LocationAccuracy.HIGH)
                .setDistance(0)
                .setInterval(100)
                .build();

        // Location updates start as soon as this method is called, not when the returned Single is
        // subscribed.
        SmartLocation.with(context).location()
                .config(params)
                .continuous()
                .start(location -> {
                    if (location != null) {
                        userLocationLiveData.postValue(location);
                        subject.onSuccess(location);
                    }
                });

        // The capsule request is made only after the first fix arrives; if no non-null location
        // ever comes, the Single never emits.
        return subject.flatMap((Function<Location, SingleSource<List<CapsMapResponse>>>) location ->
                capsuleService.loadPublicCaps(token(), location.getLatitude(), location.getLongitude(), 20000000)
                        .subscribeOn(Schedulers.io()));
    }


    /**
     * Создаем новую пустую капсулу
     * и сохраняем в бд
     */
    public Completable createCapsule() {
        // The entity is built at call time, so every subscription to the returned Completable
        // inserts this same object.
        CapsuleEntity capsuleEntity = new CapsuleEntity();
        return Completable.fromAction(() -> capsuleDao.insertIgnore(capsuleEntity))
                .doOnComplete(() -> {
                    int capsuleId = capsuleEntity.getId();
                    System.out.println("ID: " + capsuleId);
                })
                .doOnError(throwable -> Timber.d(""))
                .subscribeOn(Schedulers.io());
    }

    /**
     * A null argument creates a fresh draft through insertIgnore; a non-null one is written with
     * insert.
     */
    public Completable updateCapsule(CapsuleEntity capsule) {
        if (capsule == null) {
            return createCapsule();
        } else {
            return Completable.fromAction(() -> capsuleDao.insert(capsule))
                    .subscribeOn(Schedulers.io());
        }
    }

    /**
     * Resetting the draft means saving a new blank entity through the non-null path of
     * updateCapsule. createPayUrl's free-tariff branch and sendPurchaseReceiptRequest rely on
     * this.
     */
    public Completable deleteCapsule() {
        CapsuleEntity capsuleEntity = new CapsuleEntity();
        return updateCapsule(capsuleEntity);
    }

    /**
     * Собираем id выбранных моделей через запятую:
     * если модель это файл, то в строку файлов,
     * иначе в строку каталогов.
     * <p>
     * Затем берем капсулу из бд, записываем в нее эти строки
     * и сохраняем через метод updateCapsule
     */
    public Completable addFilesToCapsule(List<FileModel> files) {
        // The ids are joined with commas, with no leading comma.
        StringBuilder filesString = new StringBuilder();
        StringBuilder catalogs = new StringBuilder();
        for (FileModel model : files) {
            // Unselected models are skipped. A contentType of "file" goes to the files string;
            // every other value goes to catalogs. Example: a selected file 5, a selected file 7
            // and a selected catalog 3 give files "5,7" and catalogs "3". An empty or
            // all-unselected list writes two empty strings.
            if (model.selected.get()) {
                if (model.contentType.equals("file")) {
                    if (filesString.toString().isEmpty()) {
                        filesString.append(model.id);
                    } else {
                        filesString.append(",").append(model.id);
                    }
                } else {
                    if (catalogs.toString().isEmpty()) {
                        catalogs.append(model.id);
                    } else {
                        catalogs.append(",").append(model.id);
                    }
                }
            }
        }
        // The stored draft is read, both strings overwrite its old values, and it is saved again.
        // If the read fails, nothing is written.
        return capsuleDao.capsuleSingle()
                .flatMapCompletable(capsuleEntity -> {
                    capsuleEntity.catalogs = catalogs.toString();
                    capsuleEntity.files = filesString.toString();
                    return updateCapsule(capsuleEntity);
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Создаем новый sortDialogEntity
     * и сохраняем
     */
    public void createSettings(int currentScreen) {
        // Uses the same single-argument constructor that filterUserCaps uses for its default row
        // 2.
        saveSortSettings(new SortDialogEntity(currentScreen));
    }

    /**
     * The insert runs on io and is not returned, so callers cannot wait for it; its result goes
     * only to the CustomComplete subscriber.
     */
    public void saveSortSettings(SortDialogEntity sortDialog) {
        Completable.fromAction(() -> sortDialogDao.insert(sortDialog))
                .subscribeOn(Schedulers.io())
                .subscribe(new CustomComplete(this) {
                });
    }

    /**
     * Загружаем капсулу из сети,
     * загружаем ее превью
     * и записываем ответ в loadCapsuleLiveData
     */
    public void loadCapsule(Integer capsId) {
        // Loading is posted on subscribe. A 403 response forces a logout; every other error is
        // posted as an error to loadCapsuleLiveData.
        capsuleService.loadCaps(token(), capsId)

                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> loadCapsuleLiveData.postValue(Resource.loading()))
                .subscribe(new CustomSingle<CapsDetailResponse>(this) {
                    @Override
                    public void onSuccess(CapsDetailResponse capsDetailResponse) {
                        MediaNetworkingUtil mediaNetworkingUtil = new MediaNetworkingUtil();
                        mediaNetworkingUtil.starLoadCapsulePreviews(capsDetailResponse, context);
                        loadCapsuleLiveData.postValue(Resource.success(capsDetailResponse));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            HttpException httpEx = (HttpException) e;
                            if (httpEx.code() == 403) {
                                new Handler(Looper.getMainLooper()).post(ErrorUtil::forceLogout);
                            } else {
                                loadCapsuleLiveData.postValue(Resource.error(e));
                            }
                        } else {
                            loadCapsuleLiveData.postValue(Resource.error(e));
                        }
                    }
                });
    }

    /**
     * Emits the count from the response body. A non-2xx reply or a null body ends in the "Error
     * while liking capsule" error. No scheduler is set here.
     */
    public Single<Integer> likeCapsule(Integer capsuleId) {
        return capsuleService.likeCapsule(token(), capsuleId).flatMap(response -> {
            if (response.isSuccessful()) {
                Integer count = response.body();
                if (count != null) {
                    return Single.just(count);
                }
            }

            return Single.error(new Throwable("Error while liking capsule"));
        });
    }

    public LiveData<CapsuleEntity> getCapsuleLiveData() {
        return capsuleLiveData;
    }

    public LiveData<List<CapsMapResponse>> getPublicGeoCaps() {
        return publicGeoCaps;
    }
}
