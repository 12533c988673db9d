/*
 * Binds a list of strings to item_admission_ticket_detail rows, putting each string into the row's
 * tv_name.
 */
package com.elritro.ui.admission_ticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;

/**
 * Rows of the admission-ticket screens; each row shows its text.
 */
public class AdmissionTicketDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AdmissionTicketDetailAdapter() {
        super(R.layout.item_admission_ticket_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // An empty string leaves the name blank, as it is for the ticket home screen's rows.
        helper.setText(R.id.tv_name, item);
    }
}
