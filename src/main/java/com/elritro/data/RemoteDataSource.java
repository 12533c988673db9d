/*
 * Lazy singleton that implements each DataSource request. safeSetting subscribes to a MainApi
 * observable and delivers on the main thread. Every other request builds a WonderfulOkhttpUtils
 * call whose ResultCallback parses the body and checks code. An anonymous convert then turns the
 * JSON into the value the caller receives. One Gson instance serves every converter.
 */
package com.elritro.data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elritro.app.UrlFactory;
import com.elritro.entity.C2C;
import com.elritro.entity.Coin;
import com.elritro.entity.Favorite;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MainApi;
import com.elritro.utils.okhttp.StringCallback;
import com.elritro.utils.okhttp.WonderfulOkhttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Request;

import rx.android.schedulers.AndroidSchedulers;

/**
 * DataSource over the backend. Security settings use MainApi (errno 0 is success); the others are
 * form requests to UrlFactory addresses through WonderfulOkhttpUtils, where code 0 is success and
 * "data" holds the result. A failed request answers code -1 with the error text.
 */
public class RemoteDataSource implements DataSource {

    /**
     * Code handed to onDataNotAvailable for transport failures, for parse failures and for a reply
     * without a readable code field.
     */
    private static final int NETWORK_ERROR = -1;

    private static RemoteDataSource instance;

    private final Gson gson = new Gson();

    private RemoteDataSource() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized RemoteDataSource getInstance() {
        if (instance == null) {
            instance = new RemoteDataSource();
        }
        return instance;
    }

