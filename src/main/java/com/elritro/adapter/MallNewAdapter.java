/*
 * Shows a multi-type mall list where only item type 0, the paged mall section, is registered and
 * bound; every other type is ignored. The binding itself is delegated to one shared
 * MallItemViewType.
 */
package com.elritro.adapter;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.entity.MallNewEntity;

import java.util.List;

/**
 * <p>
 * 描述汇时刻新版商城适配器
 * </p>
 */
public class MallNewAdapter extends BaseMultiItemQuickAdapter<MallNewEntity, BaseViewHolder> {
    MallItemViewType mallItemViewType;
    FragmentActivity fragmentActivity;
    /**
     * 是否刷新分页
     */
    public boolean isRefresh = false;

    public MallNewAdapter(FragmentActivity fragmentActivity,List<MallNewEntity> datas) {
        super(datas);
        this.fragmentActivity = fragmentActivity;
        // Type 0 is the only registered layout, so only entities reporting item type 0 can be
        // inflated.
        addItemType(0, R.layout.item_mall);//分页
        mallItemViewType = new MallItemViewType(fragmentActivity);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallNewEntity item) {
        switch (helper.getItemViewType()) {
            case 0: //商城分页
                mallItemViewType.initMall(helper, item, isRefresh);
                break;
            default:
                break;
        }
        // The flag is cleared after any bind, so a refresh set by the caller applies only to the
        // next convert call; later binds rebuild the tabs normally.
        isRefresh = false;
    }


}
