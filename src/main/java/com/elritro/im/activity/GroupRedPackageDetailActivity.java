/*
 * Displays who sent a group red packet, its remark, and the list of members who claimed it, using
 * the ReceiveGroupPackageEntity passed as the serializable "data" extra. Views are injected
 * through the @BindView fields, and loadData does all the filling. Of the other BaseActivity
 * hooks, initViews only wires the close button and the rest are empty.
 */
package com.elritro.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.leancloud.AVException;
import cn.leancloud.callback.AVCallback;
import cn.leancloud.im.v2.AVIMConversation;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.base.BaseActivity;
import com.elritro.customview.CircleImageView;
import com.elritro.im.LCChatKit;
import com.elritro.im.LCChatKitUser;
import com.elritro.im.adapter.GroupRedPackageAdapter;
import com.elritro.im.cache.LCIMProfileCache;
import com.elritro.net.entity.ReceiveGroupPackageEntity;

/**
 * 群红包被领取后显示的详情
 */
public class GroupRedPackageDetailActivity extends BaseActivity {
    private GroupRedPackageAdapter groupRedPackageAdapter;


    @Override
    protected int getActivityLayoutId() {
        return R.layout.act_group_red_package_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Ivfinish.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void loadData() {
        // Precondition: the caller supplies the "data" extra with bankCommonRecordDto set, because
        // both are dereferenced directly.
        ReceiveGroupPackageEntity sendPackages = (ReceiveGroupPackageEntity) getIntent().getSerializableExtra("data");
        ReceiveGroupPackageEntity.BankCommonRecordDtoEntity bankCommonRecordDto = sendPackages.bankCommonRecordDto;

        Glide.with(this).load(bankCommonRecordDto.avatar).into(ivAvatar);
        String conversationId = bankCommonRecordDto.groupNumber;
        // The packet's groupNumber is used as the conversation id, so the sender's name can be
        // read from that conversation's attributes.
        AVIMConversation conversation = LCChatKit.getInstance().getClient().getConversation(conversationId);

        // A member profile stored under "attr." plus the sender id is parsed from JSON and used
        // first. Without it, the name is fetched asynchronously from LCIMProfileCache, and on
        // error the sender text is left as the layout set it.
        String customProfile = (String) conversation.get("attr." + bankCommonRecordDto.fromMemberId);
        if (ObjectUtils.isNotEmpty(customProfile)) {
            LCChatKitUser chatKitUser = JSON.parseObject(customProfile, LCChatKitUser.class);
            tvFromUser.setText("来自" + chatKitUser.displayName() + "的红包");
        } else {
            LCIMProfileCache.getInstance().getUserName(bankCommonRecordDto.fromMemberId, new AVCallback<String>() {
                @Override
                protected void internalDone0(String s, AVException e) {
                    if (e == null) {
                        tvFromUser.setText("来自" + s + "的红包");
                    }
                }
            });
        }

        String remarkInfo = bankCommonRecordDto.remark;
        // The remark view is only made visible when there is a non-empty remark.
        if (ObjectUtils.isNotEmpty(remarkInfo)) {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(remarkInfo);
        }

        // When there are no claim details, the list gets neither a layout manager nor an adapter
        // and shows nothing. The adapter also receives the group number along with the claim rows.
        if (ObjectUtils.isNotEmpty(sendPackages.detail)) {
            groupRedPackageAdapter = new GroupRedPackageAdapter(sendPackages.detail, bankCommonRecordDto.groupNumber);
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.setAdapter(groupRedPackageAdapter);
        }

    }

    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tvFromUser)
    TextView tvFromUser;
    @BindView(R.id.ivfinish)
    ImageView Ivfinish;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.rv)
    RecyclerView rv;

}