    @Override
    public void safeSetting(String token, DataCallback callback) {
        // observeOn moves both the result lambda and the error lambda onto the main thread.
        RetrofitUtils.get().create(MainApi.class).securitySetting()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Success needs errno 0 and non-null data. An errno of 0 with null data goes
                    // to onDataNotAvailable with code 0.
                    if (result.errno == 0 && result.data != null) {
                        callback.onDataLoaded(result.data);
                    } else {
                        callback.onDataNotAvailable(result.errno, result.errmsg);
                    }
                }, e -> callback.onDataNotAvailable(NETWORK_ERROR, e.getMessage()));
    }

    @Override
    public void avatar(String token, String url, DataCallback callback) {
        // The token travels in the x-auth-token header and the url as a form field.
        WonderfulOkhttpUtils.post().url(UrlFactory.changeAvatar())
                .addHeader("x-auth-token", token)
                .addParams("url", url)
                .build().execute(new ResultCallback(callback) {
                    @Override
                    Object convert(JSONObject json) {
                        return json.optString("data");
                    }
                });
    }

    @Override
    public void myWallet(String token, DataCallback callback) {
        // The wallet request carries only the header, with no form fields.
        WonderfulOkhttpUtils.post().url(UrlFactory.myWallet())
                .addHeader("x-auth-token", token)
                .build().execute(new ResultCallback(callback) {
                    @Override
                    Object convert(JSONObject json) {
                        Type type = new TypeToken<List<Coin>>() {
                        }.getType();
                        // json.opt returns the parsed array or null, and String.valueOf turns it
                        // back into JSON text for Gson. A missing field becomes the text null,
                        // which Gson reads as a null list.
                        return gson.fromJson(String.valueOf(json.opt("data")), type);
                    }
                });
    }

    @Override
    public void getExchangeRate(String token, String unit, String toUnit, DataCallback callback) {
        // unit and toUnit are appended unencoded as path segments, so BTC and USD produce the base
        // address followed by BTC/USD.
        WonderfulOkhttpUtils.get().url(UrlFactory.getExchangeRate() + unit + "/" + toUnit)
                .addHeader("x-auth-token", token)
                .build().execute(new ResultCallback(callback) {
                    @Override
                    Object convert(JSONObject json) {
                        return json.optString("data");
                    }
                });
    }

    @Override
    public void add(String referId, String articleType, DataCallback callback) {
        // add and delete send no auth header, only the two form fields.
        WonderfulOkhttpUtils.post().url(UrlFactory.addCollect())
                .addParams("referId", referId)
                .addParams("articleType", articleType)
                .build().execute(new ResultCallback(callback) {
                    @Override
                    Object convert(JSONObject json) {
                        return json.optString("data");
                    }
                });
    }

    @Override
    public void delete(String referId, String articleType, DataCallback callback) {
        WonderfulOkhttpUtils.post().url(UrlFactory.deleteCollect())
                .addParams("referId", referId)
                .addParams("articleType", articleType)
                .build().execute(new ResultCallback(callback) {
                    @Override
                    Object convert(JSONObject json) {
                        return json.optString("data");
                    }
                });
    }

    @Override
    public void advertise(int type, int periods, String currency, String amount, DataCallback callback) {
        // The numeric arguments are sent as decimal strings.
        WonderfulOkhttpUtils.post().url(UrlFactory.advertise())
                .addParams("type", String.valueOf(type))
                .addParams("periods", String.valueOf(periods))
                .addParams("currency", currency)
                .addParams("amount", amount)
                .build().execute(new ResultCallback(callback) {
                    @Override
                    Object convert(JSONObject json) {
                        // The data object is parsed into one C2C; a missing data field yields
                        // null.
                        return gson.fromJson(String.valueOf(json.opt("data")), C2C.class);
                    }
                });
    }

    @Override
    public void allCurrency(DataCallback callback) {
        WonderfulOkhttpUtils.post().url(UrlFactory.allCurrency())
                .build().execute(new ResultCallback(callback) {
                    @Override
                    Object convert(JSONObject json) {
                        // The data object is passed on as JSON text for the caller to parse; a
                        // missing field gives the string null.
                        return String.valueOf(json.opt("data"));
                    }
                });
    }

    @Override
    public void find(String token, DataCallback callback) {
        WonderfulOkhttpUtils.post().url(UrlFactory.findFavor())
                .addHeader("x-auth-token", token)
                .build().execute(new ResultCallback(callback) {
                    @Override
                    Object convert(JSONObject json) {
                        Type type = new TypeToken<List<Favorite>>() {
                        }.getType();
                        return gson.fromJson(String.valueOf(json.opt("data")), type);
                    }
                });
    }

    @Override
    public void accountPwd(String token, String password, DataCallback callback) {
        WonderfulOkhttpUtils.post().url(UrlFactory.accountPwd())
                .addHeader("x-auth-token", token)
                .addParams("password", password)
                .build().execute(new ResultCallback(callback) {
                    @Override
                    Object convert(JSONObject json) {
                        // This request delivers the reply's message rather than its data.
                        return json.optString("message");
                    }
                });
    }

    /**
     * Reads {"code", "message", "data"}: code 0 hands convert's result to onDataLoaded, any other
     * code or an unreadable answer goes to onDataNotAvailable.
     */
    private abstract static class ResultCallback extends StringCallback {
        private final DataCallback callback;

        ResultCallback(DataCallback callback) {
            this.callback = callback;
        }

        abstract Object convert(JSONObject json);

        @Override
        public void onError(Request request, Exception e) {
            // The parent handler runs first. The failure then goes to the caller with the
            // exception's message, which may be null.
            super.onError(request, e);
            callback.onDataNotAvailable(NETWORK_ERROR, e.getMessage());
        }

        @Override
        public void onResponse(String response) {
            Object data;
            try {
                JSONObject json = new JSONObject(response);
                // A missing or non-numeric code counts as -1, so such a reply is reported as not
                // available instead of being taken as success.
                int code = json.optInt("code", NETWORK_ERROR);
                if (code != 0) {
                    callback.onDataNotAvailable(code, json.optString("message"));
                    return;
                }
                data = convert(json);
            } catch (JSONException | RuntimeException e) {
                callback.onDataNotAvailable(NETWORK_ERROR, e.getMessage());
                return;
            }
            // onDataLoaded runs outside the try, so an exception from the caller's handler is not
            // caught and reported as a second, failed answer.
            callback.onDataLoaded(data);
        }
    }
}
