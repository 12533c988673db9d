/*
 * Lets the member manage a pool of tags and choose exactly five of them to save. getTagList loads
 * the server's tags, preselects those whose openFlag is "1", and appends a trailing "add" entry.
 * That list is pushed into a FlowTagLayout that allows multiple selection, capped at five. The
 * selection listener keeps each entry's isSelected and openFlag in step with the layout. A long
 * press reveals delete markers. Adding or deleting a tag goes to the server one tag at a time. The
 * save button sends the ids of the selected tags only when exactly five are selected.
 */
package com.elritro.ui.vipuserinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.elritro.R;
import com.elritro.adapter.UserVipTagAdapter;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseFragment;
import com.elritro.customview.AddTagDialogFragment;
import com.elritro.customview.flowtag.FlowTagLayout;
import com.elritro.entity.UserVipTagEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.VipApi;
import com.elritro.utils.WonderfulToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SetTagFragment extends BaseFragment implements UserVipTagAdapter.OnAddTagListener, UserVipTagAdapter.OnDeleteListener, FlowTagLayout.OnTagLongClickListener {

    @BindView(R.id.flowTagLayout)
    FlowTagLayout mFlowTagLayout;

    private UserVipTagAdapter mTagAdapter;
    private List<String> mTagSelect = new ArrayList<>();
    /**
     * Working copy rebuilt after each list response: the server's tags followed by one entry with
     * isShowAdd set, so the add entry always sits last.
     */
    private List<UserVipTagEntity.TagListEntity> mDataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_tag;
    }

    public static SetTagFragment newInstance() {
        SetTagFragment fm = new SetTagFragment();
        return fm;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTagAdapter = new UserVipTagAdapter(getActivity());
        // 2: multiple selection mode
        mFlowTagLayout.setTagCheckedMode(2);
        mFlowTagLayout.setAdapter(mTagAdapter);
        // Resets every entry and then marks the indices the layout reports. If selectedList is [0,
        // 2], entries 0 and 2 get isSelected true and openFlag "1", and all others get false and
        // "0".
        mFlowTagLayout.setOnTagSelectListener((parent, selectedList) -> {
            for (UserVipTagEntity.TagListEntity dataEntity : mTagAdapter.getData()) {
                dataEntity.isSelected = false;
                dataEntity.openFlag = "0";
            }
            for (int select : selectedList) {
                mTagAdapter.getData().get(select).isSelected = true;
                mTagAdapter.getData().get(select).openFlag = "1";
            }
        });
        // The layout refuses more than five selections; onViewClicked separately requires exactly
        // five before saving.
        mFlowTagLayout.setSelectNumLimit(5);
        mFlowTagLayout.setOnTagLongListener(this);
        mTagAdapter.setOnDeleteListener(this);
        mTagAdapter.setOnAddTagListener(this);
    }

    @Override
    protected void obtainData() {
        getTagList();
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Counts the selected entries and collects their ids. It also hides every delete marker,
     * whatever the count turns out to be. With four tags selected, the markers are hidden, the
     * toast asks for five tags, and no request is sent.
     */
    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        List<String> tagId = new ArrayList<>();
        int selectCount = 0;
        if (mTagAdapter.getData() != null && mTagAdapter.getData().size() > 0) {
            for (UserVipTagEntity.TagListEntity dataEntity : mTagAdapter.getData()) {
                if (dataEntity.isSelected) {
                    selectCount++;
                    tagId.add(dataEntity.id);
                }
                dataEntity.isShowDelete = false;
            }

            mTagAdapter.notifyDataSetChanged();
        }
        // Only exactly five passes; fewer or more stops here.
        if (selectCount != 5) {
            WonderfulToastUtils.showToast("请设置5个标签哦");
            return;
        }
        saveSelectTags(tagId);
    }

    /**
     * Opens a dialog for a new tag's text. Empty input is ignored, and text that exactly matches
     * an existing entry's detail is rejected with a toast before any request is sent.
     */
    @Override
    public void onAddTagClick() {
        AddTagDialogFragment addTagDialogFragment = new AddTagDialogFragment();
        addTagDialogFragment.setOnClickListener(tag -> {
            if (!TextUtils.isEmpty(tag)) {
                for (UserVipTagEntity.TagListEntity dataEntity : mTagAdapter.getData()) {
                    // The loop also checks the trailing add entry, so typing its label "自定义" is
                    // reported as already existing. The comparison is exact and case-sensitive.
                    if (TextUtils.equals(dataEntity.detail, tag)) {
                        WonderfulToastUtils.showToast("该标签已存在");
                        return;
                    }
                }

                addTag(tag);
            }
        });
        addTagDialogFragment.show(getChildFragmentManager(), "AddTagDialogFragment");
    }

    @Override
    public void onDeleteClick(int position) {
        // The size includes the add-tag item, so more than 6 entries means at least five real tags
        // remain after one is deleted.
        if (mTagAdapter.getData() != null && mTagAdapter.getData().size() > 6) {
            // A selected tag cannot be deleted; the user must deselect it first, which keeps the
            // saved selection from pointing at a removed tag.
            if (mTagAdapter.getData().get(position).isSelected) {
                WonderfulToastUtils.showToast("请先取消选中再删除哦");
                return;
            }
            List<String> tag = new ArrayList<>();
            tag.add(mTagAdapter.getData().get(position).id);
            // The position is passed along so that a successful response can remove that same
            // entry locally without reloading.
            deleteTag(tag, position);
        } else {
            WonderfulToastUtils.showToast("标签不能少于5个哦");
        }
    }

    /**
     * Turns on the delete marker for every entry, including the trailing add entry, and refreshes
     * the layout.
     */
    @Override
    public void onItemLongClick(FlowTagLayout parent, View view, int position) {

        if (mTagAdapter.getData() != null && mTagAdapter.getData().size() > 0) {
            for (UserVipTagEntity.TagListEntity dataEntity : mTagAdapter.getData()) {
                dataEntity.isShowDelete = true;
                mTagAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Loads the member's tags and rebuilds the whole layout from them.
     */
    private void getTagList() {
        displayLoadingPopup();
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("memberId", MyApplication.getApp().getCurrentUser().getId());
        Subscription subscription = RetrofitUtils
                .get()
                .create(VipApi.class)
                .getTagList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<UserVipTagEntity>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onNext(BaseResult<UserVipTagEntity> baseResult) {
                        // A 200 response with no tags leaves the current layout as it is and shows
                        // no message; only a non-200 response toasts the server message.
                        if (baseResult.code == 200) {
                            if (baseResult.data != null &&
                                    baseResult.data.data != null &&
                                    baseResult.data.data.tagList != null &&
                                    baseResult.data.data.tagList.size() > 0) {
                                // Server-side selection state comes through openFlag; only the
                                // exact string "1" preselects a tag.
                                for (UserVipTagEntity.TagListEntity dataEntity : baseResult.data.data.tagList) {
                                    if (TextUtils.equals("1", dataEntity.openFlag)) {
                                        dataEntity.isSelected = true;
                                    }
                                }
                                // The list is cleared and refilled, so the entries shown are
                                // exactly the server's tags plus the add entry.
                                mDataList.clear();
                                mDataList.addAll(baseResult.data.data.tagList);

                                UserVipTagEntity.TagListEntity addTagMENUEntity = new UserVipTagEntity.TagListEntity();
                                addTagMENUEntity.isShowAdd = true;
                                addTagMENUEntity.detail = "自定义";
                                mDataList.add(addTagMENUEntity);

                                mTagAdapter.clearAndAddAll(mDataList);
                            }
                        } else {
                            WonderfulToastUtils.showToast(baseResult.message);
                        }
                    }
                });
        addSubscriptions(subscription);
    }

    /**
     * Creates a tag from the given text. The response carries the full tag list, which replaces
     * the local one the same way getTagList does. Any selection not yet saved is therefore reset
     * to the server's openFlag state.
     */
    private void addTag(String detail) {
        displayLoadingPopup();
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("memberId", MyApplication.getApp().getCurrentUser().getId());
        map.put("detail", detail);
        Subscription subscription = RetrofitUtils
                .get()
                .create(VipApi.class)
                .addTag(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<UserVipTagEntity>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onNext(BaseResult<UserVipTagEntity> baseResult) {
                        if (baseResult.code == 200) {
                            if (baseResult.data != null &&
                                    baseResult.data.data != null &&
                                    baseResult.data.data.tagList != null &&
                                    baseResult.data.data.tagList.size() > 0) {
                                for (UserVipTagEntity.TagListEntity dataEntity : baseResult.data.data.tagList) {
                                    if (TextUtils.equals("1", dataEntity.openFlag)) {
                                        dataEntity.isSelected = true;
                                    }
                                }
                                mDataList.clear();
                                mDataList.addAll(baseResult.data.data.tagList);

                                UserVipTagEntity.TagListEntity addTagMENUEntity = new UserVipTagEntity.TagListEntity();
                                addTagMENUEntity.isShowAdd = true;
                                addTagMENUEntity.detail = "自定义";
                                mDataList.add(addTagMENUEntity);

                                mTagAdapter.clearAndAddAll(mDataList);
                                WonderfulToastUtils.showToast("添加成功");
                            }
                        } else {
                            WonderfulToastUtils.showToast(baseResult.message);
                        }
                    }
                });
        addSubscriptions(subscription);
    }

    /**
     * Sends the chosen ids under tagIdList. On success it only shows a toast; the local list is
     * left as it is.
     */
    private void saveSelectTags(List<String> tag) {
        displayLoadingPopup();
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("memberId", MyApplication.getApp().getCurrentUser().getId());
        map.put("tagIdList", tag);
        Subscription subscription = RetrofitUtils
                .get()
                .create(VipApi.class)
                .saveSelectTags(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<UserVipTagEntity>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onNext(BaseResult<UserVipTagEntity> baseResult) {
                        if (baseResult.code == 200) {
                            WonderfulToastUtils.showToast("保存成功");
                        } else {
                            WonderfulToastUtils.showToast(baseResult.message);
                        }
                    }
                });
        addSubscriptions(subscription);
    }

    /**
     * Deletes the given ids on the server. On success it removes the entry at the position
     * captured when the request was made, rather than reloading the list.
     */
    private void deleteTag(List<String> ids, int position) {
        displayLoadingPopup();
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("memberId", MyApplication.getApp().getCurrentUser().getId());
        map.put("deleteList", ids);
        Subscription subscription = RetrofitUtils
                .get()
                .create(VipApi.class)
                .deleteTag(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<UserVipTagEntity>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onNext(BaseResult<UserVipTagEntity> baseResult) {
                        if (baseResult.code == 200) {
                            mTagAdapter.getData().remove(position);
                            mTagAdapter.notifyDataSetChanged();
                            WonderfulToastUtils.showToast("删除成功");
                        } else {
                            WonderfulToastUtils.showToast(baseResult.message);
                        }
                    }
                });
        addSubscriptions(subscription);
    }
}
