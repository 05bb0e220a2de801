/*
 * Builds one shared Retrofit service lazily and puts every call through the same success check and
 * threading. Callers pass a service Observable to call, which keeps the whole envelope, or to
 * data, which unwraps its payload. Both rely on MyApplication having stored its context before the
 * first getService.
 */
package com.seltaza.zhaofang.data.api;

import com.seltaza.zhaofang.MyApplication;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** The Retrofit service and the steps every call goes through. */
public final class ApiClient {

    /**
     * Only this exact code passes: an envelope with 201 or 500 alike becomes an ApiException.
     */
    public static final int CODE_SUCCESS = 200;

    private static ApiService sService;

    private ApiClient() {
    }

    /**
     * Synchronized so that threads racing on the first call build only one service. The base
     * address is read from resources once, and Retrofit requires it to end with a slash for the
     * relative paths to resolve.
     */
    public static synchronized ApiService getService() {
        if (sService == null) {
            sService = new Retrofit.Builder()
                    .baseUrl(MyApplication.getContext().getString(R.string.api_base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return sService;
    }

    /** Runs the call on the io scheduler, delivers on the main thread, and turns a failed envelope into an ApiException. */
    public static <T> Observable<ResultDataWithInfoModel<T>> call(Observable<ResultDataWithInfoModel<T>> call) {
        // A throw inside map reaches the subscriber's onError instead of onNext. The map runs
        // after the call has executed on the io scheduler, because the RxJava adapter runs each
        // request on the subscribing thread and subscribeOn moves that thread off the main one.
        return call.map(result -> {
            if (result.getCode() != CODE_SUCCESS) {
                throw new ApiException(result.getInfo());
            }
            return result;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** As call, giving the envelope's data. */
    public static <T> Observable<T> data(Observable<ResultDataWithInfoModel<T>> call) {
        return call(call).map(ResultDataWithInfoModel::getData);
    }
}
