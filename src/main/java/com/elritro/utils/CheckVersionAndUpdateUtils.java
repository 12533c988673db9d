package com.elritro.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.elritro.R;
import com.elritro.entity.VersionEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Asks the backend for the current app version and, when its version name differs from the
 * installed one, offers the update in a dialog.
 */
public class CheckVersionAndUpdateUtils {

    /**
     * appType of this app in the version record (1 = Android).
     */
    private static final int APP_TYPE_ANDROID = 1;

    /**
     * The relative path is resolved against the base URL that RetrofitUtils uses.
     */
    interface VersionApi {
        /**
         * 查询最新版本
         */
        @GET("uc/app/version")
        Observable<BaseResult<VersionEntity>> getVersion(@Query("appType") int appType);
    }

    /**
     * Background check: says nothing when the app is up to date or the request fails.
     */
    public static void checkVersion(Activity activity) {
        checkVersion(activity, false);
    }

    /**
     * @param showTips true when the user asked: the result is also told when there is no update
     *                 or the check fails
     */
    public static void checkVersion(Activity activity, boolean showTips) {
        // The subscription is not kept, so the reply can arrive after the activity is finishing.
        // showUpdateDialog checks for that.
        RetrofitUtils.get()
                .create(VersionApi.class)
                .getVersion(APP_TYPE_ANDROID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<VersionEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (showTips) {
                            WonderfulToastUtils.showToast(WonderfulToastUtils.getString(R.string.unknown_error));
                        }
                    }

                    @Override
                    public void onNext(BaseResult<VersionEntity> result) {
                        // Only errno 0 counts as success. Missing data or an empty version name is
                        // handled like a failure.
                        if (result.errno != 0 || result.data == null || TextUtils.isEmpty(result.data.getVersionName())) {
                            if (showTips) {
                                WonderfulToastUtils.showToast(TextUtils.isEmpty(result.errmsg)
                                        ? WonderfulToastUtils.getString(R.string.unknown_error) : result.errmsg);
                            }
                            return;
                        }
                        // Any difference in text offers the update, not only a newer version. For
                        // example, "1.2.0" and "1.2" count as different.
                        if (result.data.getVersionName().equals(WonderfulCommonUtils.getVersionName())) {
                            if (showTips) {
                                WonderfulToastUtils.showToast("当前已是最新版本");
                            }
                            return;
                        }
                        showUpdateDialog(activity, result.data);
                    }
                });
    }

    /**
     * A forced update cannot be dismissed. Yes opens the download address in the browser (or the
     * jump address when there is no download address); with neither, a toast says so and the
     * dialog stays.
     */
    private static void showUpdateDialog(Activity activity, VersionEntity version) {
        if (activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.has_new_version) + "(" + version.getVersionName() + ")")
                .setMessage(TextUtils.isEmpty(version.getUpdateMessage()) ? "发现新版本 请立即更新" : version.getUpdateMessage())
                .setPositiveButton(R.string.yes, null);
        if (!version.isForce()) {
            builder.setNegativeButton(R.string.cancle, null);
        }
        AlertDialog dialog = builder.create();
        // A forced update has no cancel button and cannot be closed with back or by touching
        // outside.
        dialog.setCancelable(!version.isForce());
        dialog.show();
        // Set after show so that a click does not close the dialog by itself.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            // The download address is preferred over the jump address.
            String url = TextUtils.isEmpty(version.getDownloadUrl()) ? version.getJumpUrl() : version.getDownloadUrl();
            if (TextUtils.isEmpty(url)) {
                WonderfulToastUtils.showToast(WonderfulToastUtils.getString(R.string.versionUpdateTip3));
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
            // A forced dialog stays open after the browser starts, so the app cannot be used
            // without updating.
            if (!version.isForce()) {
                dialog.dismiss();
            }
        });
    }
}
