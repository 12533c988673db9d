/*
 * Reply shape for a payment call. The single top-level field pay_cdacp_param_post_response holds a
 * CpayResponse envelope whose data is an untyped Object. ResponseData describes a nested payload
 * with order number and paging totals, but no field here is declared with that type.
 */
package com.elritro.entity;

public class CpayResponseEntity {
    public class CpayResponse {
        public String code;
        public String status;
        public Object data;
        public String request_id;
        public String msg;
    }

    public class ResponseData {
        public String status;
        public String code;
        public String orderNo;
        public String totalPage;
        public String totalElement;
        public String message;
        public Object data;
    }

    public CpayResponse pay_cdacp_param_post_response;
}
